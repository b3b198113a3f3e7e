/*
 * Carries one reminder as an int id, a title, int fields isAllday and repeat, and a long dateTime.
 * ReminderDaoImpl copies these through the getters and setters to and from the Reminder table, and
 * Serializable lets whole instances pass through Java serialization.
 */
package app.data;

import java.io.Serializable;

public class Reminder2 implements Serializable {
    public int id;
    public int isAllday;
    public int repeat;
    public long dateTime;
    public String title;

    public long getDateTime() {
        return dateTime;
    }

    public int getId() {
        return id;
    }

    public int getIsAllday() {
        return isAllday;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getTitle() {
        return title;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAllday(int isAllday) {
        this.isAllday = isAllday;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

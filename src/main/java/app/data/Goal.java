/*
 * A mutable row bean with a get/set pair per field. The seven-argument constructor fills the
 * content fields and leaves id 0, groupId null and done false for the caller to set afterwards.
 */
package app.data;

import java.io.Serializable;

/**
 * Row object for the Goal table: one row per occurrence of a goal series; the occurrences of one
 * series share groupId. Columns: title=goalTitle, label=bestTime, duration=goalTime, type=alert,
 * groupId=uniqueId, date=startDate (the occurrence's day), time=startTime (the occurrence's day at the picked clock time),
 * done=isComplete.
 */
public class Goal implements Serializable {
    public int id;
    public String title;
    public String label;
    public String duration;
    public int repeat;
    public int type;
    public String groupId;
    public long date;
    public long time;
    /**
     * done starts false for a new Goal and changes only through setDone or the public field.
     */
    public boolean done;

    /**
     * Leaves every field at its default, for code that fills the row through the setters.
     */
    public Goal() {
    }

    /**
     * The argument order differs from the field order: date and time come before type and repeat,
     * so the two int arguments after the longs are type and then repeat.
     */
    public Goal(String title, String label, String duration, long date, long time, int type, int repeat) {
        this.title = title;
        this.label = label;
        this.duration = duration;
        this.date = date;
        this.time = time;
        this.type = type;
        this.repeat = repeat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}

/*
 * Holds one row of the notification log as plain fields with matching getters and setters. Every
 * value is kept as given, and the time and date text is never parsed here.
 */
package app.data;

import java.io.Serializable;

/**
 * Row object for the Notification table, the log of fired notifications: notiId is the id of the
 * task, reminder or goal, notiType its kind, notiName its title, notiTime the fire time in millis
 * as text and notiDate that day as dd-MM-yyyy.
 */
public class Notification implements Serializable {
    public int id;
    /**
     * Separate from id, which is this log row's own key; notiId is what findIdByNameAndTime
     * returns.
     */
    public int notiId;
    public String notiType;
    public String notiName;
    public String notiTime;
    public String notiDate;
    /**
     * Not among the values described in the class comment; setSelected changes only this in-memory
     * object.
     */
    public boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotiId() {
        return notiId;
    }

    public void setNotiId(int notiId) {
        this.notiId = notiId;
    }

    public String getNotiType() {
        return notiType;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public String getNotiName() {
        return notiName;
    }

    public void setNotiName(String notiName) {
        this.notiName = notiName;
    }

    public String getNotiTime() {
        return notiTime;
    }

    public void setNotiTime(String notiTime) {
        this.notiTime = notiTime;
    }

    public String getNotiDate() {
        return notiDate;
    }

    public void setNotiDate(String notiDate) {
        this.notiDate = notiDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

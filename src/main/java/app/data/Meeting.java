/*
 * Carries one Meeting row between MeetingDao_Impl and the screens. The DAO reads every field
 * through the getters to bind its statements, and it fills a fresh object through the setters for
 * each cursor row. Because the class is Serializable, a Meeting can be put into an Intent as an
 * extra.
 */
package app.data;

import java.io.Serializable;

/**
 * Row object for the Meeting table; members is a JSON list of guest names and availTime a JSON
 * list of MeetingSlot.
 */
public class Meeting implements Serializable {
    public int id;
    public String title;
    public String location;
    public String description;
    /**
     * Stored as text exactly as given; nothing here checks that it is valid JSON.
     */
    public String members;
    public int meetingDuration;
    /**
     * MainActivity parses this with Gson into MeetingSlot objects and places one calendar item per
     * slot; a null value yields no items.
     */
    public String availTime;
    public int repeat;
    public int alert;
    /**
     * The sort key of MeetingDao.getAll, and the order in which MainActivity reads meetings.
     */
    public long dateTime;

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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public int getMeetingDuration() {
        return meetingDuration;
    }

    public void setMeetingDuration(int meetingDuration) {
        this.meetingDuration = meetingDuration;
    }

    public String getAvailTime() {
        return availTime;
    }

    public void setAvailTime(String availTime) {
        this.availTime = availTime;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getAlert() {
        return alert;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}

/*
 * A mutable bean: every field is public, most fields have a get/set pair, and isRepeating works
 * out whether repeat holds any text.
 */
package app.data;

import java.io.Serializable;

/**
 * Row object for the Event table; also the model that Utility builds for a device calendar event.
 * startTime/endTime are the startDate/endDate columns; calendarName, accountName, detail and
 * alertPosition are not stored.
 */
public class Event implements Serializable {
    public long id;
    public long eventId;
    public String title;
    public String description;
    public String location;
    /**
     * allDay is stored separately from the times; setting it does not change startTime or endTime.
     */
    public boolean allDay;
    public long startTime;
    public long endTime;
    public String repeat;
    public String alert;
    /**
     * calendarId is a String, while id and eventId are longs.
     */
    public String calendarId;
    public String type;
    public boolean completed;
    public int color;
    /**
     * category and type are free strings, and nothing in this class checks their values.
     */
    public String category;
    public String calendarName;
    public String accountName;
    public String detail;
    public int alertPosition;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    /**
     * Any non-empty repeat text counts: null and an empty string give false, while any other text,
     * even a single space, gives true.
     */
    public boolean isRepeating() {
        return repeat != null && !repeat.isEmpty();
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * There is no setter, so the value stays 0 unless code writes alertPosition directly.
     */
    public int getAlertPosition() {
        return alertPosition;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    /**
     * accountName has a setter but no getter, so it can only be read through the public field.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * detail has a getter but no setter, so it stays null unless code writes the public field.
     */
    public String getDetail() {
        return detail;
    }
}

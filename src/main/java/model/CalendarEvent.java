package model;

import java.io.Serializable;
import java.util.ArrayList;

import date.CalendarDate;

/**
 * One item drawn on a day (event, task, meeting, reminder or holiday); the items of one day are
 * chained through next.
 */
public class CalendarEvent implements Serializable {
    public String id;
    public String title;
    public String[] titles;
    /** "event_db", "task", "meeting", "reminder" or "holiday". */
    public String type;
    public String location;
    public String source;
    public String timeZone;
    public long startTime;
    public long endTime;
    public boolean allDay;
    public boolean completed;
    public boolean repeated;
    public int color;
    /** Number of days the item covers; 0 and 1 both mean one day. */
    public int daySpan;
    /** The device calendar's id of the item, 0 when it has none. */
    public long eventId;
    /** Shown above the item in a list; empty when the item shares the date heading of the one before. */
    public String dateString = "";
    public ArrayList items;
    public CalendarEvent next;

    public CalendarEvent() {
    }

    /** Copies every field but next, so a copy can be linked into another chain. */
    public CalendarEvent(CalendarEvent other) {
        id = other.id;
        title = other.title;
        titles = other.titles;
        type = other.type;
        location = other.location;
        source = other.source;
        timeZone = other.timeZone;
        startTime = other.startTime;
        endTime = other.endTime;
        allDay = other.allDay;
        completed = other.completed;
        repeated = other.repeated;
        color = other.color;
        daySpan = other.daySpan;
        eventId = other.eventId;
        dateString = other.dateString;
        items = other.items;
    }

    public String getTitle() {
        return title;
    }

    public String getEventId() {
        return String.valueOf(eventId);
    }

    public String getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isAllDay() {
        return allDay;
    }

    /** All-day items and meetings are drawn as bars across their cells. */
    public boolean isFullWidth() {
        return allDay || "meeting".equals(type);
    }

    public long getTime() {
        return startTime;
    }

    public long getTimeMillis() {
        return startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public CalendarDate getDate() {
        return new CalendarDate(startTime);
    }

    public String getDateString() {
        return dateString;
    }

    public ArrayList getItems() {
        return items;
    }
}

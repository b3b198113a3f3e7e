/*
 * All fields are set by the single constructor. Only time and date have getters, so day and
 * endTime are read through the public fields.
 */
package model;

import java.io.Serializable;

/**
 * One offered time of a meeting, stored inside the meeting's availTime JSON: the short day name,
 * the start and end in millis and the day label ("EEE, dd MMM").
 */
public class MeetingSlot implements Serializable {
    public String day;
    public long time;
    public long endTime;
    public String date;

    public MeetingSlot(String day, long time, long endTime, String date) {
        this.day = day;
        this.time = time;
        this.endTime = endTime;
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
}

/*
 * Captures the year, the 1-based month, the day and the instant of a java.util.Calendar as an
 * immutable day for the week strip.
 */
package com.ralrazo.viewmonthcalendar.calendr.custom.calendar;

/**
 * One day of the week strip; the month is 1-based.
 */
public class Calendar {
    private final int year, month, day;
    private final long timeInMillis;

    public Calendar(java.util.Calendar cal) {
        year = cal.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0, so one is added; January is stored as 1.
        month = cal.get(java.util.Calendar.MONTH) + 1;
        day = cal.get(java.util.Calendar.DAY_OF_MONTH);
        // This stores the given calendar's exact instant; it is midnight only because CalendarView
        // clears the time fields before creating these.
        timeInMillis = cal.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Start of this day (00:00 local time). */
    public long getTimeInMillis() {
        return timeInMillis;
    }
}

/*
 * Pairs a CalendarDate with an int index in two public, mutable fields.
 */
package app.calendar;

import date.CalendarDate;

public class DateIndexHolder {
    public CalendarDate date;
    public int index;

    public DateIndexHolder(CalendarDate date, int index) {
        this.date = date;
        this.index = index;
    }
}

/*
 * Wraps one CalendarDate in a public, reassignable field.
 */
package app.calendar;

import date.CalendarDate;

public class DateHolder {
    public CalendarDate date;

    public DateHolder(CalendarDate date) {
        this.date = date;
    }
}

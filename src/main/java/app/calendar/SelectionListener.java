/*
 * Single-method callback that takes this package's CalendarDay; a lambda can implement it.
 */
package app.calendar;

public interface SelectionListener {
    public void onDaySelected(CalendarDay calendarDay);
}

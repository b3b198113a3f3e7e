/*
 * Names the string resources that code reads directly; the duration fields point at the interval
 * strings.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** String ids the code reads by name. */
public abstract class StringIds {
    /**
     * Each duration field maps to the matching interval string, from fifteen minutes up to two
     * hours.
     */
    public static int duration_15_minutes = R.string.interval_fifteen_minutes;
    public static int duration_30_minutes = R.string.interval_thirty_minutes;
    public static int duration_45_minutes = R.string.interval_fortyfive_minutes;
    public static int duration_1_hour = R.string.interval_one_hour;
    public static int duration_2_hours = R.string.interval_two_hours;
    public static int defaultCalendarName = R.string.defaultCalendarName;
    public static int defaultAccountName = R.string.defaultAccountName;
}

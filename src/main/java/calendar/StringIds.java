/*
 * Holds string resource ids in static fields, so code can reach them by a short name; the values
 * are copied from R when the class loads.
 */
package calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Resource ids the code reads by name. */
public class StringIds {
    public static int duration = R.string.duration;
    public static int guests = R.string.guests;
    public static int minutes = R.string.minutes;
    public static int deleteMeetingMessage = R.string.deleteMeetingMessage;
    /**
     * The interval fields point at resources with an interval_ prefix, for example
     * fortyFiveMinutes at interval_fortyfive_minutes.
     */
    public static int fifteenMinutes = R.string.interval_fifteen_minutes;
    public static int thirtyMinutes = R.string.interval_thirty_minutes;
    public static int fortyFiveMinutes = R.string.interval_fortyfive_minutes;
    public static int oneHour = R.string.interval_one_hour;
    public static int twoHours = R.string.interval_two_hours;
    public static int deleteTaskMessage = R.string.deleteTaskMessage;
    public static int deletedSuccessfully = R.string.deletedSuccessfully;
    public static int deleteReminderMessage = R.string.deleteReminderMessage;
}

/*
 * Each field holds the generated id, not the array itself; fetch the contents with
 * Resources.getStringArray. The fields are not final, so reassigning one changes what every reader
 * gets.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** String-array ids the code reads by name. */
public class ArrayIds {
    public static int durationOptions = R.array.durationOptions;
    public static int languageCodes = R.array.languageCodes;
    public static int dayNamesShort = R.array.dayNamesShort;
    public static int dayNamesLong = R.array.dayNamesLong;
    public static int monthNamesShort = R.array.monthNamesShort;
    public static int monthNamesLong = R.array.monthNamesLong;
    public static int eventTypeNames = R.array.eventTypeNames;
    public static int eventColorNames = R.array.eventColorNames;
    public static int repeatOptions = R.array.repeatOptions;
    public static int reminderOptions = R.array.reminderOptions;
    public static int tagNames = R.array.tagNames;
    public static int goal_repeat_options = R.array.goal_repeat_options;
    public static int goal_types = R.array.goal_types;
}

/*
 * Each field holds a string id; read the text with getString, which follows the device language.
 * The fields are not final, so reassigning one changes what every reader gets.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** String ids the code reads by name. */
public class StringIds {
    public static int past_date_error = R.string.past_date_error;
    public static int prefsFileName = R.string.prefsFileName;
    /**
     * Five interval labels, from fifteen minutes up to two hours.
     */
    public static int interval_fifteen_minutes = R.string.interval_fifteen_minutes;
    public static int interval_thirty_minutes = R.string.interval_thirty_minutes;
    public static int interval_fortyfive_minutes = R.string.interval_fortyfive_minutes;
    public static int interval_one_hour = R.string.interval_one_hour;
    public static int interval_two_hours = R.string.interval_two_hours;
    public static int allTasks = R.string.allTasks;
    public static int today = R.string.today;
    public static int tomorrow = R.string.tomorrow;
    public static int upcoming = R.string.upcoming;
    public static int later = R.string.later;
    public static int other = R.string.other;
    public static int completed = R.string.completed;
    public static int createdDateLabel = R.string.createdDateLabel;
    public static int enterTitle = R.string.enterTitle;
    public static int ok = R.string.ok;
    public static int reminder = R.string.reminder;
    public static int repeat = R.string.repeat;
    public static int save = R.string.save;
    public static int selectTags = R.string.selectTags;
    public static int update = R.string.update;
    /**
     * Shares its id with other, so editing that string changes both.
     */
    public static int hiddenAddTitle = R.string.other;
    public static int subtasksLabel = R.string.subtasksLabel;
    public static int selectCountryFirst = R.string.selectCountryFirst;
    /**
     * Eight goal type labels, numbered 0 to 7.
     */
    public static int goal_type_0 = R.string.goal_type_0;
    public static int goal_type_1 = R.string.goal_type_1;
    public static int goal_type_2 = R.string.goal_type_2;
    public static int goal_type_3 = R.string.goal_type_3;
    public static int goal_type_4 = R.string.goal_type_4;
    public static int goal_type_5 = R.string.goal_type_5;
    public static int goal_type_6 = R.string.goal_type_6;
    public static int goal_type_7 = R.string.goal_type_7;
    public static int empty_title_error = R.string.empty_title_error;
    public static int select_goal_type = R.string.select_goal_type;
    public static int select_repeat = R.string.select_repeat;
}

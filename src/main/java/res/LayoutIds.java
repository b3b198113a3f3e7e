/*
 * Holds layout ids for setContentView or LayoutInflater.inflate. Field names do not mirror the
 * file names (dateTimeDialog points at dialog_task_date_time), so search by the R.layout name when
 * renaming a file.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Resource ids the code reads by name. */
public class LayoutIds {
    public static int activityAllMeetings = R.layout.activity_all_meetings;
    public static int activityAllReminders = R.layout.activity_all_reminders;
    public static int activity_availability = R.layout.activity_availability;
    public static int activityAllTask = R.layout.activity_all_task;
    public static int taskChecklistSheet = R.layout.sheet_task_checklist;
    public static int activityAddTask = R.layout.activity_add_task;
    public static int dateTimeDialog = R.layout.dialog_task_date_time;
    public static int headerItem = R.layout.item_task_header;
    public static int taskItem = R.layout.item_task;
    public static int activityGoal = R.layout.activity_goal;
    public static int activity_edit_goal = R.layout.activity_edit_goal;
}

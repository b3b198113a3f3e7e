/*
 * Gathers layout resource ids into static fields, copied from the generated R class when the class
 * first loads. The class is abstract, so it has no instances of its own and is reached only
 * through its static fields.
 */
package calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

// Layout resource ids; each field is named after the layout it holds.
public abstract class LayoutIds {
    /**
     * None of these fields is final, so code that assigns one changes the layout id that every
     * later reader gets.
     */
    public static int recycler_search = R.layout.recycler_search;
    public static int activityViewMeeting = R.layout.activity_view_meeting;
    public static int tags_search = R.layout.tags_search;
    public static int editFormLayout = R.layout.edit_form_layout;
    public static int frameTextLayout = R.layout.frame_text_layout;
    public static int monthViewLayout = R.layout.month_view_layout;
    public static int activityViewTask = R.layout.activity_view_task;
    /**
     * Field names do not always match resource names: deleteBottomSheet holds sheet_delete, and
     * the camel-case fields drop the underscores.
     */
    public static int deleteBottomSheet = R.layout.sheet_delete;
    public static int activityViewReminder = R.layout.activity_view_reminder;
    public static int activityAddGoal = R.layout.activity_add_goal;
    public static int datePickerLayout = R.layout.date_picker_layout;
    public static int headerRowLayout = R.layout.header_row_layout;
    public static int imageSlotLayout = R.layout.image_slot_layout;
    public static int tabs_pager = R.layout.tabs_pager;
    public static int optionRowLayout = R.layout.option_row_layout;
    public static int scrollFormLayout = R.layout.scroll_form_layout;
    public static int dateTimeDialogLayout = R.layout.date_time_dialog_layout;
}

/*
 * Gives layout resource ids short names, so adapters and bindings reach their layouts through this
 * class instead of through R.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

// Layout resource ids; each field is named after the layout it holds.
public abstract class LayoutIds {
    /**
     * The fields are static but not final, so a write replaces the id for every later reader.
     */
    public static int item_meeting = R.layout.item_meeting;
    /**
     * The name differs from the layout: this field holds aftercall_custom_view.
     */
    public static int aftercallLayout = R.layout.aftercall_custom_view;
    public static int item_date_time = R.layout.item_date_time;
    public static int item_reminder = R.layout.item_reminder;
    public static int itemTimestamp = R.layout.item_timestamp;
    public static int item_single_choice = R.layout.item_single_choice;
    public static int item_activity_choice = R.layout.item_activity_choice;
    public static int itemSuggestion = R.layout.item_suggestion;
    public static int item_action = R.layout.item_action;
    public static int calendar = R.layout.calendar;
    public static int itemAgendaHeader = R.layout.item_agenda_header;
    public static int itemAgendaEvent = R.layout.item_agenda_event;
    public static int item_task_type = R.layout.item_task_type;
    /**
     * CompletedChecklistAdapter inflates this layout for its rows and reuses its add and remove
     * buttons.
     */
    public static int itemEditableRow = R.layout.item_editable_row;
    public static int item_task_text = R.layout.item_task_text;
    public static int item_selectable = R.layout.item_selectable;
    public static int itemStringRow = R.layout.item_string_row;
    public static int image_title = R.layout.image_title;
    public static int card_item = R.layout.card_item;
    public static int activity_add_country = R.layout.activity_add_country;
    public static int itemSubAgenda = R.layout.item_sub_agenda;
}

/*
 * Exercises reminders and events through their screens under Robolectric. Screens are built from
 * the intents their callers start; saves, deletes and loads run in the background and are awaited
 * with waitFor; stored rows are read back off the main thread. Alarms are read from the shadow
 * AlarmManager and fired either by sending their PendingIntent or by handing the saved intent
 * straight to NotificationReminderBroadcast. The posted notifications are then read and their
 * content intents opened. Teardown resets the stored data after each test, so counts and get(0)
 * start fresh.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static com.ralrazo.viewmonthcalendar.calendr.DataLayerTest.off;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.activity.AddEventActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddReminderActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllRemindersActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewEventActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewReminderActivity;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationBroadcast;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationReminderBroadcast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.AppDatabase;
import app.data.Event;
import app.data.Reminder2;
import app.icon.DayIconHelper;
import com.google.gson.Gson;

/** Reminders and events as the app joins them: list, add, switch off, edit, delete, notify; an event's detail. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * The application context, shared by the helpers for DAO reads, system services and string
     * lookups.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws InterruptedException {
        new DataLayerTest().tearDown();
    }

    /**
     * Tests index into this list in the order the reminders were added, e.g. get(1) is the second
     * one saved.
     */
    List<Reminder2> reminders() throws Exception {
        return off(() -> AppDatabase.getInstance(context).getDatabase().getReminderDaoImpl().getAll());
    }

    /** Runs the main looper until the screens' background work has come back. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep plus a main-looper idle, about 5 s of real time, so
        // background threads can post back; the final assert fails the test if the condition still
        // doesn't hold.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Adds a reminder the way the list's add button does; repeatIndex > 0 picks a repeat in the dialog. */
    void addReminder(AllRemindersActivity list, String title, int repeatIndex, long time) throws Exception {
        list.findViewById(R.id.addFab).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // setup() runs create, start, postCreate, resume and makes the screen visible.
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.title_input)).setText(title);
        // The time is set directly on the field rather than through a picker.
        add.dateMillis = time;
        if (repeatIndex > 0) {
            add.findViewById(R.id.repeat_layout).performClick();
            // clickOnItem picks the repeat by its position in the list dialog; for Gym below the
            // stored repeat equals that index, 2.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(repeatIndex);
        }
        add.findViewById(R.id.save_text).performClick();
        // The save is stored in the background; the screen finishing marks that it is done.
        waitFor(add::isFinishing);
    }

    static View row(RecyclerView recycler, int position) {
        // An exact 1080×1920 measure and layout give the window-less recycler a size so it binds
        // rows; a position beyond that height has no holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        // Searching from the decor view finds any view in the window's content.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void addTwoRemindersOneRepeatingSeeThemListedOnTheirDays() throws Exception {
        // The controller is kept so pause and resume can run later, after which the list must show
        // both new reminders.
        var controller = Robolectric.buildActivity(AllRemindersActivity.class).setup();
        AllRemindersActivity list = controller.get();
        // The empty view shows once the first background load found no reminders, which also
        // confirms the table starts empty.
        waitFor(() -> list.emptyView.getVisibility() == View.VISIBLE);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // Only the hour is fixed, and minutes stay as now, so both reminders fall on tomorrow's
        // date, at 09:xx and at 10:xx.
        day.set(Calendar.HOUR_OF_DAY, 9);
        long tomorrow = day.getTimeInMillis();
        addReminder(list, "Dentist", 0, tomorrow);
        // Gym uses repeat index 2 and falls one hour after Dentist on the same day, which is why
        // its row shares Dentist's date header.
        addReminder(list, "Gym", 2, tomorrow + 3_600_000L);
        controller.pause().resume();
        waitFor(() -> list.reminderList.getAdapter() != null && list.reminderList.getAdapter().getItemCount() == 2);

        View first = row(list.reminderList, 0), second = row(list.reminderList, 1);
        assertEquals("Dentist", text(first, R.id.title_text));
        assertEquals(Utility.formatDate(context, "dd MMM,yyyy", tomorrow), text(first, R.id.date_header));
        assertEquals("Gym", text(second, R.id.title_text));
        // Same day as the row above: one header for both.
        assertEquals(View.GONE, second.findViewById(R.id.date_header).getVisibility());
        // get(1) is Gym and get(0) Dentist, the order in which they were saved.
        assertEquals(2, reminders().get(1).getRepeat());
        assertEquals(0, reminders().get(0).getRepeat());
    }

    @Test
    public void switchOffEditAndDeleteAReminder() throws Exception {
        AllRemindersActivity list = Robolectric.buildActivity(AllRemindersActivity.class).setup().get();
        addReminder(list, "Dentist", 0, System.currentTimeMillis() + 86_400_000L);
        // Called directly to reload the list with the new reminder, instead of cycling the
        // lifecycle.
        list.loadReminders();
        waitFor(() -> list.reminderList.getAdapter() != null);
        row(list.reminderList, 0).findViewById(R.id.item_card).performClick();
        // The row click started the detail, which is built from that intent.
        var viewController = Robolectric.buildActivity(ViewReminderActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ViewReminderActivity view = viewController.get();
        assertEquals("Dentist", text(view, R.id.title));

        view.findViewById(R.id.edit).performClick();
        Intent editIntent = shadowOf(view).getNextStartedActivity();
        AddReminderActivity edit = Robolectric.buildActivity(AddReminderActivity.class, editIntent).setup().get();
        assertEquals("Dentist", ((EditText) edit.findViewById(R.id.title_input)).getText().toString());
        // The switch is turned off before saving; the effect is read below from getIsAllday, which
        // becomes 0.
        edit.enabledSwitch.performClick();
        ((EditText) edit.findViewById(R.id.title_input)).setText("Dentist at 9");
        edit.findViewById(R.id.save_text).performClick();
        waitFor(edit::isFinishing);
        // Robolectric does not pass results between screens, so the edit screen's result is
        // delivered to the detail by hand; the detail then shows the new title.
        shadowOf(view).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Dentist at 9", text(view, R.id.title));
        // Still one row: the edit updated the reminder rather than adding a second one.
        assertEquals(1, reminders().size());
        assertEquals(0, reminders().get(0).getIsAllday());
        assertEquals("Dentist at 9", reminders().get(0).getTitle());

        view.findViewById(R.id.more).performClick();
        // The sheet's delete entry; the detail must finish with the deleted toast and leave the
        // table empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.sheetDelete).performClick();
        waitFor(view::isFinishing);
        assertEquals(context.getString(R.string.deletedSuccessfully), ShadowToast.getTextOfLatestToast());
        assertEquals(0, reminders().size());
    }

    @Test
    public void aReminderAtItsTimeNotifiesAndOpensItsDetail() throws Exception {
        AllRemindersActivity list = Robolectric.buildActivity(AllRemindersActivity.class).setup().get();
        // One hour ahead, so the alarm lies in the future.
        long time = System.currentTimeMillis() + 3_600_000L;
        addReminder(list, "Call mom", 0, time);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Arming follows the background save, so the test waits for the alarm; it must trigger
        // exactly at the reminder's time, with no offset.
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(time, alarm.getTriggerAtMs());

        // Sending the PendingIntent delivers it to its receiver, as happens when the alarm goes
        // off.
        alarm.operation.send();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.reminderNotificationTitle), shadowOf(notification).getContentTitle().toString());
        assertEquals("Call mom", shadowOf(notification).getContentText().toString());
        // The small icon must be the day-dependent resource from DayIconHelper, compared by
        // resource id.
        assertEquals(DayIconHelper.getDayIconRes(context), notification.getSmallIcon().getResId());

        // The content intent's saved intent is what a tap on the notification starts; the detail
        // built from it must show this reminder.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        ViewReminderActivity view = Robolectric.buildActivity(ViewReminderActivity.class, open).setup().get();
        assertEquals("Call mom", text(view, R.id.title));
    }

    @Test
    public void addAnEventOnADayOpenItMarkCompleteShareAndDelete() throws Exception {
        // Two days ahead, passed as current_date with type "task".
        long day = System.currentTimeMillis() + 2 * 86_400_000L;
        Intent add = new Intent(context, AddEventActivity.class).putExtra("action", "add").putExtra("type", "task").putExtra("current_date", day);
        AddEventActivity addEvent = Robolectric.buildActivity(AddEventActivity.class, add).setup().get();
        ((EditText) addEvent.findViewById(R.id.event_title)).setText("Report");
        addEvent.findViewById(R.id.event_save).performClick();
        waitFor(addEvent::isFinishing);
        // The add screen returns the saved event as Gson JSON in the "event" extra; its id is used
        // to look the row up.
        Event saved = new Gson().fromJson(shadowOf(addEvent).getResultIntent().getStringExtra("event"), Event.class);
        assertEquals("Report", off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().findById((int) saved.getId())).getTitle());
        // Its alert is armed under its own id.
        Intent armed = shadowOf(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .filter(a -> shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(NotificationBroadcast.class.getName()))
                .findFirst().get().operation).getSavedIntent();
        // The alarm aimed at NotificationBroadcast carries the event id as a string in "noty_id",
        // which ties the alert to this event.
        assertEquals(String.valueOf(saved.getId()), armed.getStringExtra("noty_id"));

        // The detail is opened from the same JSON the add screen returned.
        Intent open = new Intent(context, ViewEventActivity.class).putExtra("event", new Gson().toJson(saved));
        ViewEventActivity view = Robolectric.buildActivity(ViewEventActivity.class, open).setup().get();
        assertEquals("Report", text(view, R.id.tv_title));
        // Marking complete is stored in the background, and then the screen finishes.
        view.findViewById(R.id.tv_mark_complete).performClick();
        waitFor(view::isFinishing);
        assertEquals(context.getString(R.string.complete_task_message), ShadowToast.getTextOfLatestToast());
        assertTrue(off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().findById((int) saved.getId())).isCompleted());

        // The reopened detail is given a copy with the completed flag set, so its toggle must now
        // offer un-marking.
        saved.setCompleted(true);
        open.putExtra("event", new Gson().toJson(saved));
        view = Robolectric.buildActivity(ViewEventActivity.class, open).setup().get();
        assertEquals(context.getString(R.string.un_mark_task_complete), text(view, R.id.tv_mark_complete));
        view.findViewById(R.id.ln_share).performClick();
        // The shared intent is nested in EXTRA_INTENT; its text must begin with the title and a
        // newline.
        Intent shared = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Report\n"));

        view.findViewById(R.id.ln_delete).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The confirmation sheet's title is read through its content view.
        assertEquals(context.getString(R.string.delete_task_desc), text(sheet.findViewById(android.R.id.content), R.id.tv_delete_title));
        sheet.findViewById(R.id.buttonDeleteYes).performClick();
        // A separate local is needed because the lambda below requires an effectively final
        // variable, and view was reassigned.
        ViewEventActivity deleting = view;
        waitFor(deleting::isFinishing);
        assertEquals(context.getString(R.string.delete_task), ShadowToast.getTextOfLatestToast());
        // No events at all may remain after the delete.
        assertEquals(0, (int) off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().getAllEvents().size()));
    }

    /** The texts of the notifications shown. */
    List<String> shown() {
        List<String> texts = new ArrayList<>();
        // Collects the content text of every notification posted so far.
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            texts.add(shadowOf(notification).getContentText().toString());
        return texts;
    }

    /** Fires the armed reminder alarms once `count` of them are armed, each to its own receiver as the system does. */
    void fireAlarms(int count) throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Waits until exactly count alarms exist, then passes each saved intent to a new receiver
        // instance, so the receiver learns only from the intent which reminder fired. The alarms
        // stay scheduled, so a later call fires the same set again.
        waitFor(() -> alarms.getScheduledAlarms().size() == count);
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms())
            new NotificationReminderBroadcast().onReceive(context, shadowOf(alarm.operation).getSavedIntent());
    }

    /** Two reminders, "Dentist" then "Gym", an hour apart. */
    void addDentistAndGym() throws Exception {
        // Dentist one hour ahead, then Gym two hours ahead, so reminders().get(0) is Dentist.
        AllRemindersActivity list = Robolectric.buildActivity(AllRemindersActivity.class).setup().get();
        addReminder(list, "Dentist", 0, System.currentTimeMillis() + 3_600_000L);
        addReminder(list, "Gym", 0, System.currentTimeMillis() + 7_200_000L);
    }

    /** Flips the reminder's switch on its edit screen, as the detail's edit button opens it, and saves. */
    void flipSwitch(Reminder2 reminder) throws Exception {
        // Built the way the detail's edit button opens it: the reminder as Gson JSON plus the
        // "edit" action.
        AddReminderActivity edit = Robolectric.buildActivity(AddReminderActivity.class, new Intent(context, AddReminderActivity.class)
                .putExtra("reminder", new Gson().toJson(reminder)).putExtra("action", "edit")).setup().get();
        edit.enabledSwitch.performClick();
        edit.findViewById(R.id.save_text).performClick();
        waitFor(edit::isFinishing);
    }

    @Test
    public void eachReminderNotificationOpensItsOwnReminder() throws Exception {
        // Both alarms fire, and each notification's content intent must open the reminder whose
        // title it shows, so the two must not share one intent.
        addDentistAndGym();
        fireAlarms(2);
        waitFor(() -> shown().size() == 2);
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            ViewReminderActivity view = Robolectric.buildActivity(ViewReminderActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
            assertEquals(shadowOf(notification).getContentText().toString(), text(view, R.id.title));
        }
    }

    @Test
    public void aDeletedReminderPostsNothingWhenItsAlarmFires() throws Exception {
        addDentistAndGym();
        ViewReminderActivity view = Robolectric.buildActivity(ViewReminderActivity.class, new Intent(context, ViewReminderActivity.class)
                .putExtra("reminder", new Gson().toJson(reminders().get(0)))).setup().get();
        view.findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheetDelete).performClick();
        waitFor(view::isFinishing);
        // Two alarms are still scheduled after the delete; Dentist's must post nothing, leaving
        // only Gym's text.
        fireAlarms(2);
        waitFor(() -> shown().contains("Gym"));
        assertEquals(List.of("Gym"), shown());
    }

    @Test
    public void aSwitchedOffReminderPostsNothingUntilSwitchedOnAgain() throws Exception {
        addDentistAndGym();
        // The first flip turns Dentist's switch off, so only Gym may notify.
        flipSwitch(reminders().get(0));
        fireAlarms(2);
        waitFor(() -> shown().contains("Gym"));
        assertEquals(List.of("Gym"), shown());

        // The second flip turns it back on; firing both alarms again must now post Dentist as
        // well.
        flipSwitch(reminders().get(0));
        fireAlarms(2);
        waitFor(() -> shown().contains("Dentist"));
    }

    @Test
    public void anEventAlertADayAheadNamesTheEventsDayAndTime() throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 2);
        start.set(Calendar.HOUR_OF_DAY, 22);
        // The event starts at 22:15, which the notification text shows as 10:15 PM after the day
        // in "EEE, dd MMM" form.
        start.set(Calendar.MINUTE, 15);
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, new Intent(context, AddEventActivity.class)
                .putExtra("action", "add").putExtra("current_date", start.getTimeInMillis())).setup().get();
        ((EditText) add.findViewById(R.id.event_title)).setText("Concert");
        add.findViewById(R.id.event_alert).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
        add.findViewById(R.id.event_save).performClick();
        waitFor(add::isFinishing);
        // Of the scheduled alarms, the one aimed at NotificationBroadcast is the event's alert;
        // sending it posts the single notification checked below.
        shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .filter(a -> shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(NotificationBroadcast.class.getName()))
                .findFirst().get().operation.send();
        waitFor(() -> shown().size() == 1);
        assertEquals(Utility.formatDate(context, "EEE, dd MMM", start.getTimeInMillis()) + " at 10:15 PM", shown().get(0));
    }

    @Test
    public void aReminderWithNoTitleIsRefused() throws Exception {
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class,
                new Intent(context, AddReminderActivity.class).putExtra("action", "add")).setup().get();
        add.findViewById(R.id.save_text).performClick();
        // Idling lets the refusal's toast post; the screen must stay open and no reminder may be
        // stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, reminders().size());
    }
}

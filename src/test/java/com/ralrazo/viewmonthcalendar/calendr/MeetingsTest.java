/*
 * Drives the meeting screens end to end under Robolectric. Each child screen is built from the
 * very intent its caller started (start), run to resumed (open), and has its result handed back by
 * hand (finish). In this way the add screen gathers a title, time slots, duration, repeat, alert,
 * place and guests before saving. After a save the tests read the stored meetings off the main
 * thread and inspect the shadow alarm and notification services. They then walk the list, detail,
 * share, edit and delete paths. Smaller tests cover the availability screen's own-time rows and
 * deselection, and a Spanish locale arming the alarm at the chosen offset.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.ralrazo.viewmonthcalendar.calendr.GoalsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddMeetingActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddPersonActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllMeetingsActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AvailabilityActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.MeetingDurationActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ReminderActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.RepeatActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewMeetingActivity;
import com.ralrazo.viewmonthcalendar.calendr.location.LocationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.data.AppDatabase;
import app.data.Meeting;

@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {
    /**
     * Delegates to DataLayerTest's teardown so every test starts from its reset state; assertions
     * below that take get(0) or exact row counts depend on that.
     */
    @After
    public void tearDown() throws InterruptedException {
        new DataLayerTest().tearDown();
    }

    /**
     * Robolectric performs no screen transitions, so every child screen is started, driven and
     * finished explicitly; the add screen sees a choice only after finish delivers that screen's
     * result.
     */
    @Test
    public void addListEditShareAndDeleteAMeeting() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The "add" action opens the screen for a new meeting; the edit path later reopens it from
        // the detail screen's own started intent instead.
        AddMeetingActivity add = open(Robolectric.buildActivity(AddMeetingActivity.class,
                new Intent(ctx, AddMeetingActivity.class).putExtra("action", "add")));

        // Save is clicked before anything is entered to check the validation order: the missing
        // title is reported first, and only once a title is set does the missing date/time message
        // appear.
        add.saveCard.performClick();
        assertEquals(ctx.getString(R.string.lbl_please_enter_title), ShadowToast.getTextOfLatestToast());
        add.titleInput.setText("Planning");
        add.saveCard.performClick();
        assertEquals(ctx.getString(R.string.lbl_please_select_date_time), ShadowToast.getTextOfLatestToast());

        // two slots, 09:00 and 10:00 on the Wednesday of next week
        add.availabilityRow.performClick();
        // start asserts that the row click launched exactly AvailabilityActivity and builds it
        // from that intent, so whatever extras the add screen sent reach it unchanged.
        AvailabilityActivity slots = start(add, AvailabilityActivity.class);
        slots.calendarView.getChildAt(8).performClick();
        slots.calendarView.getChildAt(4).performClick();
        // Rows 2 and 4 are the two selected slots; the later assertions read them back as 09:00
        // and 10:00, which is why the second alarm lands 60 minutes after the first.
        clickRow(slots.timeSlotsRecycler, 2);
        clickRow(slots.timeSlotsRecycler, 4);
        slots.doneButton.performClick();
        // finish asserts that done closed the screen, then feeds its result code and data into the
        // add screen's onActivityResult, which is how the picked slots arrive there.
        finish(add, slots);

        // a custom 45-minute duration, a repeat and an alert
        add.durationRow.performClick();
        MeetingDurationActivity duration = start(add, MeetingDurationActivity.class);
        // Row 5 opens a dialog rather than returning a value; the 45 typed there is what
        // getMeetingDuration reports, and it makes the first slot read 09:00 AM - 09:45 AM.
        clickRow(duration.durationList, 5);
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.customDurationInput)).setText("45");
        custom.findViewById(R.id.saveButton).performClick();
        // The duration, repeat and reminder screens are finished through onBackPressed, and their
        // choice still comes back as a result that finish then delivers.
        duration.onBackPressed();
        finish(add, duration);
        add.repeatRow.performClick();
        RepeatActivity repeat = start(add, RepeatActivity.class);
        // Repeat row 1 and alert row 3 are asserted back as stored values 1 and 3; alert 3 is also
        // the choice that arms the alarm 15 minutes before the slot.
        clickRow(repeat.recyclerView, 1);
        repeat.onBackPressed();
        finish(add, repeat);
        add.reminderRow.performClick();
        ReminderActivity alert = start(add, ReminderActivity.class);
        clickRow(alert.recyclerView, 3);
        alert.onBackPressed();
        finish(add, alert);

        // a place: a tapped point of interest, its address typed in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // With Geocoder.isPresent() false, the address asserted later in the mail is the one typed
        // into the dialog rather than one resolved from the tapped coordinates.
        ShadowGeocoder.setIsPresent(false);
        add.locationText.performClick();
        // Permissions are granted before the click; the 300 ms idle lets work the click posted run
        // before the location screen's start intent is taken.
        idle();
        LocationActivity place = start(add, LocationActivity.class);
        // tapPlace simulates a point-of-interest tap; its latitude is checked on the result intent
        // below with a 1e-9 tolerance, so it must pass through unchanged.
        place.googleMap.tapPlace(new PointOfInterest(new LatLng(48.8606, 2.3376), "louvre", "Louvre"));
        place.editAddressView.performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.formSecondEditText)).setText("Louvre");
        ((EditText) address.findViewById(R.id.formFirstEditText)).setText("Rue de Rivoli");
        // formTextView confirms the dialog; the share mail asserted later must contain "Louvre,
        // Rue de Rivoli", the second field followed by the first.
        address.findViewById(R.id.formTextView).performClick();
        assertEquals(48.8606, ((LatLng) shadowOf(place).getResultIntent().getParcelableExtra("location_lat_long")).latitude, 1e-9);
        finish(add, place);

        // two guests: one typed as a tag, one picked on the people screen
        add.guestTagsInput.setText("ann@example.com, ");
        // The trailing comma and space make the typed address a tag; with the address added on the
        // people screen that cardThree opens, the share mail must carry exactly 2 recipients.
        add.binding.cardThree.performClick();
        AddPersonActivity people = start(add, AddPersonActivity.class);
        people.emailInput.setText("bob@example.com");
        people.doneCard.performClick();
        finish(add, people);

        add.saveCard.performClick();
        // Saving works in the background, so the test polls until the post-save dialog with its
        // share card exists; share then starts an ACTION_SENDTO mail intent.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.shareCard) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.shareCard).performClick();
        Intent mail = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(2, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Louvre, Rue de Rivoli"));
        // 09:00 AM - 09:45 AM is the first slot plus the custom 45-minute duration.
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("09:00 AM - 09:45 AM"));

        // The first stored meeting's getDateTime is the base for both alarm times below.
        Meeting saved = meetings(ctx).get(0);
        assertEquals(45, saved.getMeetingDuration());
        assertEquals(1, saved.getRepeat());
        assertEquals(3, saved.getAlert());

        // the first slot's alarm, 15 minutes before; when it fires it notifies and arms the second
        ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
        // Two slots were picked, but only one alarm is armed: the first slot's, at getDateTime
        // minus 15 × 60000 ms.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm first = alarms.getScheduledAlarms().get(0);
        assertEquals(saved.getDateTime() - 15 * 60000, first.getTriggerAtMs());
        // Firing the alarm must post one notification and leave exactly one alarm, now for the
        // second slot. That is dateTime + 60 min − 15 min: a 09:00 first slot gives 09:45, fifteen
        // minutes before the 10:00 slot.
        alarms.fireAlarm(first);
        NotificationManager notifications = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1 && alarms.getScheduledAlarms().size() == 1);
        assertEquals(saved.getDateTime() + 60 * 60000 - 15 * 60000, alarms.getScheduledAlarms().get(0).getTriggerAtMs());

        // both slots listed; the first one opens the detail
        AllMeetingsActivity list = open(Robolectric.buildActivity(AllMeetingsActivity.class));
        // The list sets its adapter asynchronously, so the test waits for it before counting 2
        // rows, one per slot.
        waitUntil(() -> list.meetingsRecycler.getAdapter() != null);
        assertEquals(2, list.meetingsRecycler.getAdapter().getItemCount());
        // layout gives the window-less recycler a size so that holders exist; position 0 is the
        // 09:00 slot.
        RecyclerView.ViewHolder row = layout(list.meetingsRecycler).findViewHolderForAdapterPosition(0);
        assertEquals("09:00 AM - 09:45 AM", ((TextView) row.itemView.findViewById(R.id.time_range_text)).getText().toString());
        row.itemView.findViewById(R.id.item_card).performClick();
        ViewMeetingActivity view = start(list, ViewMeetingActivity.class);
        assertEquals("Planning", view.titleText.getText().toString());

        view.shareButton.performClick();
        // The shared intent is nested inside the started one, so its text is read from
        // EXTRA_INTENT.
        Intent share = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Planning"));
        assertTrue(share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("09:00 AM - 09:45 AM"));

        // edit: the duration reloads as saved
        view.addButton.performClick();
        // The detail's add button starts the edit screen. Building AddMeetingActivity from that
        // intent reloads the saved meeting, hence "45 minutes" and a first time row ending in
        // 09:00 AM - 09:45 AM.
        Intent toEdit = shadowOf(view).getNextStartedActivity();
        AddMeetingActivity edit = open(Robolectric.buildActivity(AddMeetingActivity.class, toEdit));
        assertEquals("45 " + ctx.getString(R.string.minutes), edit.durationText.getText().toString());
        assertTrue(((TextView) edit.timeContainer.getChildAt(0).findViewById(R.id.timeText)).getText().toString().endsWith("09:00 AM - 09:45 AM"));
        edit.titleInput.setText("Planning, again");
        edit.saveCard.performClick();
        // The dialog shown after an edit save must have a cancel card and be visible; once it is
        // dismissed, the edit screen's result intent is delivered to the detail by hand.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cancelCard) != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelCard).performClick();
        // toEdit is passed as the request intent so the detail matches the result to its own start
        // call and refreshes the title.
        shadowOf(view).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Planning, again", view.titleText.getText().toString());

        // The more button opens a sheet whose delete entry removes the meeting; the detail must
        // finish, show the deleted toast and leave no stored meetings.
        view.moreButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheetDelete).performClick();
        waitUntil(view::isFinishing);
        assertEquals(ctx.getString(R.string.deletedSuccessfully), ShadowToast.getTextOfLatestToast());
        assertTrue(meetings(ctx).isEmpty());
    }

    /**
     * The last slot row opens a time picker (pickOwnTime). This test checks that own times merge
     * into the day's slot list once each and in time order, and that they survive switching days.
     */
    @Test
    public void ownTimesOnTheAvailabilityScreenShowOnceInTimeOrder() {
        Context ctx = RuntimeEnvironment.getApplication();
        AvailabilityActivity slots = open(Robolectric.buildActivity(AvailabilityActivity.class,
                new Intent(ctx, AvailabilityActivity.class).putExtra("isAddMeeting", true)));
        // today: 11:00 PM is one row, whether or not it is still among the slots
        pickOwnTime(slots, 23, 0);
        assertEquals(1, slots.timeSlots.stream().filter(t -> Utility.formatDateUpper(ctx, "hh:mm a", t).equals("11:00 PM")).count());
        // Wednesday of next week: an own time, one after the last slot, then away and back, then one more
        slots.calendarView.getChildAt(8).performClick();
        slots.calendarView.getChildAt(4).performClick();
        // On the new day, 09:10 falls between generated slots and 23:20 after the last one, so
        // both must be placed by time rather than appended.
        pickOwnTime(slots, 9, 10);
        pickOwnTime(slots, 23, 20);
        // Moving to child 5 and back to child 4 rebuilds the day's list; the own times picked
        // earlier must still appear, and only once each.
        slots.calendarView.getChildAt(5).performClick();
        slots.calendarView.getChildAt(4).performClick();
        pickOwnTime(slots, 10, 10);
        // The last entry is the add-a-time row, so it is cut off before checking order.
        List<Long> day = slots.timeSlots.subList(0, slots.timeSlots.size() - 1);
        // Sorting and removing duplicates must leave the list unchanged, which proves it is
        // strictly ascending.
        assertEquals(day.stream().sorted().distinct().collect(java.util.stream.Collectors.toList()), day);
        assertEquals("11:20 PM", Utility.formatDateUpper(ctx, "hh:mm a", day.get(day.size() - 1)));
        assertEquals(34, day.size());
        // 4 selections match the four pickOwnTime calls: picking an own time also selects it, and
        // the selection from today survives the day changes.
        assertEquals(4, slots.selectedTimeAdapter.getItemCount());
    }

    /**
     * Tapping the same slot row twice toggles it. The first tap selects it and shows the bottom
     * bar; the second removes it, empties the selection adapter and hides the bar.
     */
    @Test
    public void aTimeTappedAgainIsUnselectedAndTheBarHides() {
        Context ctx = RuntimeEnvironment.getApplication();
        AvailabilityActivity slots = open(Robolectric.buildActivity(AvailabilityActivity.class,
                new Intent(ctx, AvailabilityActivity.class).putExtra("isAddMeeting", true)));
        slots.calendarView.getChildAt(8).performClick();
        clickRow(slots.timeSlotsRecycler, 2);
        assertEquals(View.VISIBLE, slots.bottomBar.getVisibility());
        clickRow(slots.timeSlotsRecycler, 2);
        assertEquals(View.GONE, slots.bottomBar.getVisibility());
        assertEquals(0, slots.selectedTimeAdapter.getItemCount());
    }

    /** Taps the "add a time" row and sets the time picker to the given time. */
    private static void pickOwnTime(AvailabilityActivity slots, int hour, int minute) {
        // The add-a-time row is the last row, so its position is timeSlots.size() - 1; this relies
        // on timeSlots matching the recycler's rows one for one.
        clickRow(slots.timeSlotsRecycler, slots.timeSlots.size() - 1);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // updateTime only moves the picker; the positive button is what calls its
        // OnTimeSetListener with the time.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Under Spanish labels, alert row 4 must read "30 minutos antes" and still arm the alarm 30 ×
     * 60000 ms before the meeting's date time.
     */
    @Test
    public void aMeetingSavedInSpanishIsArmedAtItsSpanishAlert() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Spanish chosen, as App applies it at start
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_language_position", 2).apply();
        // Both locale calls run before the add screen is built, so it reads the Spanish labels
        // from the start.
        app.applyLocale();
        app.loadLabels();
        AddMeetingActivity add = open(Robolectric.buildActivity(AddMeetingActivity.class,
                new Intent(app, AddMeetingActivity.class).putExtra("action", "add")));
        add.titleInput.setText("Planificación");
        add.availabilityRow.performClick();
        AvailabilityActivity slots = start(add, AvailabilityActivity.class);
        slots.calendarView.getChildAt(8).performClick();
        clickRow(slots.timeSlotsRecycler, 2);
        slots.doneButton.performClick();
        finish(add, slots);
        add.reminderRow.performClick();
        ReminderActivity alert = start(add, ReminderActivity.class);
        clickRow(alert.recyclerView, 4);
        alert.onBackPressed();
        finish(add, alert);
        assertEquals("30 minutos antes", add.reminderText.getText().toString());

        add.saveCard.performClick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The save runs in the background, so the test waits until the single alarm appears.
        waitUntil(() -> alarms.getScheduledAlarms().size() == 1);
        assertEquals(meetings(app).get(0).getDateTime() - 30 * 60000, alarms.getScheduledAlarms().get(0).getTriggerAtMs());
    }

    /** Builds the screen that the caller started last, from the caller's own intent. */
    private static <T extends Activity> T start(Activity caller, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be taken once; the class check fails fast if the click opened a different
        // screen.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(Robolectric.buildActivity(screen, intent));
    }

    /** Runs the screen up to resumed; it is not attached to a window, so no frame is drawn. */
    private static <T extends Activity> T open(ActivityController<T> screen) {
        // The null bundle means no saved instance state; the calls follow the platform order
        // create, start, postCreate, resume.
        return screen.create().start().postCreate(null).resume().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void finish(Activity caller, Activity screen) {
        assertTrue(screen.isFinishing());
        // screen.getIntent() is the intent the caller started, because start built the screen from
        // it, so the caller matches the result to its own request.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The saved meetings, read off the main thread as Room requires. */
    private static List<Meeting> meetings(Context ctx) throws Exception {
        // Tests that take get(0) depend on the order in which getAll returns rows.
        return DataLayerTest.off(() -> AppDatabase.getInstance(ctx).getDatabase().getMeetingDaoImpl().getAll());
    }

    private static RecyclerView layout(RecyclerView list) {
        // Without a window the recycler has no size and binds no rows; an exact 1080×6000 measure
        // and layout makes it bind the rows the tests look up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static void clickRow(RecyclerView list, int position) {
        // A position that is not laid out within the 6000 px height has no holder, and the click
        // then fails with a NullPointerException.
        layout(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void idle() {
        // Advances the main looper's clock by 300 ms and runs every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}

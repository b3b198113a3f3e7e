/*
 * Makes a goal through the same screens a user does: from the main screen's drawer into the goal
 * week view, then the add screen and the WhichActivity wizard. It then checks what is saved: one
 * stored Goal row per occurrence and one alarm per future occurrence. It also checks the
 * notification an alarm brings, and the week view, detail, edit and delete screens. waitUntil
 * covers the app's background database work, and goals reads rows through DataLayerTest.off.
 * tearDown reuses DataLayerTest's cleanup, so the database and the bus are reset between tests.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static com.ralrazo.viewmonthcalendar.calendr.DataLayerTest.off;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddGoalActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.EditGoalActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.GoalActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewGoalActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.WhichActivity;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationGoalBroadcast;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import agenda.AgendaItem;
import app.data.AppDatabase;
import app.data.Goal;
import model.DayItem;

/** A goal made through the wizard: its alarms and notification, the week view, progress, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest {
    final Application context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's record of every alarm the app sets, read to match alarms against saved
     * occurrences.
     */
    final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(AlarmManager.class));

    @After
    public void tearDown() throws InterruptedException {
        new DataLayerTest().tearDown();
    }

    static void waitUntil(BooleanSupplier done) throws Exception {
        // Up to 300 rounds of 20 ms of real sleep plus 20 ms of main-looper time, so background
        // threads and their posted results both move on; the condition is asserted once more at
        // the end, so a timeout fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    List<Goal> goals() throws Exception {
        return off(() -> AppDatabase.getInstance(context).getDatabase().getGoalDaoImpl().getAll());
    }

    static void tapOption(WhichActivity wizard, String text) {
        // Clicks every option row in the wizard's bottom container whose tv_name text matches, not
        // only the first.
        for (int i = 0; i < wizard.bottomContainer.getChildCount(); i++) {
            TextView option = wizard.bottomContainer.getChildAt(i).findViewById(R.id.tv_name);
            if (option.getText().toString().equals(text)) option.performClick();
        }
    }

    /** From the week view's add: the first kind, then title, length, best time and "6 times a week". */
    static WhichActivity sixTimesAWeekWizard(GoalActivity week) {
        AddGoalActivity add = Robolectric.buildActivity(AddGoalActivity.class, shadowOf(week).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.goalButton0).performClick();
        WhichActivity wizard = Robolectric.buildActivity(WhichActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        tapOption(wizard, "Drink more water");
        tapOption(wizard, "30 minutes");
        tapOption(wizard, "Morning");
        wizard.findViewById(R.id.duration_layout).performClick();
        // Taps the sixth entry, index 5, of the dialog opened by the duration row; the repeat
        // summary later reads repeatSixTimes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        return wizard;
    }

    /** From the main screen's drawer: goals, add, the first kind; then title, length, best time, "6 times a week" at 21:30, done. */
    List<Goal> makeGoalThroughWizard() throws Exception {
        // Calendar permissions are granted before the main screen is built.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openSection(R.id.navGoals);
        GoalActivity week = Robolectric.buildActivity(GoalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        week.findViewById(R.id.fabAdd).performClick();
        WhichActivity wizard = sixTimesAWeekWizard(week);
        wizard.findViewById(R.id.select_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 21:30 is the time every alarm checked below must fall on.
        time.updateTime(21, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wizard.findViewById(R.id.next_next).performClick();
        assertEquals(context.getString(R.string.repeatSixTimes), wizard.repeatSummary.getText().toString());
        wizard.findViewById(R.id.bt_done).performClick();
        // Each occurrence that is still ahead gets its own alarm at its own day's 21:30.
        long now = System.currentTimeMillis();
        List<Long> expected = new ArrayList<>(), armed = new ArrayList<>();
        // Waits until the wizard has finished, more than 25 future occurrences are saved and the
        // alarm count equals their count; expected is refilled each round because goals may still
        // be being written.
        waitUntil(() -> {
            try {
                expected.clear();
                for (Goal goal : goals()) if (goal.getTime() > now) expected.add(goal.getTime());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return wizard.isFinishing() && expected.size() > 25 && alarms.getScheduledAlarms().size() == expected.size();
        });
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) armed.add(alarm.getTriggerAtMs());
        // Both lists are sorted and compared whole, so each future occurrence must have an alarm
        // at exactly its time, with no extra alarm.
        Collections.sort(expected);
        Collections.sort(armed);
        assertEquals(expected, armed);
        return goals();
    }

    @Test
    public void wizardArmsEachOccurrenceAndItsAlarmShowsTheNotification() throws Exception {
        List<Goal> goals = makeGoalThroughWizard();
        Calendar at = Calendar.getInstance();
        // The second saved occurrence is checked for its hour and minute in the default time zone.
        at.setTimeInMillis(goals.get(1).getTime());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // The intent inside the first alarm's PendingIntent is handed straight to the receiver, as
        // the alarm would deliver it.
        Intent fired = shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent();
        new NotificationGoalBroadcast().onReceive(context, fired);
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification results, titled with goalNotificationTitle and carrying the
        // goal's title as its text.
        assertEquals(1, shown.size());
        assertEquals(context.getString(R.string.goalNotificationTitle), shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Drink more water", shadowOf(shown.get(0)).getContentText().toString());
    }

    @Test
    public void weekViewShowsTheDaysAndTheGoalIsMarkedDoneEditedAndDeleted() throws Exception {
        makeGoalThroughWizard();
        // Daily occurrences: one on each of the three days shown.
        GoalActivity week = Robolectric.buildActivity(GoalActivity.class).setup().get();
        // Waits until the week view has at least the three days it shows.
        waitUntil(() -> week.weekView.items.size() >= 3);
        AgendaItem todays = null;
        for (int day = 0; day < 3; day++) {
            List<AgendaItem> onDay = new ArrayList<>();
            // Items are grouped by local date; today, tomorrow and the day after must each hold
            // exactly one.
            for (AgendaItem item : week.weekView.items) if (new LocalDate(item.getStartCalendar().getTimeInMillis()).equals(LocalDate.now().plusDays(day))) onDay.add(item);
            assertEquals(1, onDay.size());
            if (day == 0) todays = onDay.get(0);
        }

        // Open today's, mark it done: this week's row counts one of six.
        week.onEventClick(todays, null);
        Intent open = shadowOf(week).getNextStartedActivity();
        ViewGoalActivity view = Robolectric.buildActivity(ViewGoalActivity.class, open).setup().get();
        RecyclerView rows = view.findViewById(R.id.recyclerView);
        waitUntil(() -> view.adapter != null && rows.getAdapter().getItemCount() > 0);
        DayItem thisWeek = view.dayItems.get(0);
        assertEquals(0, thisWeek.getCount());
        // Repeat code 6 matches the six-times-a-week choice; the count starts at 0, and the Done
        // tap raises it to 1 at once.
        assertEquals(6, thisWeek.getRepeatCode());
        view.findViewById(R.id.doneButton).performClick();
        assertEquals(1, thisWeek.getCount());
        // Back closes the screen; once it has finished, the stored goal reads as done.
        view.onBackPressed();
        // goalId comes from the intent the week view sent, so the same row is read after each
        // change.
        long id = open.getLongExtra("goalId", 0);
        waitUntil(view::isFinishing);
        assertTrue(off(() -> AppDatabase.getInstance(context).getDatabase().getGoalDaoImpl().findById((int) id)).isDone());

        // Edit: a new title, the type kept as its index.
        ViewGoalActivity again = Robolectric.buildActivity(ViewGoalActivity.class, open).setup().get();
        waitUntil(() -> again.goal != null);
        again.findViewById(R.id.editButton).performClick();
        EditGoalActivity edit = Robolectric.buildActivity(EditGoalActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The stored type 0 is shown as the goal_type_0 string and is still 0 after the title edit
        // is saved.
        assertEquals(context.getString(R.string.goal_type_0), edit.typeText.getText().toString());
        edit.titleInput.setText("Drink tea");
        edit.findViewById(R.id.save_button).performClick();
        waitUntil(edit::isFinishing);
        Goal edited = off(() -> AppDatabase.getInstance(context).getDatabase().getGoalDaoImpl().findById((int) id));
        assertEquals("Drink tea", edited.getTitle());
        assertEquals(0, edited.getType());

        // Delete it after confirming.
        again.findViewById(R.id.menuButton).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        View confirm = sheet.findViewById(R.id.dialogConfirm);
        confirm.performClick();
        waitUntil(again::isFinishing);
        assertNull(off(() -> AppDatabase.getInstance(context).getDatabase().getGoalDaoImpl().findById((int) id)));
    }

    @Test
    public void weekViewBlockEndsTheGoalsLengthAfterItsTime() throws Exception {
        makeGoalThroughWizard();
        GoalActivity week = Robolectric.buildActivity(GoalActivity.class).setup().get();
        waitUntil(() -> week.weekView.items.size() >= 3);
        AgendaItem item = week.weekView.items.get(0);
        // The block lasts the 30 minutes chosen in the wizard: 30 × 60,000 ms.
        assertEquals(30 * 60_000L, item.getEndCalendar().getTimeInMillis() - item.getStartCalendar().getTimeInMillis());
    }

    @Test
    public void goalStartingThreeWeeksAheadGetsItsOccurrencesCountedFromItsStart() throws Exception {
        GoalActivity week = Robolectric.buildActivity(GoalActivity.class).setup().get();
        Calendar start = Calendar.getInstance();
        // Twenty-one days from now; the empty-slot click starts the add screen that the wizard
        // helper picks up, with this as the start.
        start.add(Calendar.DATE, 21);
        week.onEmptyClick(start, false);
        WhichActivity wizard = sixTimesAWeekWizard(week);
        // Unlike makeGoalThroughWizard, no time is picked before going on.
        wizard.findViewById(R.id.next_next).performClick();
        wizard.findViewById(R.id.bt_done).performClick();
        waitUntil(() -> {
            try {
                return goals().size() > 25;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The first saved occurrence falls on the chosen start day, not today.
        assertEquals(new LocalDate(start.getTimeInMillis()), new LocalDate(goals().get(0).getDate()));
    }
}

package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.activity.AddTaskActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllTaskActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.TaskMainActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewTaskActivity;
import com.ralrazo.viewmonthcalendar.calendr.adapter.TaskAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Todo;

/** The task screens as the app joins them: add, buckets and lists, ticking in the checklist sheet, edit, delete, an empty title. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * The Robolectric application context. AppDatabase.getInstance and the system services (alarm,
     * notification) are all read through it, so the tests see the same database and shadows as the
     * activities.
     */
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Forty days ahead of now, in milliseconds. The L suffix matters: 960 * 3,600,000 =
     * 3,456,000,000, which is past the int maximum of 2,147,483,647 and would wrap without long
     * arithmetic. JUnit makes a new instance per test, so each test gets its own value.
     */
    final long start = System.currentTimeMillis() + 40 * 24 * 3600_000L;

    @After
    public void tearDown() throws InterruptedException {
        // Reuses DataLayerTest's teardown after every test, so rows from one test do not carry
        // over into the next one's stored() checks.
        new DataLayerTest().tearDown();
    }

    // The screens' AsyncTasks query on a real thread and finish on the main looper.
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, so roughly three seconds of sleeping before giving up. The
        // loop stops as soon as the condition holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs queued and delayed main-looper work, so results posted back from background
            // threads are delivered in between polls.
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        // Fails the test on timeout rather than letting it go on with a half-loaded screen.
        assertTrue(done.getAsBoolean());
    }

    List<Todo> stored() throws Exception {
        // Reads every stored task through the app's DAO, wrapped in DataLayerTest.off. Callers
        // treat index 0 as the task they just added.
        return DataLayerTest.off(() -> AppDatabase.getInstance(context).getDatabase().getTaskDaoImpl().getAll());
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView children appear only after layout, so this waits until at least position +
        // 1 rows are attached. getChildAt counts attached views, which matches adapter positions
        // only while the list is short enough to fit.
        await(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    static List<String> titles(AllTaskActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(ViewIds.taskRecycler);
        // The adapter is set only once the screen's background load finishes.
        await(() -> list.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (Todo todo : ((TaskAdapter) list.getAdapter()).tasks) titles.add(todo.getTitle());
        return titles;
    }

    // As a list header's add button starts it: list "Work", a start 40 days ahead; then a tag, a reminder and two checklist items.
    Todo addTask() throws Exception {
        // The same extras a list header's add button sends. setup() runs the activity through
        // create, start and resume before the test touches its views.
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class, new Intent(context, AddTaskActivity.class)
                .putExtra("action", "add").putExtra("type", "Work").putExtra("startTime", start)).setup().get();
        ((EditText) add.findViewById(ViewIds.titleInput)).setText("Groceries");
        // Picks the first tag and confirms it. The test later expects this to be stored as a JSON
        // array holding Utility.tagNames[0].
        add.findViewById(ViewIds.tagsText).performClick();
        AlertDialog tags = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(tags).clickOnItem(0);
        tags.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Picks the third reminder option (index 2). That index is what the test later expects in
        // the task's color field.
        add.findViewById(ViewIds.reminderLayout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Two clicks give two empty checklist rows, which are then filled in through row() once
        // they are laid out.
        add.findViewById(ViewIds.addItemButton).performClick();
        add.findViewById(ViewIds.addItemButton).performClick();
        RecyclerView checklist = add.findViewById(ViewIds.checklistRecycler);
        ((EditText) row(checklist, 0).findViewById(ViewIds.rowInput)).setText("Milk");
        ((EditText) row(checklist, 1).findViewById(ViewIds.rowInput)).setText("Bread");
        add.findViewById(ViewIds.saveButton).performClick();
        // The save runs off the main thread. Waiting for finish and then for a scheduled alarm
        // makes sure both the row and its reminder exist before stored() is read.
        await(add::isFinishing);
        await(() -> shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm() != null);
        return stored().get(0);
    }

    @Test
    public void addedTaskIsStoredAndShownUnderItsBucketAndItsList() throws Exception {
        Todo task = addTask();
        assertEquals("Groceries", task.getTitle());
        assertEquals("Work", task.getTag());
        // The chosen tags are kept as a JSON array of tag names.
        assertEquals("[\"" + Utility.tagNames[0] + "\"]", task.getOwnerName());
        // The reminder choice (index 2) is kept in the color field.
        assertEquals(2, task.getColor());
        // The checklist is kept as JSON in the location field, in entry order, with both items
        // unchecked.
        assertEquals("[{\"text\":\"Milk\",\"checked\":false},{\"text\":\"Bread\",\"checked\":false}]", task.getLocation());
        // The category holds the start day as yyyy-MM-dd, formatted in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(start), task.getCategory());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // With this reminder choice the alarm is expected to fire exactly at the start time.
        assertEquals(start, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // Firing the alarm delivers its intent. The notification may be posted asynchronously,
        // hence the await on the notification count.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(notifications).size() == 1);
        // The notification's text is expected to be the task title.
        assertEquals("Groceries", shadowOf(notifications).getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TEXT));

        AllTaskActivity all = Robolectric.buildActivity(AllTaskActivity.class,
                new Intent(context, AllTaskActivity.class).putExtra("type", "all")).setup().get();
        List<String> buckets = titles(all);
        // A task 40 days out belongs to the "later" bucket. For example, buckets [..., later,
        // Groceries, other, ...] give indexOf(later) + 1 == indexOf(Groceries) == indexOf(other) -
        // 1. This also shows Groceries is the only task in that bucket.
        assertEquals(buckets.indexOf(context.getString(R.string.later)) + 1, buckets.indexOf("Groceries"));
        assertEquals(buckets.indexOf(context.getString(R.string.other)) - 1, buckets.indexOf("Groceries"));

        TaskMainActivity lists = Robolectric.buildActivity(TaskMainActivity.class).setup().get();
        RecyclerView listRows = lists.findViewById(R.id.rv_category);
        // Two list rows are expected, one of them "Work". Their order is not assumed, so the next
        // line picks the row whose text is "Work".
        await(() -> listRows.getChildCount() == 2);
        View workRow = ((TextView) row(listRows, 0)).getText().toString().equals("Work") ? row(listRows, 0) : row(listRows, 1);
        workRow.performClick();
        // The click starts AllTaskActivity with the list name as "type". The test replays that
        // same intent.
        Intent work = shadowOf(lists).getNextStartedActivity();
        assertEquals("Work", work.getStringExtra("type"));
        // A single list's screen shows only that list's tasks, with no bucket headers.
        assertEquals(List.of("Groceries"), titles(Robolectric.buildActivity(AllTaskActivity.class, work).setup().get()));
    }

    @Test
    public void tickingAnItemInTheChecklistSheetMovesItToCompleted() throws Exception {
        addTask();
        AllTaskActivity all = Robolectric.buildActivity(AllTaskActivity.class,
                new Intent(context, AllTaskActivity.class).putExtra("type", "Work")).setup().get();
        // The first task row's nested subtask list. It is found through row() so that both lists
        // have laid out before the tap.
        RecyclerView subtasks = row(all.findViewById(ViewIds.taskRecycler), 0).findViewById(ViewIds.subtasksRecycler);
        View first = row(subtasks, 0);
        long now = SystemClock.uptimeMillis();
        // Taps by sending a down/up pair 10 ms apart, one pixel inside the first subtask row, so
        // the list's touch handling sees a real gesture.
        subtasks.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, first.getLeft() + 1, first.getTop() + 1, 0));
        subtasks.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, first.getLeft() + 1, first.getTop() + 1, 0));
        // The tap is expected to open the checklist sheet as the newest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView open = sheet.findViewById(ViewIds.checklistRecycler);
        RecyclerView completed = sheet.findViewById(ViewIds.completedRecycler);
        // Ticking Milk moves it from the open list to the completed list. That leaves one item in
        // each and a counter of "1/2" plus the completed label.
        row(open, 0).findViewById(ViewIds.rowAdd).performClick();
        assertEquals(1, open.getAdapter().getItemCount());
        assertEquals(1, completed.getAdapter().getItemCount());
        assertEquals("1/2 " + context.getString(R.string.completed), ((TextView) sheet.findViewById(ViewIds.counterText)).getText().toString());
        // The sheet saves in the background. The lambda wraps checked exceptions because
        // BooleanSupplier cannot throw them.
        sheet.findViewById(ViewIds.saveButton).performClick();
        await(() -> {
            try {
                return stored().get(0).getLocation().contains("{\"text\":\"Milk\",\"checked\":true}");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void taskIsEditedFromItsDetailAndDeleted() throws Exception {
        Todo task = addTask();
        ViewTaskActivity view = Robolectric.buildActivity(ViewTaskActivity.class, new Intent(context, ViewTaskActivity.class)
                .putExtra("task", new com.google.gson.Gson().toJson(task))).setup().get();
        view.findViewById(ViewIds.edit).performClick();
        // Edit starts AddTaskActivity for a result. The test builds that activity from the very
        // intent the detail screen sent, so the extras are the app's own.
        AddTaskActivity edit = Robolectric.buildActivity(AddTaskActivity.class,
                shadowOf(view).getNextStartedActivityForResult().intent).setup().get();
        EditText title = edit.findViewById(ViewIds.titleInput);
        assertEquals("Groceries", title.getText().toString());
        title.setText("Groceries and fruit");
        edit.findViewById(ViewIds.saveButton).performClick();
        // After saving, the detail screen's title must change to the new text, and the new title
        // must be stored as well.
        await(() -> ((TextView) view.findViewById(ViewIds.title)).getText().toString().equals("Groceries and fruit"));
        assertEquals("Groceries and fruit", stored().get(0).getTitle());

        view.findViewById(ViewIds.more).performClick();
        // The "more" button opens a sheet, and its delete entry removes the task, closes the
        // detail screen and shows the deleted toast.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.sheetDelete).performClick();
        await(view::isFinishing);
        assertEquals(context.getString(R.string.deletedSuccessfully), ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void emptyTitleIsRefusedWithTheAppsMessage() throws Exception {
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class, new Intent(context, AddTaskActivity.class)
                .putExtra("action", "add").putExtra("type", "all")).setup().get();
        ((EditText) add.findViewById(ViewIds.titleInput)).setText("   ");
        add.findViewById(ViewIds.saveButton).performClick();
        // These checks run straight after the click with no await. They pass only if the refusal
        // happens on the click itself: a toast, the screen kept open, and nothing saved.
        assertEquals(context.getString(R.string.enterTitle), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void dateDialogOfATaskAheadStillOffersTheDaysFromNow() throws Exception {
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class, new Intent(context, AddTaskActivity.class)
                .putExtra("action", "add").putExtra("type", "all").putExtra("startTime", start)).setup().get();
        // Even when the task starts 40 days ahead, the calendar's minimum date must not be later
        // than now, so earlier days stay selectable.
        add.findViewById(ViewIds.dateText).performClick();
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(ViewIds.calendarView);
        assertTrue(calendar.getMinDate() <= System.currentTimeMillis());
    }
}

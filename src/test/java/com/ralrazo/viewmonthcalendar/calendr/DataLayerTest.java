package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralrazo.viewmonthcalendar.calendr.db.DBApp;
import com.ralrazo.viewmonthcalendar.calendr.db.DBApp_Impl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.data.AppDatabase;
import app.data.Event;
import app.data.Goal;
import app.data.Meeting;
import app.data.Notification;
import app.data.Reminder2;
import app.data.TaskList;
import app.data.Todo;
import eventbus.EventBus;
import json.JsonConverter;
import model.MeetingSlot;
import model.TaskItem;

/** Each table saves two rows and returns them through AppDatabase, the way the screens reach it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    final Context context = RuntimeEnvironment.getApplication();

    // Room refuses the main thread, which is the test's thread under Robolectric.
    static <T> T off(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }

    DBApp db() {
        return AppDatabase.getInstance(context).getDatabase();
    }

    /**
     * Waits (at most 5 s) until no other thread runs the app's code: its executors and AsyncTasks
     * reach the database off the main thread and post back to it.
     */
    static void awaitBackgroundWork() throws InterruptedException {
        for (int quiet = 0, i = 0; quiet < 5 && i < 250; i++) {
            Thread.sleep(20);
            quiet = Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey() != Thread.currentThread()
                    && Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().matches("(com\\.ralrazo|app\\.data)\\..*"))) ? 0 : quiet + 1;
        }
    }

    /**
     * Closes the database once the test's background work is done, and drops the test's screens
     * from the bus, so that none of them reaches the next test.
     */
    @After
    public void tearDown() throws InterruptedException {
        awaitBackgroundWork();
        EventBus.getDefault().subscribers.clear();
        if (AppDatabase.database != null) AppDatabase.database.close();
        AppDatabase.database = null;
        AppDatabase.instance = null;
    }

    @Test
    public void opensThroughDBAppImplAndValidatesItsSchema() throws Exception {
        assertTrue(db() instanceof DBApp_Impl);
        String path = off(() -> db().getOpenHelper().getWritableDatabase().getPath());
        tearDown();
        // With user_version 0 the next open finds the tables already there and validates them.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, 0);
        file.execSQL("PRAGMA user_version = 0");
        file.close();
        assertEquals(0, (int) off(() -> db().getTaskDaoImpl().getAll().size()));
    }

    @Test
    public void remindersAreSavedAndListedByTime() throws Exception {
        for (String title : Arrays.asList("Later", "Sooner")) {
            Reminder2 reminder = new Reminder2();
            reminder.setTitle(title);
            reminder.setDateTime(title.equals("Later") ? 2000 : 1000);
            reminder.setRepeat(2);
            off(() -> db().getReminderDaoImpl().insert(reminder));
        }
        List<Reminder2> all = off(() -> db().getReminderDaoImpl().getAll());
        assertEquals("Sooner", all.get(0).getTitle());
        assertEquals(2, off(() -> db().getReminderDaoImpl().findById(all.get(1).getId())).getRepeat());
        off(() -> { db().getReminderDaoImpl().delete(all.get(0)); return null; });
        assertEquals(1, off(() -> db().getReminderDaoImpl().getAll()).size());
    }

    @Test
    public void eventsAreSavedCompletedAndDeleted() throws Exception {
        for (long start : new long[]{5000, 3000}) {
            Event event = new Event();
            event.setTitle("Event " + start);
            event.setStartTime(start);
            event.setEndTime(start + 60000);
            event.setType("event_db");
            off(() -> db().getEventDaoImpl().insert(event));
        }
        List<Event> all = off(() -> db().getEventDaoImpl().getAllEvents());
        assertEquals(Arrays.asList(3000L, 5000L), Arrays.asList(all.get(0).getStartTime(), all.get(1).getStartTime()));
        off(() -> { db().getEventDaoImpl().updateCompleted(all.get(0).getId(), true); return null; });
        assertTrue(off(() -> db().getEventDaoImpl().findById((int) all.get(0).getId())).isCompleted());
        off(() -> { db().getEventDaoImpl().deleteEvent(all.get(1).getId()); return null; });
        assertNull(off(() -> db().getEventDaoImpl().findById((int) all.get(1).getId())));
    }

    @Test
    public void tasksKeepNoteAndChecklistAndAreFoundByDayAndList() throws Exception {
        TaskItem item = new TaskItem();
        item.setText("milk");
        item.setChecked(true);
        for (String day : Arrays.asList("01-02-2025", "02-02-2025")) {
            Todo task = new Todo();
            task.setTitle("Shop " + day);
            task.setNote("note " + day);
            task.setCategory(day);
            task.setTag("Personal");
            task.setLocation(new JsonConverter().toJson(Arrays.asList(item)));
            off(() -> db().getTaskDaoImpl().insert(task));
        }
        Todo first = off(() -> db().getTaskDaoImpl().findByTag("01-02-2025")).get(0);
        assertEquals("note 01-02-2025", first.getNote());
        List<TaskItem> checklist = new JsonConverter().fromJson(first.getLocation(), new com.google.gson.reflect.TypeToken<List<TaskItem>>() {}.getType());
        assertTrue(checklist.get(0).isChecked());
        assertEquals(2, off(() -> db().getTaskDaoImpl().findByCategory("Personal")).size());
    }

    @Test
    public void meetingsKeepTheirSlotsAndAreUpdated() throws Exception {
        for (long at : new long[]{7000, 6000}) {
            Meeting meeting = new Meeting();
            meeting.setTitle("Meet " + at);
            meeting.setAvailTime(new JsonConverter().toJson(Arrays.asList(new MeetingSlot("Mon", at, at, "Mon, 01 Jan"))));
            meeting.setDateTime(at);
            off(() -> db().getMeetingDaoImpl().insert(meeting));
        }
        List<Meeting> all = off(() -> db().getMeetingDaoImpl().getAll());
        List<MeetingSlot> slots = new JsonConverter().fromJson(all.get(0).getAvailTime(), new com.google.gson.reflect.TypeToken<List<MeetingSlot>>() {}.getType());
        assertEquals(6000L, slots.get(0).getTime());
        all.get(1).setTitle("Moved");
        off(() -> { db().getMeetingDaoImpl().update(all.get(1)); return null; });
        assertEquals("Moved", off(() -> db().getMeetingDaoImpl().findById(all.get(1).getId())).getTitle());
    }

    @Test
    public void goalSeriesIsFoundByGroupInDateOrder() throws Exception {
        for (long day : new long[]{20000, 10000}) {
            Goal goal = new Goal("Run", "Be fit", "30 minutes", day, 900, 1, 2);
            goal.setGroupId("series-1");
            off(() -> db().getGoalDaoImpl().insert(goal));
        }
        List<Goal> series = off(() -> db().getGoalDaoImpl().findByGroupId("series-1"));
        assertEquals(10000L, series.get(0).getDate());
        series.get(0).setDone(true);
        off(() -> { db().getGoalDaoImpl().update(series.get(0)); return null; });
        Goal done = off(() -> db().getGoalDaoImpl().findById(series.get(0).getId()));
        assertTrue(done.isDone());
        assertEquals("30 minutes", done.getDuration());
        assertEquals(2, off(() -> db().getGoalDaoImpl().getAll()).size());
    }

    @Test
    public void taskListsAreListedAndCountedByName() throws Exception {
        for (String name : Arrays.asList("Personal", "Work")) {
            TaskList list = new TaskList();
            list.setTaskName(name);
            off(() -> db().getMyTaskListDaoImpl().insert(list));
        }
        assertEquals(2, off(() -> db().getMyTaskListDaoImpl().getAll()).size());
        assertEquals(1, (int) off(() -> db().getMyTaskListDaoImpl().countByName("Work")));
        assertEquals(0, (int) off(() -> db().getMyTaskListDaoImpl().countByName("Home")));
    }

    @Test
    public void notificationLogFindsAFiredItemByNameAndTime() throws Exception {
        for (int id : new int[]{4, 9}) {
            Notification log = new Notification();
            log.setNotiId(id);
            log.setNotiType("task");
            log.setNotiName("Task " + id);
            log.setNotiTime(String.valueOf(id * 1000));
            off(() -> db().getNotificationDaoImpl().insert(log));
        }
        assertEquals(9, (int) off(() -> db().getNotificationDaoImpl().findIdByNameAndTime("Task 9", "9000")));
        assertEquals(0, (int) off(() -> db().getNotificationDaoImpl().findIdByNameAndTime("Task 9", "4000")));
    }
}

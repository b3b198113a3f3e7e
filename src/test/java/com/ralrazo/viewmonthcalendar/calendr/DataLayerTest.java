/*
 * Holds the helpers other tests share for reaching the Room database: off runs a call on its own
 * thread, and awaitBackgroundWork waits out the app's threads. Other tests call its tearDown from
 * their own @After, so each test gets a new database and event bus. Its one test checks that the
 * database class is DBApp_Impl and that an existing file reset to user_version 0 still opens.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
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
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.data.AppDatabase;
import org.greenrobot.eventbus.EventBus;

/** The database opens through DBApp_Impl and validates its schema; the shared helpers of the tests that reach it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    final Context context = RuntimeEnvironment.getApplication();

    // Room refuses the main thread, which is the test's thread under Robolectric.
    static <T> T off(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        // get blocks until the call finishes; an exception thrown by the call comes back wrapped
        // in an ExecutionException.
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
        // Polls every 20 ms. quiet counts the polls in a row in which no other thread has a frame
        // from com.ralrazo or app.data, and any busy poll resets it to 0. Five quiet polls, 100
        // ms, end the wait; 250 polls, about 5 s, end it regardless.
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
        try {
            // A new default bus for the next test: the library keeps it in this static field.
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Both statics are cleared along with the close, so neither holds the closed database into
        // the next test.
        if (AppDatabase.database != null) AppDatabase.database.close();
        AppDatabase.database = null;
        AppDatabase.instance = null;
    }

    @Test
    public void opensThroughDBAppImplAndValidatesItsSchema() throws Exception {
        assertTrue(db() instanceof DBApp_Impl);
        // The path is read while the database is open; tearDown then closes it so that the file
        // can be changed directly.
        String path = off(() -> db().getOpenHelper().getWritableDatabase().getPath());
        tearDown();
        // With user_version 0 the next open finds the tables already there and validates them.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, 0);
        file.execSQL("PRAGMA user_version = 0");
        file.close();
        // Opening again must succeed, and the task table is empty.
        assertEquals(0, (int) off(() -> db().getTaskDaoImpl().getAll().size()));
    }
}

/*
 * Drives the app's phone-state receiver by hand through ring, answer and hang-up, then checks the
 * after-call screen that it starts. That screen shows the caller's number, the call's direction
 * and length, and a month grid with the events and meetings saved beforehand. answeredCall returns
 * the intent the receiver starts, and afterCallScreen builds MainCallActivity from it and waits
 * for the background load. grid and cell read the view's cells back. Each test ends in
 * DataLayerTest's tearDown, so the next test starts with a new database and event bus.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ralrazo.viewmonthcalendar.calendr.activity.AddEventActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.PermissionActivity;
import com.ralrazo.viewmonthcalendar.calendr.call.SeviceCalendarView;
import com.ralrazo.viewmonthcalendar.calendr.callendservice.MainCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

import app.data.AppDatabase;
import app.data.Event;
import app.data.Meeting;
import date.CalendarDate;
import com.google.gson.Gson;
import model.CalendarDay;
import model.MeetingSlot;

/** A call rings and ends, PHONE_STATE broadcasts sent by hand; the after-call screen and its month. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The 1st of the current month; every date below is an offset from it, so plusDays(9) is the
     * 10th and plusDays(14) the 15th.
     */
    final CalendarDate first = new CalendarDate(new CalendarDate().getYear(), new CalendarDate().getMonth(), 1);

    @After
    public void tearDown() throws InterruptedException {
        new DataLayerTest().tearDown();
    }

    /** Delivers the state as Android does a manifest broadcast: to a new instance of the declared receiver. */
    void phoneState(String state) throws Exception {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550101");
        // queryBroadcastReceivers, limited to this package by setPackage, resolves the receiver
        // declared for the action; the first match is created by reflection and called directly,
        // so each state is handled before the next one is sent.
        String receiver = app.getPackageManager().queryBroadcastReceivers(intent.setPackage(app.getPackageName()), 0).get(0).activityInfo.name;
        ((BroadcastReceiver) Class.forName(receiver).newInstance()).onReceive(app, intent);
    }

    Intent answeredCall() throws Exception {
        // Overlays are allowed here; the last test shows that with them denied the receiver posts
        // a notification.
        ShadowSettings.setCanDrawOverlays(true);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        // Real time passes between answer and hang-up so the call lasts at least a second: the
        // first test asserts EndTime - StartTime >= 1000 and the label 00:01.
        Thread.sleep(1100);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // Whatever activity the IDLE state started, or null if none was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The after-call screen once the saved items, read off the main thread, are shown. */
    Activity afterCallScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(MainCallActivity.class, answeredCall()).setup().get();
        // MainCallActivity loads saved items off the main thread; this waits for those threads,
        // then runs the main looper for 100 ms so that their posted results reach the grid.
        DataLayerTest.awaitBackgroundWork();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return activity;
    }

    static SeviceCalendarView grid(Activity activity) {
        return activity.findViewById(R.id.calendarGrid);
    }

    /**
     * Finds the grid cell of one day of this month, skipping the days of neighbouring months that
     * share the grid; returns null when the grid or its events list is missing or no cell matches.
     */
    static CalendarDay cell(Activity activity, int day) {
        if (grid(activity) == null || grid(activity).events == null) return null;
        for (Object o : grid(activity).events) {
            CalendarDay cell = (CalendarDay) o;
            if (cell.isCurrentMonth() && cell.getDay() == day) return cell;
        }
        return null;
    }

    @Test
    public void callEndsOpensTheAfterCallScreenWithNumberDurationAndType() throws Exception {
        Intent intent = answeredCall();
        assertEquals(MainCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5550101", intent.getStringExtra("mobile_number"));
        assertTrue(intent.getLongExtra("EndTime", 0) - intent.getLongExtra("StartTime", 0) >= 1000);
        Activity activity = Robolectric.buildActivity(MainCallActivity.class, intent).setup().get();
        assertEquals("5550101", ((TextView) activity.findViewById(R.id.callNumber)).getText().toString());
        // Incoming because the ring came before the answer; 00:01 from the one-second call.
        assertEquals("Incoming · 00:01", ((TextView) activity.findViewById(R.id.callInfo)).getText().toString());
        // A call dialled out after that one is no longer taken for an answered ring.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // Without a RINGING first, the same OFFHOOK and IDLE pair yields the Outgoing call type.
        assertEquals("Outgoing", shadowOf(app).getNextStartedActivity().getStringExtra("CallType"));
    }

    @Test
    public void showsThisMonthWithSavedEventsAndMeetings() throws Exception {
        Event event = new Event();
        event.setTitle("Dentist");
        // Day 10, from 10 to 11 hours after that day's key; one hour is 3,600,000 ms.
        event.setStartTime(first.plusDays(9).toKey() + 10 * 3600_000L);
        event.setEndTime(first.plusDays(9).toKey() + 11 * 3600_000L);
        Meeting meeting = new Meeting();
        meeting.setTitle("Standup");
        long slot = first.plusDays(19).toKey() + 15 * 3600_000L;
        // The meeting's time is stored as a JSON list of slots; here one slot that starts and ends
        // 15 hours after day 20's key.
        meeting.setAvailTime(new Gson().toJson(Arrays.asList(new MeetingSlot("", slot, slot, ""))));
        // Saved before the screen is built, so its first load already sees both rows.
        DataLayerTest.off(() -> {
            AppDatabase.getInstance(app).getDatabase().getEventDaoImpl().insert(event);
            return AppDatabase.getInstance(app).getDatabase().getMeetingDaoImpl().insert(meeting);
        });

        Activity activity = afterCallScreen();
        // 42 cells: six rows of seven days, including days of the adjoining months.
        assertEquals(42, grid(activity).events.size());
        assertEquals("Dentist", cell(activity, 10).getFirstEvent().title);
        assertEquals("meeting", cell(activity, 20).getFirstEvent().getType());
        // Nothing is saved on day 15, so its cell has no first event.
        assertEquals(null, cell(activity, 15).getFirstEvent());
    }

    @Test
    public void headerLightsTodaysWeekdayAndAMultiDayEventCoversItsLastDay() throws Exception {
        Event event = new Event();
        event.setTitle("Trip");
        event.setStartTime(first.plusDays(2).toKey() + 10 * 3600_000L);
        event.setEndTime(first.plusDays(4).toKey() + 9 * 3600_000L);
        DataLayerTest.off(() -> AppDatabase.getInstance(app).getDatabase().getEventDaoImpl().insert(event));

        Activity activity = afterCallScreen();
        // getDayOfWeek().getValue() runs from 1 (Monday) to 7 (Sunday); % 7 maps Sunday to 0,
        // giving a Sunday-first column index, e.g. Wednesday 3 and Sunday 0.
        assertEquals(new CalendarDate().date.getDayOfWeek().getValue() % 7, grid(activity).selectedDayIndex);
        // The trip runs from the 3rd at 10 h to the 5th at 9 h; its first cell spans three days, 3
        // to 5, although it ends at an earlier hour than it starts.
        assertEquals(3, cell(activity, 3).getFirstEvent().daySpan);
    }

    @Test
    public void tapOnAnEmptyDayOpensAddEventForThatDay() throws Exception {
        Activity activity = afterCallScreen();
        SeviceCalendarView grid = grid(activity);
        // The grid is drawn once onto an off-screen bitmap before its cellWidth, cellHeight and
        // headerHeight are read for the tap position.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        // Cell index of the 15th is the 1st's Sunday-first column plus 14; if the 1st is a
        // Wednesday, 3 + 14 = 17, which is row 2, column 3.
        int index = first.date.getDayOfWeek().getValue() % 7 + 14;
        // Centre of that cell, with rows counted below the weekday header: for index 17, x = 3.5
        // cell widths and y = header + 2.5 cell heights.
        float x = grid.cellWidth * (index % 7 + 0.5f), y = grid.headerHeight + grid.cellHeight * (index / 7 + 0.5f);
        // Drops earlier starts so that the next started activity can only come from these taps.
        shadowOf(app).clearNextStartedActivities();
        // Two down/up pairs at the same point; the test expects the add screen as the next started
        // activity after both.
        for (int tap = 0; tap < 2; tap++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
            grid.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        }
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(AddEventActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(first.plusDays(14), new CalendarDate(add.getLongExtra("current_date", 0)));
        assertEquals("add", add.getStringExtra("action"));
    }

    @Test
    public void withoutOverlayPermissionTheNotificationLeadsToThePermissionScreen() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        // Ring, then hang up with no answer while overlays are denied; the receiver posts
        // notification 10003, and its content intent is checked below.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(10003);
        assertNotNull(notification);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("fromNotification", false));
    }
}

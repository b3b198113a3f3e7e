package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralrazo.viewmonthcalendar.calendr.calndr.GooglecalendarView;
import com.ralrazo.viewmonthcalendar.calendr.calndr.JCalendarMonthView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.MonthPagerAdapter;
import app.calendar.DateHolder;
import app.calendar.ViewIds;
import app.calendar.MonthFragment;
import app.data.AppDatabase;
import app.data.Event;
import app.data.Meeting;
import app.data.Reminder2;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddCountryActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllMeetingsActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllRemindersActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.GoalActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.LanguageActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.TaskMainActivity;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;
import date.CalendarDate;
import eventbus.EventBus;
import holidays.HolidayServer;
import json.JsonConverter;
import model.CalendarDay;
import model.MeetingSlot;

/** The main screen as the app opens it: the month with two saved items, a tap on a day, a swipe, back to today. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws InterruptedException {
        new DataLayerTest().tearDown();
    }

    @Test
    public void monthWithItemsTapSwipeAndBackToToday() throws Exception {
        CalendarDate today = new CalendarDate();
        CalendarDate other = new CalendarDate(today.getYear(), today.getMonth(), today.getDay() == 1 ? 2 : 1);
        Event event = new Event();
        event.setTitle("Dentist");
        event.setStartTime(today.toKey() + 9 * 3600_000L);
        event.setEndTime(today.toKey() + 10 * 3600_000L);
        Reminder2 reminder = new Reminder2();
        reminder.setTitle("Pay rent");
        reminder.setDateTime(other.toKey() + 8 * 3600_000L);
        Meeting meeting = new Meeting();
        meeting.setTitle("Standup");
        long slot = today.toKey() + 15 * 3600_000L;
        meeting.setAvailTime(new JsonConverter().toJson(Arrays.asList(new MeetingSlot("", slot, slot, ""))));
        DataLayerTest.off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().insert(event)
                + AppDatabase.getInstance(context).getDatabase().getReminderDaoImpl().insert(reminder)
                + AppDatabase.getInstance(context).getDatabase().getMeetingDaoImpl().insert(meeting));
        // Holidays of the chosen country come from the holiday service.
        HolidayServer holidays = new HolidayServer(0);
        System.setProperty("holidayServer", "http://localhost:" + holidays.port());
        App.getInstance().putStringPref("selectedHolidayList", new JsonConverter().toJson(Arrays.asList(new NationalHoliday("United States", "US", 0, "usa"))));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        for (int i = 0; i < 100 && activity.binding.viewPager.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        MonthPagerAdapter pager = (MonthPagerAdapter) activity.binding.viewPager.getAdapter();
        assertEquals(GooglecalendarView.MONTHS_AROUND, activity.binding.viewPager.getCurrentItem());
        assertEquals(today.format("MMM") + " ", activity.binding.titleText.getText().toString());

        // Today is marked and each item sits on its own day of the shown grid.
        MonthFragment month = (MonthFragment) pager.fragments.get(GooglecalendarView.MONTHS_AROUND);
        int offset = new CalendarDate(today.getYear(), today.getMonth(), 1).date.getDayOfWeek().getValue() % 7;
        ArrayList days = month.dayItems;
        CalendarDay todayCell = (CalendarDay) days.get(offset + today.getDay() - 1);
        CalendarDay otherCell = (CalendarDay) days.get(offset + other.getDay() - 1);
        assertTrue(todayCell.isToday());
        assertEquals("Dentist", todayCell.getFirstEvent().getTitle());
        assertEquals("Pay rent", otherCell.getFirstEvent().getTitle());

        // A tap on the other day lists its item.
        JCalendarMonthView grid = month.binding.calendarMonthView;
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        int index = offset + other.getDay() - 1;
        float x = (index % 7) * grid.cellWidth + grid.cellWidth / 2;
        float y = grid.headerHeight + (index / 7) * grid.cellHeight + grid.cellHeight / 2;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Pay rent", activity.dayItems.get(0).getTitle());

        // A swipe to the next month: the title follows.
        activity.binding.viewPager.setCurrentItem(GooglecalendarView.MONTHS_AROUND + 1);
        CalendarDate next = today.plusMonths(1);
        assertEquals(next.format("MMM") + " " + (next.getYear() != today.getYear() ? next.getYear() : ""), activity.binding.titleText.getText().toString());

        // Back to today: today's month and today's item again.
        activity.binding.actionImage.performClick();
        assertEquals(GooglecalendarView.MONTHS_AROUND, activity.binding.viewPager.getCurrentItem());
        assertEquals(today.format("MMM") + " ", activity.binding.titleText.getText().toString());
        assertEquals("Dentist", activity.dayItems.get(0).getTitle());
        assertEquals("Standup", activity.dayItems.get(1).getTitle());

        // A day picked on the small calendar lists its holiday.
        EventBus.getDefault().post(new DateHolder(new CalendarDate(today.getYear(), 7, 4)));
        assertEquals("Independence Day", activity.dayItems.get(0).getTitle());
        holidays.stop();

        // On the day pages a swipe selects the next day.
        activity.binding.navigationView.getMenu().performIdentifierAction(ViewIds.navDay, 0);
        activity.binding.viewPagerTwo.setCurrentItem(GooglecalendarView.TODAY_PAGE + 1, false);
        assertEquals(today.plusDays(1), MainActivity.selectedDate);

        // The drawer leads to the other parts of the app.
        int[] entries = {ViewIds.navTasks, ViewIds.navMeetings, ViewIds.navReminders, ViewIds.navGoals, ViewIds.navHolidays, ViewIds.navLanguage};
        Class[] screens = {TaskMainActivity.class, AllMeetingsActivity.class, AllRemindersActivity.class, GoalActivity.class, AddCountryActivity.class, LanguageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.binding.navigationView.getMenu().performIdentifierAction(entries[i], 0);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        System.clearProperty("holidayServer");
    }
}

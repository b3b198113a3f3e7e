/*
 * Robolectric tests that drive MainActivity the way a user would, then read its binding, dayItems,
 * eventMap and the static MainActivity.selectedDate. Each test first stores items through
 * AppDatabase, then opens the screen with start(), which polls until the month pager's adapter is
 * attached. After that it taps cells, swipes pages, opens drawer entries or posts DateHolder dates
 * on the EventBus. Anything that saves, deletes or reloads in the background must be followed by
 * settle() before asserting. After every test, DataLayerTest's tearDown runs.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.calndr.GooglecalendarView;
import com.ralrazo.viewmonthcalendar.calendr.calndr.JCalendarMonthView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.CalendarPagerAdapter;
import app.adapter.MonthPagerAdapter;
import app.calendar.DateHolder;
import app.calendar.ViewIds;
import app.calendar.MonthFragment;
import app.data.AppDatabase;
import app.data.Event;
import app.data.Meeting;
import app.data.Reminder2;
import app.data.Todo;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddCountryActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllMeetingsActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllRemindersActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.GoalActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.LanguageActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.TaskMainActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewEventActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewReminderActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewTaskActivity;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;
import date.CalendarDate;
import org.greenrobot.eventbus.EventBus;
import holidays.HolidayServer;
import com.google.gson.Gson;
import model.CalendarDay;
import model.CalendarEvent;
import model.MeetingSlot;

/** The main screen as the app opens it: the month with two saved items, a tap on a day, a swipe, back to today. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application context, used to reach the AppDatabase singleton.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws InterruptedException {
        // Reuses DataLayerTest's cleanup, so the stored items of one test do not show up in the
        // next.
        new DataLayerTest().tearDown();
    }

    @Test
    public void monthWithItemsTapSwipeAndBackToToday() throws Exception {
        CalendarDate today = new CalendarDate();
        // The other day is the 1st, or the 2nd when today is the 1st. It therefore always differs
        // from today and stays in today's month grid.
        CalendarDate other = new CalendarDate(today.getYear(), today.getMonth(), today.getDay() == 1 ? 2 : 1);
        Event event = new Event();
        event.setTitle("Dentist");
        // 9 × 3,600,000 ms puts the event nine hours past today's key, and it ends an hour later.
        event.setStartTime(today.toKey() + 9 * 3600_000L);
        event.setEndTime(today.toKey() + 10 * 3600_000L);
        Reminder2 reminder = new Reminder2();
        reminder.setTitle("Pay rent");
        reminder.setDateTime(other.toKey() + 8 * 3600_000L);
        Meeting meeting = new Meeting();
        meeting.setTitle("Standup");
        long slot = today.toKey() + 15 * 3600_000L;
        // The meeting's time lives in a JSON list of slots; here one slot starts and ends fifteen
        // hours past today's key.
        meeting.setAvailTime(new Gson().toJson(Arrays.asList(new MeetingSlot("", slot, slot, ""))));
        // The three inserts run inside DataLayerTest.off; their results are summed only so that
        // the lambda yields a value.
        DataLayerTest.off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().insert(event)
                + AppDatabase.getInstance(context).getDatabase().getReminderDaoImpl().insert(reminder)
                + AppDatabase.getInstance(context).getDatabase().getMeetingDaoImpl().insert(meeting));
        // Holidays of the chosen country come from the holiday service.
        HolidayServer holidays = new HolidayServer(0);
        System.setProperty("holidayServer", "http://localhost:" + holidays.port());
        // The preference holds a JSON list of chosen countries; one country is enough for the July
        // 4 check below.
        App.getInstance().putStringPref("selectedHolidayList", new Gson().toJson(Arrays.asList(new NationalHoliday("United States", "US", 0, "usa"))));

        MainActivity activity = start();
        MonthPagerAdapter pager = (MonthPagerAdapter) activity.binding.viewPager.getAdapter();
        // The current month sits at page MONTHS_AROUND, with earlier months before it and later
        // ones after it.
        assertEquals(GooglecalendarView.MONTHS_AROUND, activity.binding.viewPager.getCurrentItem());
        // In the current year the title is the month's abbreviation, a space, and no year.
        assertEquals(today.format("MMM") + " ", activity.binding.titleText.getText().toString());

        // Today is marked and each item sits on its own day of the shown grid.
        MonthFragment month = (MonthFragment) pager.fragments.get(GooglecalendarView.MONTHS_AROUND);
        // getDayOfWeek().getValue() runs from Monday 1 to Sunday 7, and % 7 makes Sunday 0, so the
        // grid starts on Sunday. A month that starts on a Wednesday gives an offset of 3.
        int offset = new CalendarDate(today.getYear(), today.getMonth(), 1).date.getDayOfWeek().getValue() % 7;
        ArrayList days = month.dayItems;
        // With that offset of 3, the 10th of the month sits at index 3 + 10 − 1 = 12.
        CalendarDay todayCell = (CalendarDay) days.get(offset + today.getDay() - 1);
        CalendarDay otherCell = (CalendarDay) days.get(offset + other.getDay() - 1);
        assertTrue(todayCell.isToday());
        assertEquals("Dentist", todayCell.getFirstEvent().getTitle());
        assertEquals("Pay rent", otherCell.getFirstEvent().getTitle());

        // A tap on the other day lists its item.
        tap(activity, GooglecalendarView.MONTHS_AROUND, other);
        // Only the reminder lies on the other day, so the list shows one row.
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Pay rent", activity.dayItems.get(0).getTitle());

        // A swipe to the next month: the title follows.
        activity.binding.viewPager.setCurrentItem(GooglecalendarView.MONTHS_AROUND + 1);
        CalendarDate next = today.plusMonths(1);
        // The year is appended only when the next month falls in another year, as when moving past
        // December.
        assertEquals(next.format("MMM") + " " + (next.getYear() != today.getYear() ? next.getYear() : ""), activity.binding.titleText.getText().toString());

        // Back to today: today's month and today's item again.
        activity.binding.actionImage.performClick();
        // actionImage returns the pager to today's page and selects today again.
        assertEquals(GooglecalendarView.MONTHS_AROUND, activity.binding.viewPager.getCurrentItem());
        assertEquals(today.format("MMM") + " ", activity.binding.titleText.getText().toString());
        assertEquals("Dentist", activity.dayItems.get(0).getTitle());
        // Both of today's items are listed, the nine-hour event before the fifteen-hour meeting.
        assertEquals("Standup", activity.dayItems.get(1).getTitle());

        // A day picked on the small calendar lists its holiday.
        EventBus.getDefault().post(new DateHolder(new CalendarDate(today.getYear(), 7, 4)));
        assertEquals("Independence Day", activity.dayItems.get(0).getTitle());
        holidays.stop();

        // On the day pages a swipe selects the next day.
        activity.binding.navigationView.getMenu().performIdentifierAction(ViewIds.navDay, 0);
        activity.binding.viewPagerTwo.setCurrentItem(GooglecalendarView.TODAY_PAGE + 1, false);
        // The swipe must change the static selectedDate to tomorrow.
        assertEquals(today.plusDays(1), MainActivity.selectedDate);

        // The drawer leads to the other parts of the app.
        int[] entries = {ViewIds.navTasks, ViewIds.navMeetings, ViewIds.navReminders, ViewIds.navGoals, ViewIds.navHolidays, ViewIds.navLanguage};
        // entries and screens are paired by index, so both arrays must keep the same length and
        // order.
        Class[] screens = {TaskMainActivity.class, AllMeetingsActivity.class, AllRemindersActivity.class, GoalActivity.class, AddCountryActivity.class, LanguageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.binding.navigationView.getMenu().performIdentifierAction(entries[i], 0);
            // Each drawer entry must start its own activity; getNextStartedActivity also consumes
            // the intent, so the next loop turn sees only its own.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Cleared so that later tests do not point at a stopped server.
        System.clearProperty("holidayServer");
    }

    /** An event typed on a tapped day of the next month is saved on that day, and the month stays. */
    @Test
    public void quickAddOnAnotherMonthsDay() throws Exception {
        MainActivity activity = start();
        // The next month's page, one after the current one.
        activity.binding.viewPager.setCurrentItem(GooglecalendarView.MONTHS_AROUND + 1);
        // Lets the pager create and attach that page before the tap reads its fragment.
        ShadowLooper.idleMainLooper();
        CalendarDate next = new CalendarDate().plusMonths(1);
        CalendarDate fifth = new CalendarDate(next.getYear(), next.getMonth(), 5);
        tap(activity, GooglecalendarView.MONTHS_AROUND + 1, fifth);
        // Text typed in the search field is saved as a new event by the action button, on the
        // tapped day.
        activity.binding.searchInput.setText("Dentist");
        activity.binding.actionButton.performClick();
        // The save runs in the background, so it must finish before the database is read.
        settle();
        Event saved = DataLayerTest.off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().getAllEvents()).get(0);
        // The event must land on the tapped 5th, not on today.
        assertEquals(fifth, new CalendarDate(saved.getStartTime()));
        assertEquals(GooglecalendarView.MONTHS_AROUND + 1, activity.binding.viewPager.getCurrentItem());
    }

    /**
     * Each listed item opens its own detail although their ids are equal (a task its task,
     * a reminder its reminder, an event row by its type), and an event deleted there leaves the day.
     */
    @Test
    public void listedItemsOpenTheirOwnDetailAndADeleteDropsIt() throws Exception {
        // All three items share the same time, nine hours past today's key.
        long nine = new CalendarDate().toKey() + 9 * 3600_000L;
        Event event = new Event();
        event.setTitle("Dentist");
        event.setType("event_db");
        event.setStartTime(nine);
        event.setEndTime(nine);
        Todo task = new Todo();
        task.setTitle("Buy milk");
        task.setCreatedTime(nine);
        Reminder2 reminder = new Reminder2();
        reminder.setTitle("Pay rent");
        reminder.setDateTime(nine);
        DataLayerTest.off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().insert(event)
                + AppDatabase.getInstance(context).getDatabase().getTaskDaoImpl().insert(task)
                + AppDatabase.getInstance(context).getDatabase().getReminderDaoImpl().insert(reminder));
        MainActivity activity = start();
        // Rows appear in the order event, task, reminder, so row 1 is the task and row 2 the
        // reminder.
        Intent opened = openRow(activity, 1);
        assertEquals(ViewTaskActivity.class.getName(), opened.getComponent().getClassName());
        // The task travels to its detail screen as a string extra that must contain its title.
        assertTrue(opened.getStringExtra("task").contains("Buy milk"));
        opened = openRow(activity, 2);
        assertEquals(ViewReminderActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("reminder").contains("Pay rent"));

        opened = openRow(activity, 0);
        // The detail screen is built by hand from the captured intent, because Robolectric does
        // not start it.
        ViewEventActivity detail = Robolectric.buildActivity(ViewEventActivity.class, opened).setup().get();
        detail.deleteCard.performClick();
        // The delete asks for confirmation in a dialog; its yes button performs the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDeleteYes).performClick();
        settle();
        // Robolectric does not pass results between activities, so the detail's result is fed to
        // the main screen by hand.
        shadowOf(activity).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle();
        // Only the task and the reminder are left, in their list order.
        assertEquals(Arrays.asList("Buy milk", "Pay rent"), titles(activity));
    }

    /**
     * The phone calendar's events show beside the app's; one opens with its account, and a
     * delete there removes it from the phone's calendar and from the month. Without calendar access
     * only the app's items show.
     */
    @Test
    public void phoneCalendarEventsBesideTheAppsOwn() throws Exception {
        // A content provider stands in for the phone's calendar; the test expects it to hold Team
        // lunch tomorrow and a three-day trip starting the day after.
        ContentProvider phone = AppLauncher.phoneCalendar();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        CalendarDate today = new CalendarDate();
        Event event = new Event();
        event.setTitle("Dentist");
        event.setType("event_db");
        event.setStartTime(today.toKey() + 9 * 3600_000L);
        event.setEndTime(today.toKey() + 10 * 3600_000L);
        DataLayerTest.off(() -> AppDatabase.getInstance(context).getDatabase().getEventDaoImpl().insert(event));
        MainActivity activity = start();
        // eventMap maps each date to the first item of that day's chain.
        assertEquals("Dentist", activity.eventMap.get(today).getTitle());
        assertEquals("Team lunch", activity.eventMap.get(today.plusDays(1)).getTitle());
        // A one-day phone event keeps daySpan 1.
        assertEquals(1, activity.eventMap.get(today.plusDays(1)).daySpan);
        assertEquals("Trip to Lisbon", activity.eventMap.get(today.plusDays(2)).getTitle());
        // The trip's bar reaches its last day, two days after its first.
        assertEquals(3, activity.eventMap.get(today.plusDays(2)).daySpan);

        // Selects tomorrow, so row 0 is Team lunch.
        EventBus.getDefault().post(new DateHolder(today.plusDays(1)));
        Intent opened = openRow(activity, 0);
        ViewEventActivity detail = Robolectric.buildActivity(ViewEventActivity.class, opened).setup().get();
        // Phone events show the calendar account they belong to.
        assertEquals("owner@phone.example", detail.accountText.getText().toString());
        detail.deleteCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDeleteYes).performClick();
        shadowOf(activity).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle();
        // Once deleted, tomorrow has no items left in the map.
        assertNull(activity.eventMap.get(today.plusDays(1)));
        try (Cursor left = phone.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events.TITLE}, null, null, null)) {
            // Only the trip remains in the phone's calendar.
            assertEquals(1, left.getCount());
        }

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CALENDAR);
        // Reloads without read access; the phone's events must vanish while the app's own stay.
        activity.loadEvents();
        settle();
        assertNull(activity.eventMap.get(today.plusDays(2)));
        assertEquals("Dentist", activity.eventMap.get(today).getTitle());
    }

    /**
     * The system recreates the screen, as after a rotation: the month pages keep their days, and a
     * year page keeps its year and takes a tap on a month.
     */
    @Test
    public void pagesKeepTheirDaysAndYearsWhenRecreated() throws Exception {
        // The controller is kept so that the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        // The year view is opened before recreation, so a year page exists when the system
        // rebuilds the screen.
        shown(controller.get()).binding.navigationView.getMenu().performIdentifierAction(ViewIds.navYear, 0);
        ShadowLooper.idleMainLooper();
        // shown is needed again because the recreated screen loads its pages anew.
        MainActivity activity = shown(controller.recreate().get());
        int months = 0;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof MonthFragment) {
                // Each month page restored by the system must still hold 42 cells, six weeks of
                // seven days.
                assertEquals(42, ((MonthFragment) page).binding.calendarMonthView.events.size());
                months++;
            }
        }
        // Guards against the loop passing without checking any month page.
        assertTrue(months > 0);

        activity.binding.navigationView.getMenu().performIdentifierAction(ViewIds.navYear, 0);
        ShadowLooper.idleMainLooper();
        int year = new CalendarDate().getYear();
        CalendarPagerAdapter years = (CalendarPagerAdapter) activity.binding.pagerLegacy.getAdapter();
        // instantiateItem hands back the fragment already held for the current page, so its view
        // can be read.
        ViewGroup grid = (ViewGroup) ((Fragment) years.instantiateItem(activity.binding.pagerLegacy, activity.binding.pagerLegacy.getCurrentItem())).getView();
        // Child 0 of the year grid is the year title.
        assertEquals("" + year, ((TextView) grid.getChildAt(0)).getText().toString());
        // Months follow the title in order, so child 3 is March.
        grid.getChildAt(3).performClick();
        // A month tap hides the year pager and shows that month.
        assertEquals(View.GONE, activity.binding.pagerLegacy.getVisibility());
        assertEquals(new CalendarDate(year, 3, 1), MainActivity.selectedDate);
    }

    /** Starts the main screen and waits until its months are drawn with the saved items. */
    static MainActivity start() throws Exception {
        return shown(Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get());
    }

    static MainActivity shown(MainActivity activity) throws Exception {
        // Polls up to 100 times, 50 ms apart (about five seconds), because the adapter is only
        // attached once loading has finished.
        for (int i = 0; i < 100 && activity.binding.viewPager.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One more idle pass lets the pages attached with the adapter finish their posted work.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Lets the screens' background work finish and post back. */
    static void settle() throws InterruptedException {
        // Two rounds let work posted back by the first round also finish.
        for (int i = 0; i < 2; i++) {
            DataLayerTest.awaitBackgroundWork();
            ShadowLooper.idleMainLooper();
        }
    }

    /** A finger tap on the day's cell of the month page. */
    static void tap(MainActivity activity, int page, CalendarDate day) {
        JCalendarMonthView grid = ((MonthFragment) ((MonthPagerAdapter) activity.binding.viewPager.getAdapter()).fragments.get(page)).binding.calendarMonthView;
        // The grid is drawn once onto a bitmap of its own size before the touch; the coordinates
        // below read cellWidth, cellHeight and headerHeight.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        // The same index rule as the test: the month's first weekday with Sunday as 0, plus the
        // day, minus one.
        int index = new CalendarDate(day.getYear(), day.getMonth(), 1).date.getDayOfWeek().getValue() % 7 + day.getDay() - 1;
        float x = (index % 7) * grid.cellWidth + grid.cellWidth / 2;
        // For index 12 the tap lands in column 5 and row 1, at x = 5.5 cell widths and y =
        // headerHeight + 1.5 cell heights.
        float y = grid.headerHeight + (index / 7) * grid.cellHeight + grid.cellHeight / 2;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, form a tap rather than a drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the day list's row and hands back the detail screen it starts. */
    static Intent openRow(MainActivity activity, int position) throws InterruptedException {
        RecyclerView list = activity.binding.recyclerView;
        // A 1080 by 6000 layout gives every row a view holder; without it
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // The click goes to the row's eventClickCard, the view that opens the detail screen.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.eventClickCard).performClick();
        settle();
        // The intent the click started, taken from the shadow and consumed so it is not seen
        // twice.
        return shadowOf(activity).getNextStartedActivity();
    }

    static List<String> titles(MainActivity activity) {
        // Titles of the listed items, in list order.
        return activity.dayItems.stream().map(CalendarEvent::getTitle).collect(Collectors.toList());
    }
}

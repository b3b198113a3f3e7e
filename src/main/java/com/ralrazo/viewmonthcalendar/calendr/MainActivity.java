/*
 * Drives the main calendar screen around one map from each day to a chain of CalendarEvent items
 * linked through next. loadEvents runs readEvents on the single background thread, which gathers
 * phone calendar events, saved events, tasks, meeting slots, reminders and holidays. The result is
 * posted to the main thread, where showEvents stores it as eventMap and rebuilds the month pages,
 * day pages and week view from it. The selection lives in selectedDate and the selectedYear,
 * selectedMonth and selectedDay ints, all written by showDayEvents and read back on every rebuild.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.viewmonthcalendar.calendr.activity.AddCountryActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllMeetingsActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AllRemindersActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.GoalActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.TaskMainActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddEventActivity;
import com.ralrazo.viewmonthcalendar.calendr.calndr.GooglecalendarView;
import com.ralrazo.viewmonthcalendar.calendr.activity.LanguageActivity;
import com.ralrazo.viewmonthcalendar.calendr.db.DBApp;
import com.ralrazo.viewmonthcalendar.calendr.model.HolidayModel;
import com.ralrazo.viewmonthcalendar.calendr.weekview.MonthPageProvider;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import agenda.AgendaItem;
import app.adapter.AgendaAdapter;
import app.ads.AdFlags;
import calendar.agenda.EventListAdapter;
import app.adapter.CalendarPagerAdapter;
import app.adapter.MonthPagerAdapter;
import app.binding.CalendarBinding;
import app.calendar.DateHolder;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Event;
import app.data.Meeting;
import app.data.Reminder2;
import app.data.Todo;
import date.CalendarDate;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import fragment.CalendarFragment;
import com.google.gson.Gson;
import model.CalendarDay;
import model.CalendarEvent;
import model.MeetingSlot;

/**
 * The main screen: the month calendar with the saved items on their days (swipe for other
 * months), the selected day's items below it, a field to add an event on that day, a button back to
 * today and the drawer that leads to the other parts of the app.
 */
public class MainActivity extends AppCompatActivity implements MonthPageProvider.MonthChangeListener, CalendarFragment.CalendarFragmentListener {
    /**
     * Static, so it outlives this activity instance. showDayEvents rewrites it on every selection,
     * and showEvents and openSection read it to position the day pages.
     */
    public static CalendarDate selectedDate = new CalendarDate();
    /** The day the small month calendar marks; a tap there moves it. */
    public static CalendarDate today = new CalendarDate();
    /**
     * Created in onCreate; every other method reaches the views through it, so none of them may
     * run before onCreate.
     */
    public CalendarBinding binding;
    /**
     * selectedYear, selectedMonth and selectedDay repeat selectedDate as three ints and are always
     * written together with it in showDayEvents. Readers add 1 to selectedMonth before building a
     * CalendarDate, which takes a one-based month.
     */
    public int selectedYear;
    /** Zero-based. */
    public int selectedMonth;
    public int selectedDay;
    /**
     * Lowered by showEvents while it swaps the day pages' adapter and restores their position, and
     * raised straight after.
     */
    public boolean scrollUpdatesEnabled = true;
    /**
     * Replaced as a whole by showEvents on the main thread. readEvents fills a fresh map on the
     * background thread, so the map the views hold is not changed while it is shown. Only an
     * item's start day is a key.
     */
    public HashMap<CalendarDate, CalendarEvent> eventMap = new HashMap<>();
    /**
     * The rows of the day list, cleared and refilled by showDayEvents; the list adapter and its
     * click handler both index into this same list.
     */
    public ArrayList<CalendarEvent> dayItems = new ArrayList<>();
    /** The event and meeting screens announce a change with the "AddNewEvent" broadcast. */
    public final BroadcastReceiver eventsChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadEvents();
        }
    };
    /** Database and network work, one job at a time. */
    public static final Executor background = Executors.newSingleThreadExecutor();

    /** Turning today mode on selects today and brings its month and its items back. */
    public static void setTodayMode(MainActivity activity, boolean on) {
        if (on) {
            today = new CalendarDate();
            activity.selectDate(today);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Page positions count months from now: position MONTHS_AROUND shows the current month,
        // and MONTHS_AROUND + 2 shows the month two ahead.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(new CalendarDate().plusMonths(position - GooglecalendarView.MONTHS_AROUND));
            }
        });
        binding.viewPagerTwo.registerOnPageChangeCallback(new CalendarPageChangeListener(this));
        binding.viewPagerTwo.setPageTransformer(new DepthPageTransformer(this));
        binding.actionImage.setOnClickListener(v -> new CalendarRefreshRunnable(this).run());
        // The title toggles cardPrimary between visible and gone.
        binding.titleText.setOnClickListener(v -> binding.cardPrimary.setVisibility(binding.cardPrimary.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.iconImage.setOnClickListener(v -> binding.root.openDrawer(GravityCompat.START));
        binding.navigationView.setNavigationItemSelectedListener(item -> openSection(item.getItemId()));
        // selectedMonth is zero-based, so 1 is added back before building the day; toKey gives
        // that day's millis, which become the event time.
        binding.actionButton.setOnClickListener(v -> saveQuickEvent(new CalendarDate(selectedYear, selectedMonth + 1, selectedDay).toKey(), binding.searchInput.getText().toString()));
        binding.weekView.setMonthChangeListener(this);
        binding.layoutExtra.postDelayed(new HideViewRunnable(this), 3000);
        binding.shimmerLoading.startShimmer();
        AdFlags.loadNativeAd(this, binding.templateAd, binding.shimmerLoading, "");
        // Lets onEvent receive DateHolder posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(eventsChanged, new IntentFilter("AddNewEvent"));
        // selectDate must run before loadEvents, because showEvents later rebuilds the day list
        // from selectedYear, selectedMonth and selectedDay, which would otherwise still be 0.
        // Until the read finishes, the month shows no items.
        selectDate(new CalendarDate());
        loadEvents();
    }

    /** Back from another part of the app: reload what it may have changed. */
    @Override
    public void onResume() {
        super.onResume();
        new MainActivityPostRunnable(this, this).run();
    }

    @Override
    public void onDestroy() {
        // Both registrations are removed before super.onDestroy, so no post or broadcast reaches a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventsChanged);
        super.onDestroy();
    }

    /** Back from an item's detail screen (request 1001): reload what it may have changed. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored and resultCode is never checked, so the reload happens
        // however the detail screen finished.
        if (requestCode == 1001) {
            loadEvents();
        }
    }

    /** A date picked on the small month calendar or reached on the day pages. */
    @Subscribe
    public void onEvent(DateHolder holder) {
        selectDate(holder.date);
    }

    /** Starts the part of the app that the drawer entry names. */
    public boolean openSection(int itemId) {
        // The drawer closes for every entry, whether the id is known or not.
        binding.root.closeDrawer(GravityCompat.START);
        Intent intent = null;
        // Entries that start a screen fall through to the shared start below; the in-place views
        // return early.
        if (itemId == ViewIds.navTasks) {
            intent = new Intent(this, TaskMainActivity.class);
        } else if (itemId == ViewIds.navReminders) {
            intent = new Intent(this, AllRemindersActivity.class);
        } else if (itemId == ViewIds.navGoals) {
            intent = new Intent(this, GoalActivity.class);
        } else if (itemId == ViewIds.navMeetings) {
            intent = new Intent(this, AllMeetingsActivity.class);
        } else if (itemId == ViewIds.navHolidays) {
            intent = new Intent(this, AddCountryActivity.class).putExtra("isShowBack", true);
        } else if (itemId == ViewIds.navDay || itemId == ViewIds.navWeek) {
            // The day pages, the week view and the day's list share the space under the month.
            View chosen = itemId == ViewIds.navDay ? binding.layoutFour : binding.layoutThree;
            boolean show = chosen.getVisibility() != View.VISIBLE;
            binding.layoutThree.setVisibility(View.GONE);
            binding.layoutFour.setVisibility(View.GONE);
            chosen.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.layoutTwo.setVisibility(show ? View.GONE : View.VISIBLE);
            // Either way, the day pages jump to the selected day without animation.
            binding.viewPagerTwo.setCurrentItem(binding.calendarView.indexOf(selectedDate), false);
            return true;
        } else if (itemId == ViewIds.navYear) {
            binding.pagerLegacy.setAdapter(new CalendarPagerAdapter(getSupportFragmentManager(), this));
            // Page 0 is the year five years before this one, so this year is page 5 and last year
            // is page 4.
            binding.pagerLegacy.setCurrentItem(selectedYear - new CalendarDate().minusYears(5).getYear());
            binding.pagerLegacy.setVisibility(View.VISIBLE);
            return true;
        } else if (itemId == ViewIds.navLanguage) {
            intent = new Intent(this, LanguageActivity.class).putExtra("isShowBack", true);
        }
        // Unknown ids return false, which tells NavigationView not to mark the item as selected.
        if (intent == null) {
            return false;
        }
        // Called before every screen started from the drawer, as openEventEditor also does.
        App.getInstance().setPendingAction(this, true);
        startActivity(intent);
        return true;
    }

    /** A month tapped on the year pages: back to the month grid at that month. */
    @Override
    public void onMonthSelected(int year, int month) {
        binding.pagerLegacy.setVisibility(View.GONE);
        // CalendarDate takes a one-based month everywhere in this class, so the year pages must
        // pass the month that way; day 1 of it is selected.
        selectDate(new CalendarDate(year, month, 1));
    }

    /** Reloads the items after another screen may have changed them. */
    public void runPendingAction(Activity activity) {
        // The activity argument is never used.
        loadEvents();
    }

    /** Shows the month of the date and the date's items. */
    public void selectDate(CalendarDate date) {
        // Moves without animation. When the page changes, the pager's listener also calls
        // showMonth, and the direct call below covers the case where the page stays the same.
        binding.viewPager.setCurrentItem(binding.calendarView.findDateIndex(date), false);
        showMonth(date);
        showDayEvents(date.getYear(), date.getMonth(), date.getDay(), null);
    }

    /** Title and small calendar follow the shown month; the year is named only outside this year. */
    public void showMonth(CalendarDate date) {
        // In this year the title is the short month name plus a trailing space; in any other year
        // the year number follows the month name.
        String yearSuffix = date.getYear() != new CalendarDate().getYear() ? "" + date.getYear() : "";
        binding.titleText.setText(date.format("MMM") + " " + yearSuffix);
        binding.calendarView.setCurrentmonth(date);
        binding.calendarView.refresh();
    }

    /**
     * Lists the day's items under the calendar; month is one-based. The day's cell is passed when
     * the tap came from the month grid, else the items are looked up by date.
     */
    public void showDayEvents(int year, int month, int day, CalendarDay calendarDay) {
        // The month arrives one-based and is stored zero-based in selectedMonth.
        selectedDate = new CalendarDate(year, month, day);
        selectedYear = year;
        selectedMonth = month - 1;
        selectedDay = day;
        dayItems.clear();
        // Either source gives the head of a chain linked through next; a day with no items gives
        // null, and the loop adds nothing.
        CalendarEvent event = calendarDay != null ? calendarDay.getFirstEvent() : eventMap.get(selectedDate);
        for (; event != null; event = event.next) {
            // Rows are built with new CalendarEvent(event) instead of adding the chained item
            // directly, and only the first row gets a non-empty dateString.
            CalendarEvent row = new CalendarEvent(event);
            row.dateString = dayItems.isEmpty() ? "x" : "";
            dayItems.add(row);
        }
        Calendar calendar = Calendar.getInstance();
        // toKey is used as millis to move the week view to the selected day.
        calendar.setTimeInMillis(selectedDate.toKey());
        binding.weekView.goToDate(calendar);
        binding.searchInput.setHint(Utility.createLocalizedContext(this).getString(R.string.addEventHint) + " " + selectedDate.format("dd MMM"));
        // The subtitle names the full date only when the day has items.
        binding.subtitleText.setText(dayItems.isEmpty() ? getString(R.string.no_items) : selectedDate.format("EEEE, d MMMM"));
        // A fresh adapter is built on each call; a tap opens the row at that position of dayItems.
        binding.recyclerView.setAdapter(new AgendaAdapter(this, dayItems, position -> openItem(dayItems.get(position))));
    }

    /** Opens the detail screen of a listed item, the way the day pages do. */
    public void openItem(CalendarEvent e) {
        // The adapter gets an empty list because only dispatchItemClick is used, which opens the
        // same screen a day page would open for this item.
        new EventListAdapter(this, new ArrayList()).dispatchItemClick(agendaItem(e));
    }

    /** Saves an event with the given title on the given day and shows it. */
    public void saveQuickEvent(long time, String title) {
        // Blank or whitespace-only input saves nothing and leaves the field as typed.
        if (title.trim().isEmpty()) {
            return;
        }
        // Saved as an all-day event that starts and ends at the given time.
        Event event = new Event();
        event.setTitle(title.trim());
        event.setStartTime(time);
        event.setEndTime(time);
        event.setAllDay(true);
        event.setType("event_db");
        // The field is cleared at once, before the insert has run.
        binding.searchInput.setText("");
        background.execute(() -> {
            AppDatabase.getInstance(this).getDatabase().getEventDaoImpl().insert(event);
            // loadEvents queues its read on the same single thread, behind this insert, so the new
            // event is in the reload.
            runOnUiThread(this::loadEvents);
        });
    }

    /** Reads every saved item off the main thread, then redraws the months with them. */
    public void loadEvents() {
        // Bound to the main looper, so showEvents runs on the UI thread whichever thread called
        // loadEvents.
        Handler handler = new Handler(Looper.getMainLooper());
        background.execute(() -> {
            // Several calls in a row queue several full reads; they run one at a time, and the
            // last result posted is the one left on screen.
            HashMap<CalendarDate, CalendarEvent> map = readEvents();
            handler.post(() -> showEvents(map));
        });
    }

    public void showEvents(HashMap<CalendarDate, CalendarEvent> map) {
        // A read that finishes after the screen is destroyed is dropped instead of touching its
        // views.
        if (isDestroyed()) {
            return;
        }
        eventMap = map;
        // Keeps the month the user is on; before the first adapter there is no current page, so
        // the selected date's index is used instead.
        int current = binding.viewPager.getAdapter() == null ? binding.calendarView.findDateIndex(selectedDate) : binding.viewPager.getCurrentItem();
        // A new adapter holding the whole map is built on each reload, and the saved position is
        // set back right after.
        binding.viewPager.setAdapter(new MonthPagerAdapter(getSupportFragmentManager(), GooglecalendarView.monthPages(), 0, eventMap, new HashMap()));
        binding.viewPager.setCurrentItem(current, false);
        binding.calendarView.setEventMap(eventMap);
        binding.calendarView.refresh();
        binding.weekView.notifyDatasetChanged();
        scrollUpdatesEnabled = false;
        binding.viewPagerTwo.setAdapter(new EventListAdapter(this, dayPages()));
        binding.viewPagerTwo.setCurrentItem(binding.calendarView.indexOf(selectedDate), false);
        scrollUpdatesEnabled = true;
        // Redraws the day list from the new map for the stored selection, turning the month back
        // to one-based.
        showDayEvents(selectedYear, selectedMonth + 1, selectedDay, null);
    }

    /**
     * The phone calendar's events of the day pages' span (none without calendar access), then every
     * event, task, meeting slot, reminder and holiday, chained by the day it starts on.
     */
    public HashMap<CalendarDate, CalendarEvent> readEvents() {
        // The phone calendar span runs from TODAY_PAGE days before today to TODAY_PAGE days after,
        // the same span dayPages covers; every other item is added to this map.
        HashMap<CalendarDate, CalendarEvent> map = Utility.readCalendarEvents(this, new CalendarDate().minusDays(GooglecalendarView.TODAY_PAGE), new CalendarDate().plusDays(GooglecalendarView.TODAY_PAGE));
        DBApp db = AppDatabase.getInstance(this).getDatabase();
        // Chains keep the order items are added, so each day lists phone calendar items first,
        // then saved events, tasks, meeting slots, reminders and holidays.
        for (Event e : db.getEventDaoImpl().getAllEvents()) {
            CalendarEvent item = addItem(map, String.valueOf(e.getId()), e.getTitle(), e.getType(), e.getStartTime(), e.getEndTime(), e.getColor());
            item.allDay = e.isAllDay();
            item.completed = e.isCompleted();
            item.location = e.getLocation();
        }
        for (Todo t : db.getTaskDaoImpl().getAll()) {
            // A task becomes a zero-length item at its creation time, with the default colour.
            addItem(map, String.valueOf(t.getId()), t.getTitle(), "task", t.getCreatedTime(), t.getCreatedTime(), 0).source = "todo";
        }
        for (Meeting m : db.getMeetingDaoImpl().getAll()) {
            // Gson gives null for a null availTime, and the loop then walks an empty list, so such
            // a meeting adds nothing.
            List<MeetingSlot> slots = new Gson().fromJson(m.getAvailTime(), new MeetingSlotListToken(this).getType());
            for (MeetingSlot slot : slots == null ? new ArrayList<MeetingSlot>() : slots) {
                // One item per slot, all sharing the meeting's id. An end before the start is
                // raised to the start, which gives a zero-length item with a daySpan of 1.
                addItem(map, String.valueOf(m.getId()), m.getTitle(), "meeting", slot.getTime(), Math.max(slot.getTime(), slot.endTime), getColor(R.color.primary)).location = m.getLocation();
            }
        }
        for (Reminder2 r : db.getReminderDaoImpl().getAll()) {
            addItem(map, String.valueOf(r.getId()), r.getTitle(), "reminder", r.getDateTime(), r.getDateTime(), 0).source = "reminder2";
        }
        for (HolidayModel holiday : Utility.loadHolidays(this)) {
            for (String date : holiday.getDateList()) {
                // LocalDate.parse expects ISO yyyy-MM-dd text; any other form throws and ends the
                // whole read on the background thread.
                long start = new CalendarDate(LocalDate.parse(date)).toKey();
                // Every holiday date becomes an all-day item with the id holiday and the holiday
                // colour.
                addItem(map, "holiday", holiday.getName(), "holiday", start, start, getColor(R.color.holidayColor)).allDay = true;
            }
        }
        return map;
    }

    /** Appends an item to the chain of the day it starts on. */
    public static CalendarEvent addItem(HashMap<CalendarDate, CalendarEvent> map, String id, String title, String type, long start, long end, int color) {
        CalendarEvent item = new CalendarEvent();
        item.id = id;
        item.title = title;
        item.type = type;
        item.startTime = start;
        item.endTime = end;
        // The month grid's colour for items that have none.
        item.color = color == 0 ? Color.parseColor("#12967B") : color;
        // Only the start day becomes a key; an item that spans several days is chained on that day
        // alone, and its length is kept in daySpan.
        CalendarDate day = new CalendarDate(start);
        // Counts both ends: a start and end on the same day give 1, and an end on the next day
        // gives 2.
        item.daySpan = (int) day.daysUntil(new CalendarDate(end)) + 1;
        CalendarEvent head = map.get(day);
        if (head == null) {
            map.put(day, item);
        } else {
            // Walks to the tail so the new item goes last, which keeps each day's chain in the
            // order items were added.
            while (head.next != null) {
                head = head.next;
            }
            head.next = item;
        }
        return item;
    }

    /** The week view's items of one month (one-based). */
    @Override
    public List onMonthChange(int year, int month) {
        List<AgendaItem> items = new ArrayList<>();
        // month is one-based here, and the loop stops at the first day whose month differs, so a
        // 30-day month takes 30 passes.
        for (CalendarDate day = new CalendarDate(year, month, 1); day.getMonth() == month; day = day.plusDays(1)) {
            items.addAll(agendaItems(day));
        }
        return items;
    }

    /** One day page per day, today at GooglecalendarView.TODAY_PAGE, each with its items. */
    public ArrayList<CalendarEvent> dayPages() {
        ArrayList<CalendarEvent> pages = new ArrayList<>();
        CalendarDate first = new CalendarDate().minusDays(GooglecalendarView.TODAY_PAGE);
        // Builds 2 × TODAY_PAGE + 1 pages, with page i being first plus i days, so today lands at
        // index TODAY_PAGE.
        for (int i = 0; i <= 2 * GooglecalendarView.TODAY_PAGE; i++) {
            CalendarDate day = first.plusDays(i);
            CalendarEvent page = new CalendarEvent();
            page.startTime = day.toKey();
            // Days with no key get null items rather than an empty list.
            page.items = eventMap.containsKey(day) ? new ArrayList<>(agendaItems(day)) : null;
            pages.add(page);
        }
        return pages;
    }

    /** Opens the event editor on the given day. */
    public void openEventEditor(long time, String action, boolean allDay, String type, String title) {
        // As in openSection, the pending action is set before leaving; the extras carry the day,
        // the action, the all-day flag, the type and the title.
        App.getInstance().setPendingAction(this, true);
        startActivity(new Intent(this, AddEventActivity.class).putExtra("current_date", time).putExtra("action", action)
                .putExtra("allDayEvent", allDay).putExtra("type", type).putExtra("title", title));
    }

    /** The day's items, placed in time. */
    public List<AgendaItem> agendaItems(CalendarDate day) {
        List<AgendaItem> items = new ArrayList<>();
        // A day with no chain gives an empty list.
        for (CalendarEvent e = eventMap.get(day); e != null; e = e.next) {
            items.add(agendaItem(e));
        }
        return items;
    }

    /** The item placed in time. */
    public static AgendaItem agendaItem(CalendarEvent e) {
        // Start and end millis become Calendars in the device's default time zone.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(e.startTime);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(e.endTime);
        AgendaItem item = new AgendaItem(e.id, e.title, start, end, e.location);
        item.setType(e.type);
        item.setAllDay(e.allDay);
        item.setColor(e.color);
        item.setSource(e.source);
        return item;
    }
}

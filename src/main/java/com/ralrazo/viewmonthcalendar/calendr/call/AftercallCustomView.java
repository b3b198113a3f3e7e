/*
 * Fragment that shows a month calendar of stored events and meeting slots, laid out as a 42-cell
 * grid under a pager. onCreateView binds the views and registers on the default EventBus. It then
 * loads events: a Utility read over a short date range fills eventMap at once, and a worker thread
 * reads the app database and posts the merge of events and meetings, then a redraw, back to the
 * main looper. Each PagedData delivery supplies the list of month pages, and the arrow buttons or
 * selectPage feed one page through setCalendarData into the grid. Many fields are static and set
 * in onCreateView, so the static helpers reach the views and context of the instance that last ran
 * it and need that to have happened first.
 */
package com.ralrazo.viewmonthcalendar.calendr.call;

import model.CalendarDay;
import model.CalendarEvent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.text.format.DateUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.data.AppDatabase;
import app.data.Event;
import app.data.Meeting;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddEventActivity;
import com.ralrazo.viewmonthcalendar.calendr.calndr.GooglecalendarView;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import model.MeetingSlot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.calendar.DateHolder;
import app.calendar.LayoutIds;
import app.calendar.PagedData;
import app.calendar.SelectionListener;
import app.calendar.StringIds;
import app.calendar.ValueIds;
import app.calendar.ViewIds;

import date.CalendarDate;

public class AftercallCustomView extends Fragment {
    /**
     * Static so the static helpers (onEventsLoaded, selectDateFromMonthPager) can refresh the
     * pager without an instance.
     */
    public static GooglecalendarView googleCalendarView;
    /**
     * Keyed by start of day; each value is the head CalendarEvent of that day, with further
     * entries linked through next. loadEventData points this field at a fresh map.
     */
    public HashMap<CalendarDate, CalendarEvent> eventMap;
    /**
     * CalendarDay mirror of selectedDate, rebuilt by syncCalendarDate. Its month is 1-based, which
     * is why the add button subtracts one before using it with Calendar.
     */
    public static CalendarDay calendarDate;
    public static TextView dateTitleView;
    /**
     * Raw list from PagedData.getOrder. Each entry is cast to app.calendar.CalendarDay, whose
     * getRowIndex is read as the year and getColumnIndex as the month. It stays null until the
     * first PagedData arrives.
     */
    public ArrayList monthItems;
    /**
     * Index into monthItems of the page on screen; the arrow buttons keep it between 0 and size -
     * 1.
     */
    public int pageIndex = 0;
    /**
     * Overwritten in onCreateView with the year of the date five days before today.
     */
    public int currentYear = 2000;
    /**
     * Static context used to start the add screen and open the database; set from getContext in
     * onCreateView.
     */
    public static Context appContext;
    public View rootView;
    /**
     * Static and first set when the class loads. loadEventData resets it to today 10 ms after the
     * view is built, and paging or a day tap moves it.
     */
    public static CalendarDate selectedDate = CalendarDate.now();
    /**
     * selectedYear, selectedMonth and selectedDay are written only when a day is selected;
     * selectedMonth is zero-based, as Calendar uses, so it is getMonth() - 1.
     */
    public static int selectedYear;
    public static int selectedMonth;
    public static int selectedDay;
    /**
     * Holds the eventId of the first event of the last selected day, and stays "0" until then.
     */
    public static String selectedEventId = "0";
    /**
     * Source of events carried into the first grid cell by setCalendarData. loadEventData makes it
     * the same map object as eventMap, so both see the same entries and later merges.
     */
    public HashMap<CalendarDate, CalendarEvent> previousEventMap;

    public RelativeLayout headerLayout;
    public AppCompatImageView addEventButton, nextButton, previousButton;

    /**
     * Receives the 42 day cells built by setCalendarData together with the column to highlight.
     */
    public SeviceCalendarView calendarGridView;


    /**
     * Opens AddEventActivity for the given time in milliseconds. The date goes in the current_date
     * extra, source in type, from in action and isSingleDay in allDayEvent.
     */
    public static void callAddEventScreen(long date, String from, boolean isSingleDay, String source) {
        try {

            // With NEW_TASK and CLEAR_TASK together the activity starts as the root of a fresh
            // task, dropping whatever was in that task. Any exception, including a null
            // appContext, is swallowed, so a failed start shows nothing.
            appContext.startActivity(new Intent(appContext, AddEventActivity.class).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(
                            "current_date",
                            date)
                    .putExtra(
                            "type",
                            source)
                    .putExtra("allDayEvent", isSingleDay)
                    .putExtra("action", from)
            );

        } catch (Exception e) {
        }
    }


    /**
     * Fills eventMap for the days around today, starts the database merge and hands the map to the
     * pager. It relies on appContext and googleCalendarView being set, so onCreateView calls it
     * last.
     */
    private void loadEventData() {

        // The window runs from five days before to five days after the current date, eleven days
        // in all.
        CalendarDate calendarDate1 = new CalendarDate().minusDays(5);
        CalendarDate calendarDate2 = new CalendarDate().plusDays(5);

        // clear empties the map held so far, which the pager may still reference, before the field
        // is pointed at the result of the range read.
        eventMap.clear();
        eventMap = Utility.readCalendarEvents(appContext, calendarDate1,
                calendarDate2);


        // The database pass reads off the main thread and merges, on the main thread, into whatever
        // map this.eventMap points to then. It reports back through a main-looper handler.
        Executor executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper so the merge and the redraw run on the same thread that draws
        // the views.
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // The single-thread executor runs buildEventMap once; only its database reads happen on
        // that thread.
        executor.execute(() -> {
            buildEventMap(handler);
        });
        // From here on both fields name one map object, so the carry-over lookup in
        // setCalendarData reads the same data as the day lookups.
        previousEventMap = eventMap;
        // The view is given the map, also while it is still empty.
        if(googleCalendarView != null && eventMap != null){
            googleCalendarView.setEventMap(eventMap);
        }

        (new android.os.Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted on the handler of the thread running onCreateView. After 10 ms the
                // selection returns to today and the pager jumps to the current month before
                // redrawing, whatever date was selected earlier.
                AftercallCustomView.selectedDate = new CalendarDate();
                googleCalendarView.setCurrentmonth(new CalendarDate());

                googleCalendarView.refresh();

            }
        }, 10);

    }

    /**
     * Looks every view up inside rootView, so the layout must be inflated before this runs; the
     * listeners set here read fields the other methods keep up to date.
     */
    private void bindViews() {

        headerLayout = rootView.findViewById(ViewIds.headerLayout);
        addEventButton = rootView.findViewById(ViewIds.addEventButton);
        calendarGridView = rootView.findViewById(ViewIds.calendarGrid);
        previousButton = rootView.findViewById(ViewIds.previousButton);
        nextButton = rootView.findViewById(ViewIds.nextButton);

        googleCalendarView = rootView.findViewById(ViewIds.googleCalendarView);
        dateTitleView = rootView.findViewById(ViewIds.dateTitle);


        addEventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // calendarDate holds a 1-based month and Calendar wants 0-based: day 5 of month 3
                // becomes calendar.set(year, 2, 5). Hours and minutes keep the current time of
                // day.
                Calendar calendar = Calendar.getInstance();
                calendar.set(calendarDate.getYear(), calendarDate.getMonth() - 1, calendarDate.getDay());

                // Opens the add screen for the selected day as an all-day entry, with action add
                // and type event_db.
                callAddEventScreen(calendar.getTimeInMillis(),
                        "add",
                        true,
                        "event_db");
            }
        });


        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At page 0 a tap does not move. The button is dimmed once the first page is
                // reached, and the next button is always undimmed, because stepping back always
                // leaves a later page.
                if (pageIndex > 0) {
                    AftercallCustomView aftercallCustomView=AftercallCustomView.this;
                    pageIndex = pageIndex - 1;
                    aftercallCustomView.selectPage(pageIndex);
                }
                if (pageIndex == 0) {
                    previousButton.setAlpha(0.5f);
                }
                nextButton.setAlpha(1);
            }
        });
        // Steps forward while before the last entry of monthItems, dimming the button at the last
        // page. monthItems is only set once a PagedData event has arrived, so a tap before then
        // does nothing.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monthItems == null) {
                    return;
                }
                if (pageIndex < monthItems.size() - 1) {
                    pageIndex = pageIndex + 1;
                    selectPage(pageIndex);
                }
                if (pageIndex == monthItems.size() - 1) {
                    nextButton.setAlpha(0.5f);
                }
                previousButton.setAlpha(1);
            }
        });

    }

    /**
     * Runs on the main thread once buildEventMap finishes: redraws the month with the added items.
     */
    public static void onEventsLoaded() {
        googleCalendarView.refresh();
    }

    private void setupCalendarListeners() {
        // An empty map is in place before registration, so a PagedData delivered before
        // loadEventData still finds a map to read.
        eventMap = new HashMap<>();

        // EventBus throws if an object is registered twice, so any earlier registration of this
        // instance is removed first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);

        // Runs when the pager changes month. getRowIndex is read as the year, and the year is
        // added to the title only outside the current year, so a month of the current year shows
        // as its label plus a trailing space.
        googleCalendarView.setMonthChangeListner(new SelectionListener() {
            @Override
            public void onDaySelected(app.calendar.CalendarDay monthPage) {
                CalendarDate currentDate = new CalendarDate();
                String year = "";
                if (monthPage.getRowIndex() != currentDate.getYear()) {
                    year = year + monthPage.getRowIndex();
                }
                dateTitleView.setText(monthPage.getLabel() + " " + year);
            }
        });
        // Builds calendarDate from the static selectedDate, so the add button has a date before
        // any day is tapped.
        syncCalendarDate();

    }

    /**
     * Same title rule as the month-change listener, but taken from selectedDate with the full
     * month name.
     */
    public static void updateMonthTitle() {
        CalendarDate currentDate = new CalendarDate();
        String year = "";
        if (selectedDate.getYear() != currentDate.getYear()) {
            year = year + selectedDate.getYear();
        }
        dateTitleView.setText(selectedDate.format("MMMM") + " " + year);
    }

    /**
     * Handles a tap on a day in the pager; month is 1-based. It moves the selection, redraws,
     * posts the date on the bus, then either records the day's first event as selected or opens
     * the add screen.
     */
    public static void selectDateFromMonthPager(int year, int month, int day, CalendarDay calendarDay) {
        selectedDate = new CalendarDate(year, month, day);
        syncCalendarDate();
        googleCalendarView.setCurrentmonth(selectedDate);
        googleCalendarView.refresh();
        // Posted on the default bus, so every registered subscriber of DateHolder, this fragment
        // included, can receive it.
        EventBus.getDefault().post(new DateHolder(
                new CalendarDate(
                        year,
                        month,
                        day)
        ));
        try {
            // When the day has no event, getFirstEvent's result is null and the next line throws.
            // That sends an empty day to the catch path, which opens the add screen.
            CalendarEvent calendarEvent = calendarDay.getFirstEvent();
            selectedEventId = calendarEvent.getEventId();


            if (Utility.getEventById(appContext, selectedEventId) == null) {
                Event event = new Event();
                event.setTitle(calendarEvent.title);
                event.setId(calendarEvent.eventId);
                event.setAllDay(calendarEvent.allDay);
                event.setStartTime(calendarEvent.startTime);
                event.setEndTime(calendarEvent.endTime);
                event.setCalendarName(appContext.getResources().getString(StringIds.defaultCalendarName));
                event.setAccountName(appContext.getResources().getString(StringIds.defaultAccountName));
            }

            // Month is stored zero-based to match Calendar; for example, CalendarDate month 3
            // becomes 2.
            selectedYear = selectedDate.getYear();
            selectedMonth = selectedDate.getMonth() - 1;
            selectedDay = selectedDate.getDayOfMonth();
            updateMonthTitle();
        } catch (Exception e) {

            // In the catch path, a day whose event has an id still counts as selected.
            // Otherwise the tap is taken as a request to add an event on that day, all-day, at the
            // current time of day.
            CalendarEvent calendarEvent = calendarDay.getFirstEvent();
            if (calendarEvent != null && calendarEvent.id != null) {

                selectedYear = selectedDate.getYear();
                selectedMonth = selectedDate.getMonth() - 1;
                selectedDay = selectedDate.getDayOfMonth();
                updateMonthTitle();
            } else {
                // Builds the tapped day from the 1-based month argument, keeping the current time
                // of day, as the add button does.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month - 1, day);
                callAddEventScreen(calendar.getTimeInMillis(),
                        "add",
                        true,
                        "event_db");

            }
        }

    }

    /**
     * Rebuilds calendarDate from selectedDate. The day is parsed from the two-digit format, so
     * "07" becomes 7.
     */
    private static void syncCalendarDate() {
        calendarDate = new CalendarDay();
        calendarDate.setDay(Integer.parseInt(selectedDate.format("dd")));
        calendarDate.setMonth(selectedDate.getMonth());
        calendarDate.setYear(selectedDate.getYear());

    }

    /**
     * Merges every stored event and every meeting slot into eventMap, keyed by the start-of-day of
     * its start time. Each day holds one head CalendarEvent with further entries linked through
     * next. The head's titles array lists the titles shown for the day. Reads the database on a
     * worker thread and posts the merging, then onEventsLoaded, to the handler.
     */
    public final void buildEventMap(android.os.Handler handler) {


        // Read on the calling worker thread, outside the posted task, so the database is not
        // touched on the main thread.
        List<Event> events = AppDatabase.getInstance(appContext).getDatabase().getEventDaoImpl().getAllEvents();
        // Every entry built here is stamped with the device's zone id, and daySpan is worked out in
        // that zone.
        TimeZone timeZone = TimeZone.getDefault();

        // The whole loop is posted as one main-thread task, and it merges into whatever map
        // this.eventMap names when the task runs.
        handler.post(() -> {
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            // Each entry is keyed only by the day it starts on, so an event crossing midnight is
            // stored under its first day.
            CalendarDate key = Utility.startOfDay(event.getStartTime());

            if (this.eventMap.containsKey(key)) {
                // Append to the chain of events already stored for this day
                CalendarEvent calendarEvent = this.eventMap.get(key);
                CalendarEvent tempCalendarEvent = calendarEvent;
                // Walks to the last node of the day's chain, where the new entry is linked.
                for (; tempCalendarEvent.next != null; tempCalendarEvent = tempCalendarEvent.next) {
                }
                // Every event is added, also one whose title another event of the day shares.
                String[] stringArray = calendarEvent.titles;
                // An entry is appended only when the head's first title is non-null; otherwise
                // this event is not added.
                if (stringArray[0] != null) {
                    if (stringArray != null) {
                        // The head's titles array grows by one per added entry, for example ["A"]
                        // becomes ["A", "B"].
                        stringArray = Arrays.copyOf(stringArray, stringArray.length + 1);
                        stringArray[stringArray.length - 1] = event.getTitle();
                        String[] titles = stringArray;
                        calendarEvent.titles = titles;
                        CalendarEvent subEvent = new CalendarEvent();
                        subEvent.id = String.valueOf(event.getId());
                        subEvent.startTime = event.getStartTime();
                        subEvent.endTime = event.getEndTime();
                        subEvent.allDay = event.isAllDay();
                        subEvent.timeZone = timeZone.getID();
                        subEvent.title = event.getTitle();
                        subEvent.source = event.getCalendarName();
                        subEvent.repeated = event.isRepeating();
                        subEvent.eventId = event.getEventId();
                        subEvent.color = event.getColor() == 0 ? Color.parseColor("#12967B") : event.getColor();
                        // 86400000 ms is 24 hours. Longer events become all-day and daySpan
                        // counts the calendar days from the start day to the end day, as the
                        // main month does: 10:00 on the 3rd to 09:00 on the 5th gives 3.
                        // Under 24 hours gives 0, and exactly 24 hours gives 1.
                        if (subEvent.endTime - subEvent.startTime > DateUtils.DAY_IN_MILLIS) {
                            subEvent.allDay = true;
                            subEvent.daySpan = (int) Utility.startOfDay(subEvent.startTime).daysUntil(Utility.startOfDay(subEvent.endTime)) + 1;
                        } else if (subEvent.endTime - subEvent.startTime < DateUtils.DAY_IN_MILLIS) {
                            subEvent.daySpan = 0;
                        } else {
                            subEvent.daySpan = 1;
                        }
                        // New nodes go at the tail, so after the head the chain keeps the order in
                        // which entries were read.
                        tempCalendarEvent.next = subEvent;
                        eventMap.put(key, calendarEvent);


                    }
                }
            } else {
                // The first entry seen for a day becomes its head and starts the titles array with
                // its own title.
                CalendarEvent calendarEvent = new CalendarEvent();
                calendarEvent.id = String.valueOf(event.getId());
                calendarEvent.startTime = event.getStartTime();
                calendarEvent.endTime = event.getEndTime();
                calendarEvent.eventId = event.getEventId();

                calendarEvent.timeZone = timeZone.getID();
                calendarEvent.titles = new String[]{event.getTitle()};
                calendarEvent.allDay = event.isAllDay();
                calendarEvent.title = event.getTitle();
                calendarEvent.source = event.getCalendarName();
                calendarEvent.repeated = event.isRepeating();
                // A stored color of 0 is replaced by a fixed default color; any other value is
                // used as is.
                calendarEvent.color = event.getColor() == 0 ? Color.parseColor("#12967B") : event.getColor();
                // Same span rule as for appended entries: more than 24 hours gives an all-day
                // entry spanning calendar days, under 24 hours gives 0, exactly 24 hours gives 1.
                if (calendarEvent.endTime - calendarEvent.startTime > DateUtils.DAY_IN_MILLIS) {
                    calendarEvent.daySpan = (int) Utility.startOfDay(calendarEvent.startTime).daysUntil(Utility.startOfDay(calendarEvent.endTime)) + 1;
                    calendarEvent.allDay = true;
                } else if (calendarEvent.endTime - calendarEvent.startTime < DateUtils.DAY_IN_MILLIS) {
                    calendarEvent.daySpan = 0;
                } else {
                    calendarEvent.daySpan = 1;
                }
                eventMap.put(key, calendarEvent);

            }

        }
        });
        // Handle Meetings
        List<Meeting> meetings = AppDatabase.getInstance(appContext).getDatabase().getMeetingDaoImpl().getAll();
        // Meetings are read on the worker thread after the events task has been posted. Because
        // the handler runs posts in order, the meeting merge runs after the event merge.
        handler.post(() -> {
        for (Meeting meeting : meetings) {
            // availTime holds a JSON list of slots. A null result or an empty list adds nothing
            // for that meeting.
            List<MeetingSlot> slots = (List<MeetingSlot>) new Gson().fromJson(meeting.getAvailTime(), new TypeToken<ArrayList<MeetingSlot>>() {
            }.getType());
            if (slots != null && slots.size() > 0) {
                for (MeetingSlot slot : slots) {

                    // Each slot is keyed by its own start day, so one meeting with several slots
                    // can appear on several days.
                    CalendarDate key = Utility.startOfDay(slot.getTime());

                    if (this.eventMap.containsKey(key)) {
                        CalendarEvent calendarEvent = this.eventMap.get(key);
                        CalendarEvent tempCalendarEvent = calendarEvent;
                        for (; tempCalendarEvent.next != null; tempCalendarEvent = tempCalendarEvent.next) {
                        }
                        String[] stringArray = calendarEvent.titles;
                        if (stringArray[0] != null) {
                            if (stringArray != null) {
                                stringArray = Arrays.copyOf(stringArray, stringArray.length + 1);
                                stringArray[stringArray.length - 1] = meeting.getTitle();
                                String[] titles = stringArray;
                                calendarEvent.titles = titles;
                                CalendarEvent subEvent = new CalendarEvent();
                                subEvent.id = String.valueOf(meeting.getId());
                                subEvent.startTime = slot.getTime();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(slot.getTime());
                                // A duration value above the last index of durationOptions is
                                // taken as minutes itself; otherwise it indexes durationOptions
                                // and that option is parsed to minutes. With six options, 3 picks
                                // the fourth option and 45 means 45 minutes.
                                int minutesToAdd = meeting.getMeetingDuration() > Utility.durationOptions.length - 1 ? meeting.getMeetingDuration() : App.getInstance().parseIntervalMinutes(Utility.durationOptions[meeting.getMeetingDuration()]);
                                // Calendar.add rolls into the next day when needed: a slot at
                                // 23:30 plus 60 minutes ends at 00:30 the next day, but stays
                                // keyed under its start day.
                                calendar.add(Calendar.MINUTE, minutesToAdd);
                                subEvent.endTime = calendar.getTimeInMillis();
                                subEvent.allDay = false;
                                subEvent.timeZone = timeZone.getID();
                                subEvent.title = meeting.getTitle();
                                // Meetings always carry the type "meeting", are never
                                // repeating and use the meeting color resource.
                                subEvent.type = "meeting";
                                subEvent.repeated = false;
                                // Meeting entries take their color from the meeting color
                                // resource, never from the meeting record.
                                subEvent.color = appContext.getColor(ValueIds.meetingColor);
                                if (subEvent.endTime - subEvent.startTime > DateUtils.DAY_IN_MILLIS) {
                                    subEvent.allDay = true;
                                    subEvent.daySpan = (int) Utility.startOfDay(subEvent.startTime).daysUntil(Utility.startOfDay(subEvent.endTime)) + 1;
                                } else if (subEvent.endTime - subEvent.startTime < DateUtils.DAY_IN_MILLIS) {
                                    subEvent.daySpan = 0;
                                } else {
                                    subEvent.daySpan = 1;
                                }
                                tempCalendarEvent.next = subEvent;
                                eventMap.put(key, calendarEvent);


                            }
                        }
                    } else {
                        // First entry for a day with no earlier entry: the slot becomes the head,
                        // with the same fields and span rule as an appended slot.
                        CalendarEvent calendarEvent = new CalendarEvent();
                        calendarEvent.id = String.valueOf(meeting.getId());
                        calendarEvent.startTime = slot.getTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(slot.getTime());
                        int minutesToAdd = meeting.getMeetingDuration() > Utility.durationOptions.length - 1 ? meeting.getMeetingDuration() : App.getInstance().parseIntervalMinutes(Utility.durationOptions[meeting.getMeetingDuration()]);
                        calendar.add(Calendar.MINUTE, minutesToAdd);
                        calendarEvent.endTime = calendar.getTimeInMillis();
                        calendarEvent.timeZone = timeZone.getID();
                        calendarEvent.titles = new String[]{meeting.getTitle()};
                        calendarEvent.allDay = false;
                        calendarEvent.title = meeting.getTitle();
                        calendarEvent.type = "meeting";
                        calendarEvent.repeated = false;
                        calendarEvent.color = appContext.getColor(ValueIds.meetingColor);
                        if (calendarEvent.endTime - calendarEvent.startTime > DateUtils.DAY_IN_MILLIS) {
                            calendarEvent.daySpan = (int) Utility.startOfDay(calendarEvent.startTime).daysUntil(Utility.startOfDay(calendarEvent.endTime)) + 1;
                            calendarEvent.allDay = true;
                        } else if (calendarEvent.endTime - calendarEvent.startTime < DateUtils.DAY_IN_MILLIS) {
                            calendarEvent.daySpan = 0;
                        } else {
                            calendarEvent.daySpan = 1;
                        }
                        eventMap.put(key, calendarEvent);
                    }
                }
            }
        }


        });
        // Queued after both merge tasks, so the redraw sees every merged entry.
        handler.post(() -> onEventsLoaded());
    }

    /**
     * index must lie within monthItems, which must already have been set by a PagedData event.
     */
    public final void selectPage(int index) {
        // The page's year (getRowIndex) and month (getColumnIndex) become the first day of that
        // month as the new selection.
        selectedDate = new CalendarDate(((app.calendar.CalendarDay) monthItems.get(index)).getRowIndex(),
                ((app.calendar.CalendarDay) monthItems.get(index)).getColumnIndex(), 1);

        CalendarDate currentDate = new CalendarDate();
        String year = "";
        if (selectedDate.getYear() != currentDate.getYear()) {
            year = year + selectedDate.getYear();
        }
        dateTitleView.setText(selectedDate.format("MMMM") + " " + year);


        // The page supplies the month, year, count of leading cells and its list of day cells;
        // both event maps are passed for lookups and carry-over.
        setCalendarData(((app.calendar.CalendarDay) monthItems.get(index)).getColumnIndex(),
                ((app.calendar.CalendarDay) monthItems.get(index)).getRowIndex(),
                ((app.calendar.CalendarDay) monthItems.get(index)).getCellHeight(), ((app.calendar.CalendarDay) monthItems.get(index)).getEvents(), eventMap, previousEventMap);
        // Keeps calendarDate on the first day of the shown page, so the add button targets that
        // day.
        syncCalendarDate();

    }

    /**
     * columnIndex is the month, rowIndex the year, cellHeight the number of cells before day 1,
     * and dateList the month's own CalendarDay cells. Builds the 42 cells and passes them to the
     * grid.
     */
    public void setCalendarData(int columnIndex, int rowIndex, int cellHeight, ArrayList dateList, HashMap<CalendarDate, CalendarEvent> eventMap, HashMap<CalendarDate, CalendarEvent> previousEventMap) {


        // Stays 0 when today is not in this month.
        int selectedColumn = 0;
        CalendarDate firstDateOfMonth = new CalendarDate(rowIndex, columnIndex, 1);
        CalendarDate today = new CalendarDate();

        ArrayList months = new ArrayList(43);
        // Six rows of seven days; the leading, own-month and trailing cells together always fill
        // all 42.
        int totalCells = 42;

        for (int i = 0; i < totalCells; i++) {
            // Cells before day 1 are counted back from the first of the month: with cellHeight 3,
            // cells 0, 1 and 2 get the dates three, two and one days before it.
            if (i < cellHeight) {
                // Dates before the actual month
                CalendarDate snapshot = firstDateOfMonth.minusDays(cellHeight - i);
                CalendarDay dayCell = new CalendarDay();

                if (snapshot.isEqual(today)) {
                    dayCell.setToday(true);
                }
                dayCell.setDay(snapshot.getDayOfMonth());
                dayCell.setMonth(snapshot.getMonth());
                dayCell.setYear(snapshot.getYear());

                // The cell gets the head of that day's chain, which carries the rest through next.
                if (eventMap.containsKey(snapshot)) {
                    CalendarEvent event = eventMap.get(snapshot);
                    dayCell.setEvent(event);
                }

                // Carry over events that started before this day
                if (i == 0 && previousEventMap.containsKey(firstDateOfMonth)) {
                    CalendarEvent event = previousEventMap.get(firstDateOfMonth);
                    CalendarDate startDate = new CalendarDate(event.startTime);

                    // Applies only when that chain's head starts on or before the date of this
                    // cell.
                    if (startDate.isBefore(snapshot) || startDate.isEqual(snapshot)) {
                        // Records ids already in the new chain as strings, so the day's own events
                        // with the same id are not added twice.
                        HashMap<String, String> addedEvents = new HashMap<>();
                        CalendarEvent event1 = previousEventMap.get(firstDateOfMonth);
                        // The new chain is built from new CalendarEvent objects made from each
                        // node of the first-of-month chain, so the map's chain itself is not
                        // relinked.
                        CalendarEvent head = new CalendarEvent(event1);
                        CalendarEvent tail = head;
                        addedEvents.put(event1.id + "", "1");
                        while (event1.next != null) {
                            CalendarEvent calendarEvent = event1.next;
                            CalendarEvent event12 = new CalendarEvent(calendarEvent);
                            event1 = calendarEvent;
                            tail.next = event12;
                            tail = event12;
                            addedEvents.put(calendarEvent.id + "", "1");
                        }


                        // Collects the cell's own events whose ids are not yet in the chain,
                        // keeping their chain order.
                        List<CalendarEvent> tempList = new ArrayList<>();
                        for (CalendarEvent event2 = eventMap.get(snapshot); event2 != null; event2 = event2.next) {
                            if (!addedEvents.containsKey(event2.id + "")) {
                                tempList.add(event2);
                            }
                        }

                        for (CalendarEvent temp : tempList) {
                            CalendarEvent calendarEvent2 = new CalendarEvent(temp);
                            CalendarEvent oldTail = tail;
                            // Each one is linked at the tail, and tail then moves to the node just
                            // added.
                            tail.next = calendarEvent2;

                            tail = oldTail.next;
                        }
                        // The built chain replaces the event set on the cell a few lines above.
                        dayCell.setEvent(head);


                    }
                }


                // Leading cells belong to the previous month and are marked as outside the shown
                // month.
                dayCell.setCurrentMonth(false);

                months.add(dayCell);
            } else if (i >= dateList.size() + cellHeight) {
                // Dates after the actual month
                CalendarDate snapshot = firstDateOfMonth.plusDays(i - cellHeight);

                // Trailing cells continue from the first of the month: in a 30-day month with
                // cellHeight 3, cell 33 gets first plus 30 days, day 1 of the next month.
                CalendarDay dayCell = new CalendarDay();
                if (snapshot.isEqual(today)) {
                    dayCell.setToday(true);
                }
                dayCell.setDay(snapshot.getDayOfMonth());
                dayCell.setMonth(snapshot.getMonth());
                dayCell.setYear(snapshot.getYear());
                dayCell.setCurrentMonth(false);
                if (eventMap.containsKey(snapshot)) {
                    CalendarEvent event = eventMap.get(snapshot);
                    if (event != null) {
                        dayCell.setEvent(event);
                    }


                }


                months.add(dayCell);

            } else {
                // Actual month data
                CalendarDay calendarDay = (CalendarDay) dateList.get(i - cellHeight);
                // Own-month cells are the CalendarDay objects of dateList itself, changed in place
                // and then added to the grid list.
                calendarDay.setCurrentMonth(true);

                // The header lights the weekday column of today.
                if (new CalendarDate(rowIndex, columnIndex, calendarDay.getDay()).isEqual(today)) {
                    // The column of today's cell in its week row, 0 to 6; with cellHeight 2, day 1
                    // at cell 2 is column 2.
                    selectedColumn = i % 7;
                }
                CalendarDate snapshot = new CalendarDate(rowIndex, columnIndex, calendarDay.getDay());

                if (eventMap.containsKey(snapshot)) {
                    CalendarEvent event = eventMap.get(snapshot);
                    calendarDay.setEvent(event);
                }

                // In this branch, cell 0 is reached only when cellHeight is 0, so the cell is the
                // first of the month.
                if (i == 0 && previousEventMap.containsKey(firstDateOfMonth)) {
                    CalendarEvent event = previousEventMap.get(firstDateOfMonth);
                    CalendarDate startDate = new CalendarDate(event.startTime);

                    if (startDate.isBefore(snapshot) || startDate.isEqual(snapshot)) {
                        HashMap<String, String> addedEvents = new HashMap<>();
                        CalendarEvent event12 = previousEventMap.get(firstDateOfMonth);
                        CalendarEvent head = new CalendarEvent(event12);
                        CalendarEvent tail = head;
                        addedEvents.put(event12.id + "", "1");
                        while (event12.next != null) {
                            CalendarEvent calendarEvent = event12.next;
                            CalendarEvent event1 = new CalendarEvent(calendarEvent);
                            event12 = calendarEvent;
                            tail.next = event1;
                            tail = event1;
                            addedEvents.put(calendarEvent.id + "", "1");
                        }


                        List<CalendarEvent> tempList = new ArrayList<>();
                        for (CalendarEvent event2 = eventMap.get(snapshot); event2 != null; event2 = event2.next) {
                            if (!addedEvents.containsKey(event2.id + "")) {
                                tempList.add(event2);
                            }
                        }

                        for (CalendarEvent temp : tempList) {
                            CalendarEvent calendarEvent2 = new CalendarEvent(temp);
                            CalendarEvent oldTail = tail;
                            tail.next = calendarEvent2;

                            tail = oldTail.next;
                        }
                        calendarDay.setEvent(head);


                    }
                }

                // The same object taken from dateList is added, with the current-month flag and
                // any event set on it above.
                months.add((CalendarDay) dateList.get(i - cellHeight));
            }
        }

        // The grid receives all 42 cells and the column of today, or 0 when today is not in this
        // month.
        calendarGridView.setEvents(months, selectedColumn);


    }


    /**
     * Runs on the posting thread, since no thread mode is given. pageIndex comes from the pager's
     * index of selectedDate before monthItems is replaced, and the matching page is laid out at
     * once.
     */
    @Subscribe
    public void onEvent(PagedData pagedData) {
        pageIndex = googleCalendarView.findDateIndex(selectedDate);
        monthItems = pagedData.getOrder();
        setCalendarData(((app.calendar.CalendarDay) monthItems.get(pageIndex)).getColumnIndex(),
                ((app.calendar.CalendarDay) monthItems.get(pageIndex)).getRowIndex(),
                ((app.calendar.CalendarDay) monthItems.get(pageIndex)).getCellHeight(), ((app.calendar.CalendarDay) monthItems.get(pageIndex)).getEvents(), eventMap, previousEventMap);
    }

    /**
     * Order matters: appContext and the views must be set before the listeners and the event load
     * that use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                LayoutIds.aftercallLayout,
                container,
                false);

        appContext = getContext();
        bindViews();
        currentYear = new CalendarDate().minusDays(5).getYear();
        setupCalendarListeners();
        loadEventData();


        return rootView;
    }

    /**
     * Unregisters from the bus so PagedData is not delivered to this fragment after its views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


}

/*
 * Lets the user pick meeting times across several days and returns them to the caller as a JSON
 * list of MeetingSlot objects. onCreate reads a previously saved list from the intent, builds
 * today's half-hour slot grid with buildDaySlots, then seeds the selections with loadSavedTimes.
 * Taps on the grid go through onSlotClicked, which toggles a time in selectedTimesByDay, a map
 * from a day label formatted "EEE, dd MMM" to that day's chosen timestamps. Times picked off the
 * grid are kept per day in addedTimesByDay, so buildDaySlots can merge them back whenever that day
 * is shown again. saveAndFinish turns every mapped time into a MeetingSlot and sets the activity
 * result.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.custom.CustomLinearLayout;
import com.ralrazo.viewmonthcalendar.calendr.custom.calendar.CalendarView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import res.ColorRes;
import res.StringIds;
import res.LayoutIds;
import app.calendar.ViewIds;

import app.adapter.TimeSlotAdapter;
import app.adapter.TimestampAdapter;

import listener.TimeSlotListener;
import listener.SlotSelectionListener;

import com.google.gson.Gson;

import model.MeetingSlot;

import base.BaseActivity;

public class AvailabilityActivity extends BaseActivity implements TimeSlotListener, SlotSelectionListener {
    public CalendarView calendarView;
    /**
     * selectedTimes is the shown day's selection; after a calendar tap it is the very list stored
     * in selectedTimesByDay for that day, when one exists. timeSlots is the grid and always ends
     * with a 0 placeholder.
     */
    public List<Long> selectedTimes, timeSlots;
    public TimeSlotAdapter timeSlotAdapter;
    /**
     * Epoch millis of the shown day; showTimePicker takes its date part.
     */
    public Long selectedDateMillis;
    public List<MeetingSlot> savedTimeSlots = new ArrayList<>();
    public TextView dateLabel;
    public RecyclerView selectedTimesRecycler, timeSlotsRecycler;
    public TimestampAdapter selectedTimeAdapter;
    public MaterialCardView doneButton, cancelButton, backButton;
    public RelativeLayout rootLayout;
    /**
     * Both maps use the same day-label string that dateLabel shows, so a lookup matches only when
     * the two labels are formatted alike.
     */
    public HashMap<String, List<Long>> selectedTimesByDay, addedTimesByDay;
    public AppCompatTextView weekRangeLabel;
    public int startPosition = 0;
    public CustomLinearLayout bottomBar;
    public boolean addMeetingMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_availability);
        doneButton = findViewById(ViewIds.done_button);
        rootLayout = findViewById(ViewIds.availability_root);
        calendarView = findViewById(ViewIds.calendar_view);
        backButton = findViewById(ViewIds.back_button);
        cancelButton = findViewById(ViewIds.cancel_button);
        dateLabel = findViewById(ViewIds.selected_date_text);
        selectedTimesRecycler = findViewById(ViewIds.selected_times_list);
        timeSlotsRecycler = findViewById(ViewIds.time_slots_list);
        bottomBar = findViewById(ViewIds.bottom_bar);
        weekRangeLabel = findViewById(ViewIds.week_range_text);
        selectedTimes = new ArrayList<>();
        selectedTimesByDay = new HashMap<>();
        timeSlots = new ArrayList<>();
        addedTimesByDay = new HashMap<>();
        if (getIntent() != null) {
            addMeetingMode = getIntent().getBooleanExtra("isAddMeeting", false);
            String timeListString = getIntent().getStringExtra("timeList");
            if (!TextUtils.isEmpty(timeListString))
                savedTimeSlots = new Gson().fromJson(timeListString, new TypeToken<List<MeetingSlot>>() {
                }.getType());
        }
        // Reads savedTimeSlots, so it must come after the intent has been parsed.
        updateBottomBar();
        selectedDateMillis = System.currentTimeMillis();
        // dateLabel's text is also the key buildDaySlots uses to read addedTimesByDay, so it is
        // set before buildDaySlots runs.
        dateLabel.setText(new SimpleDateFormat("EEE, dd MMM", new Locale("en")).format(new Date(selectedDateMillis)));

        // Creates selectedTimeAdapter, which loadSavedTimes needs later in onCreate.
        setupCalendar();
        String startOfWeek;
        String endOfWeek;
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK moves within the calendar's current week, and where that week starts depends
        // on the default locale's first day of week.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        startOfWeek = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        endOfWeek = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(calendar.getTime());
        System.out.println("Start of the Week: " + startOfWeek + "----End of the Week: " + endOfWeek);
        weekRangeLabel.setText(startOfWeek + " - " + endOfWeek);
        Calendar currentCalendar = Calendar.getInstance();
        // java.util.Calendar months are already 0-based, which is what buildDaySlots expects.
        buildDaySlots(true, currentCalendar.get(Calendar.DAY_OF_MONTH), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.YEAR));
        // Must follow buildDaySlots, because it inserts the shown day's saved times into the grid
        // that call just built.
        loadSavedTimes();
    }

    public void setupCalendar() {
        selectedTimeAdapter = new TimestampAdapter(this);
        selectedTimeAdapter.setDeleteListener(this);
        selectedTimesRecycler.setAdapter(selectedTimeAdapter);
        // The header shows the first and last day of the visible week. The year is added only on a
        // side whose year differs from the current one, so a week that crosses into a new year
        // shows the year on one end only.
        calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<com.ralrazo.viewmonthcalendar.calendr.custom.calendar.Calendar> weekCalendars) {
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);

                // Calendar.set only records fields until getTime recomputes them, so setting the
                // day before the month does not roll the date over along the way. The view's
                // months are 1-based, hence the -1.
                calendar.set(Calendar.DAY_OF_MONTH, weekCalendars.get(0).getDay());
                calendar.set(Calendar.MONTH, weekCalendars.get(0).getMonth() - 1);
                calendar.set(Calendar.YEAR, weekCalendars.get(0).getYear());
                int firstYear = calendar.get(Calendar.YEAR);
                String dateFormat = currentYear == firstYear ? "EEE, dd MMM" : "EEE, dd MMM yyyy";
                String startOfWeek = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(calendar.getTime());
                calendar.set(Calendar.DAY_OF_MONTH, weekCalendars.get(weekCalendars.size() - 1).getDay());
                calendar.set(Calendar.MONTH, weekCalendars.get(weekCalendars.size() - 1).getMonth() - 1);
                calendar.set(Calendar.YEAR, weekCalendars.get(weekCalendars.size() - 1).getYear());
                int lastYear = calendar.get(Calendar.YEAR);
                String lastDateFormat = currentYear == lastYear ? "EEE, dd MMM" : "EEE, dd MMM yyyy";
                String endOfWeek = new SimpleDateFormat(lastDateFormat, Locale.getDefault()).format(calendar.getTime());
                System.out.println("Start of the Week: " + startOfWeek + "----End of the Week: " + endOfWeek);
                weekRangeLabel.setText(startOfWeek + " - " + endOfWeek);
            }
        });
        calendarView.setWeekStarWithSun();
        calendarView.setTextColor(getResources().getColor(ColorRes.theme_color), getResources().getColor(ColorRes.month_text), getResources().getColor(ColorRes.other_month_text));

        calendarView.setSelectedColor(getResources().getColor(ColorRes.theme_color), getResources().getColor(ColorRes.selected_text));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.ralrazo.viewmonthcalendar.calendr.custom.calendar.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.ralrazo.viewmonthcalendar.calendr.custom.calendar.Calendar calendar, boolean b) {
                // A day before today is refused and the current selection is left unchanged.
                if (Utility.startOfDay(calendar.getTimeInMillis()).isBefore(Utility.startOfDay(System.currentTimeMillis()))) {
                    Snackbar.make(rootLayout
                            , getString(StringIds.past_date_error), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                selectedDateMillis = calendar.getTimeInMillis();
                String selectedDay = Utility.formatDate(AvailabilityActivity.this, "EEE, dd MMM", selectedDateMillis);
                dateLabel.setText(selectedDay);
                // From here on selectedTimes and the map entry are the same object, so changes
                // made through either one show in both.
                selectedTimes = selectedTimesByDay.get(selectedDay);
                if (selectedTimes == null)
                    selectedTimes = new ArrayList<>();
                // isToday comes from comparing this day's label with today's label. The month is
                // shifted from the view's 1-based value.
                buildDaySlots(selectedDay.equalsIgnoreCase(Utility.formatDate(AvailabilityActivity.this, "EEE, dd MMM", System.currentTimeMillis())), calendar.getDay(), calendar.getMonth() - 1, calendar.getYear());
            }
        });
        doneButton.setOnClickListener(v -> saveAndFinish());
        backButton.setOnClickListener(v -> onBackPressed());
        cancelButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Rebuilds timeSlots for one day; month is 0-based. The adapter gets the current dateLabel
     * text, so the label must already show this day.
     */
    public void buildDaySlots(boolean isToday, int dayOfMonth, int month, int year) {
        timeSlots = new ArrayList<>();
        int minute = 0;
        int hour = 8;
        // 31 half-hour slots span 8:00 through 23:00.
        int totalSlots = 31;
        // Half-hour slots from 8:00; for today they begin at the next half hour
        if (isToday) {
            Calendar current = Calendar.getInstance();
            hour = current.get(Calendar.HOUR_OF_DAY);
            minute = current.get(Calendar.MINUTE);
            // Rounds up to the next half hour still ahead; exactly hh:30 moves to the next hh:00.
            if (minute < 30) {
                minute = 30;
            } else {
                hour++;
                minute = 0;
            }
            if (hour >= 8) {
                // At 10:10 the time rounds up to 10:30, so removeTime = (10-8)*2 + 1 = 5, leaving
                // 26 slots from 10:30 through 23:00.
                int removeTime = ((hour - 8) * 2) + minute / 30;
                // After 23:30 the hour becomes 24, removeTime is 32 and totalSlots goes negative,
                // so the loop adds nothing and only the placeholder remains.
                totalSlots -= removeTime;
            } else {
                // Before 8:00 the full grid from 8:00 is kept.
                hour = 8;
                minute = 0;
            }
        }
        for (int i = 0; i < totalSlots; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, 0);
            // minute grows past 59 as slots advance; setting MINUTE to 0 and then adding lets the
            // excess roll into the hour, so 8:00 plus 90 gives 9:30.
            calendar.add(Calendar.MINUTE, minute);
            // Zeroed seconds and millis make grid values equal to picker values, so contains and
            // indexOf can find them.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            timeSlots.add(calendar.getTime().getTime());
            minute += 30;
        }
        // Off-grid times added earlier for this day are merged back in, once each, in time order.
        List<Long> addedSlots = addedTimesByDay.get(dateLabel.getText().toString());
        if (addedSlots != null)
            for (Long added : addedSlots)
                if (!timeSlots.contains(added))
                    timeSlots.add(added);
        Collections.sort(timeSlots);

        // Trailing placeholder entry; selecting it opens the time picker
        timeSlots.add(0l);
        // The adapter is created once and then refreshed in place with the new slots and day
        // label.
        if (timeSlotAdapter != null)
            timeSlotAdapter.updateSlots(timeSlots, selectedTimes, dateLabel.getText().toString());
        else {
            timeSlotAdapter = new TimeSlotAdapter(this, timeSlots, selectedTimes, dateLabel.getText().toString());
            timeSlotAdapter.setSlotClickListener(this);
            timeSlotsRecycler.setAdapter(timeSlotAdapter);
        }
    }

    @Override
    public void onTimestampRemoved(Long item) {
        if (selectedTimesByDay.size() > 0) {
            String key = Utility.formatDate(this, "EEE, dd MMM", item);
            List<Long> items = selectedTimesByDay.get(key);
            if (items != null) {
                // item is a Long, so this is remove(Object), not removal by index.
                items.remove(item);
                selectedTimesByDay.put(key, items);
            }
        }
        // When selectedTimes is the same list as the map entry, this second remove does nothing.
        selectedTimes.remove(item);
        // The bar stays visible while any day still holds a time.
        boolean anySelected = selectedTimes.size() > 0;
        for (List<Long> dayTimes : selectedTimesByDay.values())
            if (dayTimes != null && dayTimes.size() > 0)
                anySelected = true;
        if (anySelected)
            bottomBar.setVisibility(View.VISIBLE);
        else
            bottomBar.setVisibility(View.GONE);
        timeSlotAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSlotClicked(int position, String day) {
        // A position of -1 or the trailing placeholder opens the time picker; any other position
        // toggles that slot for the given day.
        if (position > -1 && position != timeSlots.size() - 1) {
            if (selectedTimesByDay.containsKey(day)) {
                List<Long> items = selectedTimesByDay.get(day);
                if (items != null) {
                    if (!items.contains(timeSlots.get(position)))
                        items.add(timeSlots.get(position));
                    else
                        items.remove(timeSlots.get(position));
                    selectedTimesByDay.put(day, items);
                }
            } else {
                List<Long> items = new ArrayList<>();
                items.add(timeSlots.get(position));
                selectedTimesByDay.put(day, items);
            }
            // Flattens every day's selections into one list for the selected-times strip. After
            // sorting, the last item is the latest time, which is where the strip scrolls.
            List<Long> allSlots = new ArrayList<>();
            if (selectedTimesByDay.size() > 0) {
                for (String key : selectedTimesByDay.keySet()) {
                    allSlots.addAll(selectedTimesByDay.get(key));
                }
            } else
                allSlots.addAll(selectedTimes);
            if (allSlots.size() > 0)
                bottomBar.setVisibility(View.VISIBLE);
            else
                bottomBar.setVisibility(View.GONE);
            Collections.sort(allSlots);
            if (allSlots.size() > 0)
                selectedTimesRecycler.smoothScrollToPosition(allSlots.size() - 1);
            selectedTimeAdapter.setTimestamps(allSlots);
        } else {
            showTimePicker();
        }
    }

    /**
     * Builds one MeetingSlot per timestamp, in map iteration order, from the weekday label, the
     * timestamp twice and the day label.
     */
    public void saveAndFinish() {
        List<MeetingSlot> daySlots = new ArrayList<>();
        for (String key : selectedTimesByDay.keySet()) {
            for (Long ts : selectedTimesByDay.get(key)) {
                daySlots.add(new MeetingSlot(Utility.formatDate(this, "EEE", ts), ts, ts, Utility.formatDate(this, "EEE, dd MMM", ts)));
            }
        }
        savedTimeSlots.clear();
        savedTimeSlots = daySlots;
        Intent daySlotTimes = new Intent();
        // Uses the same "timeList" key and JSON form that onCreate reads, so the result can be
        // passed back in as input.
        daySlotTimes.putExtra("timeList", new Gson().toJson(savedTimeSlots));
        setResult(RESULT_OK, daySlotTimes);
        finish();
    }

    /**
     * Bases visibility only on the incoming saved list; later changes set the bar directly.
     */
    public final void updateBottomBar() {
        if (savedTimeSlots.size() > 0)
            bottomBar.setVisibility(View.VISIBLE);
        else
            bottomBar.setVisibility(View.GONE);
    }

    /**
     * Splits incoming slots three ways: the shown day's times go into selectedTimes, every time
     * goes into the day-keyed map, and other days' times go into addedTimesByDay so their grids
     * include them when shown.
     */
    public final void loadSavedTimes() {
        for (MeetingSlot slot : savedTimeSlots) {
            if (dateLabel.getText().toString().equalsIgnoreCase(slot.getDate()))
                selectedTimes.add(slot.getTime());
            if (selectedTimesByDay.containsKey(slot.getDate())) {
                List<Long> data = selectedTimesByDay.get(slot.getDate());
                data.add(slot.getTime());
                selectedTimesByDay.put(slot.getDate(), data);
            } else {
                List<Long> items = new ArrayList<>();
                items.add(slot.getTime());
                selectedTimesByDay.put(slot.getDate(), items);
            }
            if (!dateLabel.getText().toString().equalsIgnoreCase(slot.getDate())) {
                List<Long> data = addedTimesByDay.get(slot.getDate());
                if (data == null)
                    data = new ArrayList<>();
                data.add(slot.getTime());
                addedTimesByDay.put(slot.getDate(), data);
            } else if (!timeSlots.contains(slot.getTime())) {
                for (Long time : timeSlots)
                    if (time > slot.getTime()) {
                        timeSlots.add(timeSlots.indexOf(time), slot.getTime());
                        if (addedTimesByDay.containsKey(slot.getDate())) {
                            List<Long> data = addedTimesByDay.get(slot.getDate());
                            data.add(slot.getTime());
                            addedTimesByDay.put(slot.getDate(), data);
                        } else {
                            List<Long> items = new ArrayList<>();
                            items.add(slot.getTime());
                            addedTimesByDay.put(slot.getDate(), items);
                        }
                        break;
                    }
            }
        }
        // The same flattening as in onSlotClicked, but left unsorted.
        List<Long> allSlots = new ArrayList<>();
        if (selectedTimesByDay.size() > 0) {
            for (String key : selectedTimesByDay.keySet()) {
                allSlots.addAll(selectedTimesByDay.get(key));
            }
        } else
            allSlots.addAll(selectedTimes);
        if (allSlots.size() > 0)
            bottomBar.setVisibility(View.VISIBLE);
        else
            bottomBar.setVisibility(View.GONE);
        selectedTimeAdapter.setTimestamps(allSlots);
    }

    public void showTimePicker() {
        Calendar calendar1 = Calendar.getInstance();
        // The dialog opens at the current clock time. calendar1 is captured by the listener and
        // reset on each pick.
        TimePickerDialog timePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                String selectedDay = dateLabel.getText().toString();

                // The picked time is placed on the currently selected day. Seconds and
                // milliseconds are cleared so the value can match list entries.
                calendar1.setTimeInMillis(selectedDateMillis);
                calendar1.set(Calendar.HOUR_OF_DAY, hour);
                calendar1.set(Calendar.MINUTE, min);
                calendar1.set(Calendar.SECOND, 0);
                calendar1.set(Calendar.MILLISECOND, 0);
                // A time not yet listed is inserted before the first later entry or the trailing
                // placeholder, which keeps the list in time order.
                for (Long time : timeSlots) {
                    if ((time > calendar1.getTime().getTime() || time == 0) && !timeSlots.contains(calendar1.getTime().getTime())) {
                        timeSlots.add(timeSlots.indexOf(time), calendar1.getTime().getTime());
                        // Leaving the for-each right after the insert avoids
                        // ConcurrentModificationException.
                        break;
                    }
                }
                // The time is toggled through onSlotClicked for the day-keyed map, then added to
                // selectedTimes unless that is the day's own list, which already holds it.
                int position = timeSlots.indexOf(calendar1.getTime().getTime());
                onSlotClicked(position, selectedDay);
                if (!selectedTimes.contains(calendar1.getTime().getTime()))
                    selectedTimes.add(calendar1.getTime().getTime());

                // The time is appended even when already present; buildDaySlots's contains check
                // drops the repeats.
                if (addedTimesByDay.containsKey(selectedDay)) {
                    List<Long> data = addedTimesByDay.get(selectedDay);
                    data.add(calendar1.getTime().getTime());
                    addedTimesByDay.put(selectedDay, data);
                } else {
                    List<Long> items = new ArrayList<>();
                    items.add(calendar1.getTime().getTime());
                    addedTimesByDay.put(selectedDay, items);
                }
                timeSlotAdapter.notifyDataSetChanged();
            }
        }, calendar1.get(Calendar.HOUR_OF_DAY), calendar1.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        timePicker.show();
    }
}

/*
 * Builds and shows one month page. newInstance lays out the grid as trailing days of the previous
 * month, the caller's own day objects for this month, and leading days of the next month. It
 * attaches each cell's events and stores the list, month, year and selected column in the fragment
 * arguments. onCreate reads the list and selected column back, onCreateView inflates the binding,
 * and onViewCreated hands both to the month view. Android runs these three in that order, so
 * binding and the fields are set before they are used.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.MonthViewBinding;

import java.util.ArrayList;
import java.util.HashMap;

import date.CalendarDate;

import model.CalendarDay;
import model.CalendarEvent;

/**
 * One month page of the calendar, always shown as a 6 by 7 grid of CalendarDay cells.
 */
public class MonthFragment extends Fragment {

    /**
     * Built by newInstance and kept in the arguments, so a fragment the system recreates reads it
     * back in onCreate.
     */
    public ArrayList dayItems;

    /**
     * Android recreates fragments through a public no-argument constructor, which is why every
     * input travels in the arguments Bundle rather than as a constructor parameter.
     */
    public MonthFragment() {

    }

    /**
     * events, requiredEvents and dayItems must be non-null. dayItems supplies the current-month
     * cells in grid order, and noOfPreviousMonthDays is the number of cells before day 1. Example:
     * with 3 previous days and 30 month days, cells 0 to 2 are earlier dates, cells 3 to 32 are
     * dayItems 0 to 29, and cells 33 to 41 are later dates.
     */
    public static MonthFragment newInstance(int month, int year, int noOfPreviousMonthDays, ArrayList dayItems, HashMap<CalendarDate, CalendarEvent> events, int singleItemHeight, HashMap<CalendarDate, CalendarEvent> requiredEvents) {

        MonthFragment fragment = new MonthFragment();

        Bundle args = new Bundle();
        // The Bundle keeps the values that must survive fragment recreation.
        args.putInt("singleitemheight", singleItemHeight);
        // Stores the count of leading previous-month cells, not a weekday number.
        args.putInt("firstday", noOfPreviousMonthDays);
        args.putInt("month", month);
        args.putInt("year", year);
        // Capacity is one more than the 42 cells the loop adds, so the list never resizes while it
        // is filled.
        ArrayList items = new ArrayList(6*7+1);


        // Day 1 of the page's month; leading and trailing dates are offsets from it.
        CalendarDate firstDate = new CalendarDate(year, month, 1);
        // Leading and trailing cells are compared against this date to mark today. Current-month
        // cells are not checked here.
        CalendarDate now = new CalendarDate();

        // 6 rows of 7 days: trailing days of the previous month, this month, leading days of the next month
        for (int i = 0; i < 6 * 7; i++) {
            // Leading cell. Example: with 3 previous days, i = 0 gives firstDate.minusDays(3), and
            // i = 2 gives minusDays(1), the last day of the previous month.
            if (i < noOfPreviousMonthDays) {
                CalendarDate day = firstDate.minusDays(noOfPreviousMonthDays - i);

                // CalendarDay here is model.CalendarDay, because a single-type import shadows the
                // class of the same name in this package.
                CalendarDay calendarDay = new CalendarDay();

                if (day.isEqual(now))
                    calendarDay.setToday(true);

                calendarDay.setDay(day.getDay());
                calendarDay.setMonth(day.getMonth());
                calendarDay.setYear(day.getYear());


                // A HashMap finds the entry only when CalendarDate's equals and hashCode treat
                // this freshly built date as equal to the stored key.
                if (events.containsKey(day)) {
                    calendarDay.setEvent(events.get(day));
                }
                // Only grid cell 0 can receive the carried-over chain. The chain is looked up
                // under firstDate, not under the cell's own date. Cell 0 is a leading cell when
                // noOfPreviousMonthDays is above zero and day 1 otherwise, which is why the same
                // block also appears in the current-month branch.
                if (i == 0 && requiredEvents.containsKey(firstDate)) {
                    CalendarDate date = new CalendarDate(requiredEvents.get(firstDate).getDate());

                    // The chain is applied only when its start date is on or before this cell's
                    // date. A chain starting later is skipped, and the cell keeps the events set
                    // just above.
                    if (date.isBefore(day) || date.isEqual(day)) {

                        // copy the carried-over event chain, then append the day's own events not already in it
                        HashMap map = new HashMap();
                        // map records each chained event id as a string key; the stored value only
                        // marks presence.
                        CalendarEvent temp = requiredEvents.get(firstDate);
                        map.put(temp.id + "", "1");

                        // Every node is a new CalendarEvent, and only the copies' next links are
                        // assigned, so the chain stored in requiredEvents is left unlinked from
                        // what is appended below.
                        CalendarEvent events1 = new CalendarEvent(temp);
                        CalendarEvent prv1 = events1;
                        temp = temp.next;

                        while (null != temp) {
                            prv1.next = new CalendarEvent(temp);
                            prv1 = prv1.next;
                            map.put(temp.id + "", "1");
                            temp = temp.next;
                        }

                        ArrayList<CalendarEvent> list = new ArrayList<>();

                        // Walks this day's own chain and keeps only events whose id is not already
                        // in the carried-over chain. Example: carried ids 5 and 7 plus own ids 7
                        // and 9 give 5, 7, 9.
                        temp = events.get(day);


                        while (null != temp) {
                            if (!map.containsKey(temp.id + ""))
                                list.add(temp);
                            temp = temp.next;
                        }


                        // Kept events are copied before being appended, so the nodes in events
                        // keep their own next links.
                        for (CalendarEvent event : list) {
                            prv1.next = new CalendarEvent(event);
                            prv1 = prv1.next;
                        }

                        // Replaces the event set earlier from events with the merged chain.
                        calendarDay.setEvent(events1);
                    }
                }

                calendarDay.setCurrentMonth(false);

                items.add(calendarDay);

            } else if (i >= (noOfPreviousMonthDays + dayItems.size())) {
                // Trailing cell. Example: with 3 previous days and 30 month days, i = 33 gives
                // plusDays(30), which is day 1 of the next month, and i = 41 gives plusDays(38).
                CalendarDate day = firstDate.plusDays(i - noOfPreviousMonthDays);

                CalendarDay calendarDay = new CalendarDay();

                if (day.isEqual(now))
                    calendarDay.setToday(true);

                calendarDay.setDay(day.getDay());
                calendarDay.setMonth(day.getMonth());
                calendarDay.setYear(day.getYear());

                calendarDay.setCurrentMonth(false);
                // Unlike the leading branch, this one also skips a key mapped to null, and
                // trailing cells never receive the carried-over chain.
                if (events.containsKey(day)) {
                    CalendarEvent calendarEvent = events.get(day);
                    if (null != calendarEvent) {
                        calendarDay.setEvent(calendarEvent);
                    }
                }
                items.add(calendarDay);


            } else {
                // Position within dayItems; dayItems entry 0 sits at grid index
                // noOfPreviousMonthDays.
                int newI = i - noOfPreviousMonthDays;
                // The raw list is cast per element, so a non-CalendarDay entry throws
                // ClassCastException here.
                CalendarDay day = (CalendarDay) dayItems.get(newI);
                day.setCurrentMonth(true);

                // Stores the column, from 0 to 6, of a selected current-month day. If several days
                // are selected the last one wins, and with none selected onCreate falls back to
                // -1. Example: grid index 10 gives column 3.
                if (day.isSelected()) {
                    args.putInt("index", i % 7);
                }

                // The event key is rebuilt from the page's year and month plus this cell's day
                // number, not taken from the cell's own month and year.
                CalendarDate date = new CalendarDate(year, month, day.getDay());

                if (events.containsKey(date)) {
                    day.setEvent(events.get(date));
                }

                // i == 0 reaches this branch only when noOfPreviousMonthDays is 0, so day 1 is the
                // first cell.
                if (i == 0 && requiredEvents.containsKey(firstDate)) {
                    CalendarDate requiredDate = new CalendarDate(requiredEvents.get(firstDate).getDate());

                    if (requiredDate.isBefore(date) || requiredDate.isEqual(date)) {

                        // Same merge as in the leading branch: first a copy of the carried-over
                        // chain, then this date's own events whose ids are not yet in it.
                        HashMap map = new HashMap();
                        CalendarEvent temp = requiredEvents.get(firstDate);
                        CalendarEvent events1 = new CalendarEvent(temp);
                        map.put(temp.id + "", "1");


                        CalendarEvent prv1 = events1;
                        temp = temp.next;

                        while (null != temp) {
                            prv1.next = new CalendarEvent(temp);
                            prv1 = prv1.next;
                            map.put(temp.id + "", "1");
                            temp = temp.next;
                        }

                        ArrayList<CalendarEvent> list = new ArrayList<>();

                        temp = events.get(date);


                        while (null != temp) {
                            if (!map.containsKey(temp.id + ""))
                                list.add(temp);
                            temp = temp.next;
                        }


                        for (CalendarEvent event : list) {
                            prv1.next = new CalendarEvent(event);
                            prv1 = prv1.next;
                        }

                        day.setEvent(events1);
                    }


                }
                // The caller's own CalendarDay objects go in the grid, so setCurrentMonth and setEvent
                // above change the caller's list.
                items.add(dayItems.get(i - noOfPreviousMonthDays));
            }
        }

        // The fragment gets the list directly, and the arguments get the same list so a recreated
        // fragment can read it in onCreate.
        fragment.dayItems = items;
        args.putSerializable("dayItems", items);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Column of the selected day read from the arguments, or -1 when newInstance stored none; it
     * is passed to the month view.
     */
    public int selectedIndex;

    /**
     * Set in onCreateView and used in onViewCreated, so it is null until the view exists.
     */
    public MonthViewBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // By this point onCreate has filled dayItems and selectedIndex and onCreateView has set
        // binding.
        binding.calendarMonthView.setEvents(dayItems, selectedIndex);

    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        Bundle args = getArguments();
        selectedIndex = args.getInt("index", -1);
        // Reads the grid list back from the arguments. This is how a recreated fragment, which
        // never ran newInstance, gets its cells.
        dayItems = (ArrayList) args.getSerializable("dayItems");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root are not resolved
        // against container.
        binding = MonthViewBinding.inflate(inflater);
        return binding.getRoot();
    }
}

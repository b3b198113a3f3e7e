/*
 * Fills the child month grid with the days of the current date's month, marking the selected day
 * and attaching each day's item from the event map. When a month listener is set, each refresh
 * also rebuilds the month pages around today and reports the page of the shown month. It then
 * posts the days, the map and the pages on the default EventBus. The index helpers convert dates
 * to month-page and day-page positions, both counted from today.
 */
package com.ralrazo.viewmonthcalendar.calendr.calndr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.calendar.PagedData;
import app.calendar.SelectionListener;
import date.CalendarDate;
import org.greenrobot.eventbus.EventBus;
import model.CalendarDay;
import model.CalendarEvent;

/**
 * The small month calendar: shows the month of the current date in its JCalendarMonthTopView child
 * (declared inside it in the layout), the current day selected and a dot under days with items.
 */
public class GooglecalendarView extends FrameLayout {
    /** Day pager page that shows today; one page per day. */
    public static final int TODAY_PAGE = 1826;
    /**
     * The date whose month is drawn and which is marked selected; set it with setCurrentmonth,
     * then call refresh.
     */
    public CalendarDate current = new CalendarDate();
    /**
     * Keyed by date; a day with no entry gets a null event and shows no dot.
     */
    public HashMap<CalendarDate, CalendarEvent> eventMap = new HashMap<>();
    /** Months before and after this one in the month pages. */
    public static final int MONTHS_AROUND = 60;
    /**
     * When null, refresh only redraws the grid and posts nothing.
     */
    public SelectionListener monthChangeListener;

    public GooglecalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventMap(HashMap<CalendarDate, CalendarEvent> eventMap) {
        this.eventMap = eventMap;
    }

    public void setCurrentmonth(CalendarDate date) {
        current = date;
    }

    /** Rebuilds the month of the current date and redraws it. */
    public void refresh() {
        // The loop starts from the 1st and steps one day at a time until the month number changes,
        // so it yields 28 to 31 days.
        CalendarDate first = new CalendarDate(current.getYear(), current.getMonth(), 1);
        ArrayList<CalendarDay> days = new ArrayList<>();
        for (CalendarDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            CalendarDay day = new CalendarDay();
            day.setDay(d.getDay());
            day.setMonth(d.getMonth());
            day.setYear(d.getYear());
            day.setSelected(d.equals(current));
            day.setEvent(eventMap.get(d));
            days.add(day);
        }
        // Sunday is column 0.
        int offset = first.date.getDayOfWeek().getValue() % 7;
        ((JCalendarMonthTopView) getChildAt(0)).setData(days, offset, first.getMonth(), first.getYear());
        // The pages are rebuilt on every refresh; findDateIndex gives the shown month's position
        // in them.
        if (monthChangeListener != null) {
            // A month listener (the after-call grid) is told the month shown, and the month pages are posted.
            ArrayList<app.calendar.CalendarDay> pages = monthPages();
            monthChangeListener.onDaySelected(pages.get(findDateIndex(current)));
            EventBus.getDefault().post(new PagedData(days, eventMap, pages));
        }
    }

    /** The month pages, MONTHS_AROUND months before and after this one. */
    public static ArrayList<app.calendar.CalendarDay> monthPages() {
        // The list always has 2 × MONTHS_AROUND + 1 = 121 entries, and index 60 is the month
        // containing today.
        ArrayList<app.calendar.CalendarDay> pages = new ArrayList<>();
        CalendarDate now = new CalendarDate();
        for (int i = -MONTHS_AROUND; i <= MONTHS_AROUND; i++) {
            pages.add(monthPage(new CalendarDate(now.getYear(), now.getMonth(), 1).plusMonths(i)));
        }
        return pages;
    }

    /** The month from its first day: year, month, leading cells (Sunday first), label and days. */
    public static app.calendar.CalendarDay monthPage(CalendarDate first) {
        ArrayList<CalendarDay> days = new ArrayList<>();
        for (CalendarDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            CalendarDay day = new CalendarDay();
            day.setDay(d.getDay());
            day.setMonth(d.getMonth());
            day.setYear(d.getYear());
            // A new CalendarDate is created for every day and compared with it to flag today.
            day.setToday(d.equals(new CalendarDate()));
            days.add(day);
        }
        app.calendar.CalendarDay page = new app.calendar.CalendarDay();
        // The page's fields are reused to carry other values: the year is stored as the row index,
        // the month as the column index, and the number of leading cells as the cell height.
        page.setRowIndex(first.getYear());
        page.setColumnIndex(first.getMonth());
        page.setCellHeight(first.date.getDayOfWeek().getValue() % 7);
        page.setLabel(first.format("MMMM"));
        page.setEvents(days);
        return page;
    }

    public void setMonthChangeListner(SelectionListener listener) {
        monthChangeListener = listener;
    }

    /** Position of the date's month in the month pages. */
    public int findDateIndex(CalendarDate date) {
        CalendarDate now = new CalendarDate();
        // This counts months from today's month and offsets them by MONTHS_AROUND; for example, if
        // today is in month 3 and the date is in month 1 of next year, the result is 60 + 12 + 1 −
        // 3 = 70.
        return MONTHS_AROUND + (date.getYear() - now.getYear()) * 12 + date.getMonth() - now.getMonth();
    }

    /** Day pager page of the given date. */
    public int indexOf(CalendarDate date) {
        // Today maps to page 1826, and a date for which daysUntil returns 3 maps to page 1829.
        return TODAY_PAGE + (int) new CalendarDate().daysUntil(date);
    }
}

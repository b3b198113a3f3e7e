package com.ralrazo.viewmonthcalendar.calendr.calndr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import date.CalendarDate;
import model.CalendarDay;
import model.CalendarEvent;

/**
 * The small month calendar: shows the month of the current date in its JCalendarMonthTopView child
 * (declared inside it in the layout), the current day selected and a dot under days with items.
 */
public class GooglecalendarView extends FrameLayout {
    /** Day pager page that shows today; one page per day. */
    public static final int TODAY_PAGE = 1826;
    public CalendarDate current = new CalendarDate();
    public HashMap<CalendarDate, CalendarEvent> eventMap = new HashMap<>();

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
    }

    /** Day pager page of the given date. */
    public int indexOf(CalendarDate date) {
        return TODAY_PAGE + (int) new CalendarDate().daysUntil(date);
    }
}

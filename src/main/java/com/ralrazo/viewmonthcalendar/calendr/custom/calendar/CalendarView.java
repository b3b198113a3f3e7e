/*
 * Draws a row made of a previous-week arrow, seven day cells and a next-week arrow. weekStart
 * holds the midnight of the week's first day, and setWeekOf rebuilds the seven days from it,
 * repaints the cells and tells the week listener. A tap on a cell tells the select listener and
 * then marks that day. Each day is coloured by comparing its midnight time with the selected day
 * and today, and its month with the current month.
 */
package com.ralrazo.viewmonthcalendar.calendr.custom.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-week strip of days with arrows to the previous and next week. Tapping a day selects it.
 */
public class CalendarView extends LinearLayout {

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Always kept at midnight on a day whose weekday equals firstDay.
     */
    private final java.util.Calendar weekStart = java.util.Calendar.getInstance();
    /**
     * Indexes match the week list, so cell i shows and selects week.get(i).
     */
    private final List<TextView> dayViews = new ArrayList<>();
    private final List<Calendar> week = new ArrayList<>();
    private OnWeekChangeListener weekListener;
    private OnCalendarSelectListener selectListener;
    /**
     * The week starts on Monday until setWeekStarWithSun is called.
     */
    private int firstDay = java.util.Calendar.MONDAY;
    /**
     * All colours start at 0, which is fully transparent, until setTextColor and setSelectedColor
     * are called.
     */
    private int todayColor, monthColor, otherMonthColor, selectedColor, selectedTextColor;
    /**
     * The selected day's midnight in milliseconds; selection is checked by exact equality with
     * each day's time.
     */
    private long selectedDay;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A shift of −7 or +7 days from the week start moves one whole week while keeping the
        // first weekday.
        addView(arrow("<", -7));
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, 24, 0, 24);
            final int index = i;
            // The cell reads the week list when it is tapped, not when it is built, so it follows
            // week changes.
            day.setOnClickListener(v -> select(week.get(index)));
            dayViews.add(day);
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(arrow(">", 7));
        java.util.Calendar today = java.util.Calendar.getInstance();
        clearTime(today);
        // Today starts out selected, and the time was cleared first so that it matches the strip's
        // midnight values.
        selectedDay = today.getTimeInMillis();
        setWeekOf(today);
    }

    private TextView arrow(String text, int days) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setPadding(24, 24, 24, 24);
        arrow.setOnClickListener(v -> {
            // A clone is shifted so that weekStart is changed only inside setWeekOf.
            java.util.Calendar next = (java.util.Calendar) weekStart.clone();
            next.add(java.util.Calendar.DATE, days);
            setWeekOf(next);
        });
        return arrow;
    }

    private static void clearTime(java.util.Calendar cal) {
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
    }

    private void setWeekOf(java.util.Calendar day) {
        weekStart.setTimeInMillis(day.getTimeInMillis());
        // The time is cleared before the weekday walk so every derived day is at midnight.
        clearTime(weekStart);
        while (weekStart.get(java.util.Calendar.DAY_OF_WEEK) != firstDay) weekStart.add(java.util.Calendar.DATE, -1);
        week.clear();
        java.util.Calendar cal = (java.util.Calendar) weekStart.clone();
        // Each Calendar snapshot is taken before the add, so the list holds seven consecutive
        // days.
        for (int i = 0; i < 7; i++, cal.add(java.util.Calendar.DATE, 1)) week.add(new Calendar(cal));
        refresh();
        // The listener gets a copy, so changes it makes do not affect the strip.
        if (weekListener != null) weekListener.onWeekChange(new ArrayList<>(week));
    }

    private void refresh() {
        // Days are compared with the real current month, not the month of the shown week, to pick
        // monthColor or otherMonthColor.
        int month = new Calendar(java.util.Calendar.getInstance()).getMonth();
        for (int i = 0; i < 7; i++) {
            Calendar day = week.get(i);
            TextView view = dayViews.get(i);
            boolean picked = day.getTimeInMillis() == selectedDay;
            view.setText(String.valueOf(day.getDay()));
            view.setBackgroundColor(picked ? selectedColor : 0);
            // The order of the checks decides the colour: selected first, then today, then the
            // current month, then other months.
            view.setTextColor(picked ? selectedTextColor : isToday(day) ? todayColor : day.getMonth() == month ? monthColor : otherMonthColor);
        }
    }

    private static boolean isToday(Calendar day) {
        return android.text.format.DateUtils.isToday(day.getTimeInMillis());
    }

    private void select(Calendar day) {
        // The listener runs before selectedDay changes, so during the call the strip still marks
        // the previous day.
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
        selectedDay = day.getTimeInMillis();
        refresh();
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setWeekStarWithSun() {
        firstDay = java.util.Calendar.SUNDAY;
        // Recomputed from the current start; a Monday start goes back to the Sunday before it, so
        // the shown week moves one day earlier.
        setWeekOf(weekStart);
    }

    public void setTextColor(int today, int month, int otherMonth) {
        todayColor = today;
        monthColor = month;
        otherMonthColor = otherMonth;
        refresh();
    }

    public void setSelectedColor(int color, int textColor) {
        selectedColor = color;
        selectedTextColor = textColor;
        refresh();
    }
}

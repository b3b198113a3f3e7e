package com.ralrazo.viewmonthcalendar.calendr;

import date.CalendarDate;

/**
 * Resets the calendar to today and refreshes the views.
 */
public class CalendarRefreshRunnable implements Runnable {
    /**
     * Enclosing activity.
     */
    public final MainActivity mainActivity;

    /**
     * Captures the outer MainActivity owner.
     *
     * @param mainActivityRef Outer instance to bind as the enclosing MainActivity reference.
     */
    public CalendarRefreshRunnable(MainActivity mainActivityRef) {
        this.mainActivity = mainActivityRef;
    }

    /**
     * Selects today and refreshes the month view and the detail view.
     */
    @Override
    public void run() {
        // Today mode is set before the date changes so listeners reacting to the refresh already
        // see it.
        MainActivity.setTodayMode(this.mainActivity, true);
        MainActivity.selectedDate = new CalendarDate();
        // A fresh CalendarDate rather than selectedDate, so the month view does not share the
        // mutable static instance.
        this.mainActivity.binding.calendarView.setCurrentmonth(new CalendarDate());
        this.mainActivity.binding.calendarView.refresh();
        // The month view refreshes first, then the detail view reloads for the new date.
        this.mainActivity.binding.weekView.notifyDatasetChanged();
    }
}

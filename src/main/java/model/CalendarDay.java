package model;

import java.io.Serializable;

/**
 * One cell of a month grid: its date (one-based month), whether it is today, in the shown month or
 * selected, and the head of its chain of events.
 */
public class CalendarDay implements Serializable {
    public int day;
    public int month;
    public int year;
    public boolean today;
    public boolean currentMonth;
    public boolean selected;
    public CalendarEvent event;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CalendarEvent getFirstEvent() {
        return event;
    }

    public void setEvent(CalendarEvent event) {
        this.event = event;
    }

    public boolean hasEvent() {
        return event != null;
    }
}

package com.ralrazo.viewmonthcalendar.calendr.weekview;

import java.util.Calendar;
import java.util.List;

import loader.PeriodLoader;

public class MonthPageProvider implements PeriodLoader {

    public MonthChangeListener listener;

    public interface MonthChangeListener {
        List onMonthChange(int year, int month);

        /** Told the first and last visible day whenever the view turns to other days. */
        default void updateTitle(Calendar start, Calendar end) {
        }
    }

    public MonthPageProvider(MonthChangeListener monthChangeListener) {
        this.listener = monthChangeListener;
    }

    // month index counted from year 0, with the day as a fraction of the month
    @Override  // PeriodLoader
    public double toPeriodIndex(Calendar calendar) {
        // Example: 15 March 2024 gives 2024*12 + 2 + 14/31, about 24290.45. Month is 0-based and
        // the day fraction stays below 1 for every day up to the 31st.
        return (double) ((calendar.get(Calendar.YEAR) * 12) + calendar.get(Calendar.MONTH) + ((((double) calendar.get(Calendar.DAY_OF_MONTH)) - 1.0d) / 31.0d));
    }

    @Override  // PeriodLoader
    public List loadPeriod(int i) {
        // Inverse of toPeriodIndex: 24290 gives year 2024 and zero-based month 2, passed on as 3
        // (1-based).
        int i2 = i / 12;
        int i3 = i % 12;
        List a = listener.onMonthChange(i2, i3 + 1);
        return a;
    }
}

package com.ralrazo.viewmonthcalendar.calendr;

import androidx.viewpager2.widget.ViewPager2;

import app.calendar.DateHolder;

import java.util.Calendar;

import date.CalendarDate;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;

/**
 * Synchronizes top-bar and month grid state when the user swipes pages.
 */
public class CalendarPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity mainActivity;

    /**
     * Captures the outer MainActivity owner.
     *
     * @param mainActivityRef Outer instance to bind as the enclosing MainActivity reference.
     */
    public CalendarPageChangeListener(MainActivity mainActivityRef) {
        this.mainActivity = mainActivityRef;
    }

    /**
     * Runs the scroll update while the activity has it enabled.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The activity turns this off while it moves the pager itself, so programmatic scrolls
        // don't feed back into the scroll update.
        if (this.mainActivity.scrollUpdatesEnabled) {
            AppUtils.updateOnScroll(this.mainActivity);
        }
    }

    /**
     * Updates the selected date, title and month view for the selected page.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Page 1826 is today; each page is one day.
        calendar.add(6, position - 1826);
        // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        // CalendarDate takes a one-based month, hence the +1 here and the -1 when copying back
        // into selectedMonth.
        MainActivity.selectedDate = new CalendarDate(year, month + 1, day);
        this.mainActivity.selectedYear = MainActivity.selectedDate.getYear();
        this.mainActivity.selectedMonth = MainActivity.selectedDate.getMonth() - 1;
        this.mainActivity.selectedDay = MainActivity.selectedDate.getDay();
        CalendarDate today = new CalendarDate();
        // The year appears in the title only for dates outside the current year, e.g. "Mar 2025";
        // otherwise the title keeps a trailing space.
        String yearSuffix = "";
        if (MainActivity.selectedDate.getYear() != today.getYear()) {
            yearSuffix = "" + MainActivity.selectedDate.getYear();
        }
        this.mainActivity.binding.titleText.setText(MainActivity.selectedDate.format("MMM") + " " + yearSuffix);
        this.mainActivity.binding.calendarView.setCurrentmonth(MainActivity.selectedDate);
        this.mainActivity.binding.calendarView.refresh();
        EventBus.getDefault().post(new DateHolder(MainActivity.selectedDate));
        // 0 is View.VISIBLE; the day pager only follows the selection while it is shown.
        if (this.mainActivity.binding.viewPagerTwo.getVisibility() == 0) {
            MainActivity activity = this.mainActivity;
            activity.binding.viewPagerTwo.setCurrentItem(activity.binding.calendarView.indexOf(MainActivity.selectedDate), true);
        }
    }
}

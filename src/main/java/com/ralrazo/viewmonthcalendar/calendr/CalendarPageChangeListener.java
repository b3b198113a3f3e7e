package com.ralrazo.viewmonthcalendar.calendr;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.calendar.DateHolder;

import java.util.Calendar;

import date.CalendarDate;

import org.greenrobot.eventbus.EventBus;

import com.ralrazo.viewmonthcalendar.calendr.calndr.GooglecalendarView;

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
        // Each page is one day.
        calendar.add(Calendar.DAY_OF_YEAR, position - GooglecalendarView.TODAY_PAGE);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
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
        // The day pager only follows the selection while it is shown.
        if (this.mainActivity.binding.viewPagerTwo.getVisibility() == View.VISIBLE) {
            MainActivity activity = this.mainActivity;
            activity.binding.viewPagerTwo.setCurrentItem(activity.binding.calendarView.indexOf(MainActivity.selectedDate), true);
        }
    }
}

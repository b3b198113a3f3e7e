/*
 * Pages through a fixed run of 20 years, one CalendarFragment per year, and every page shares the
 * listener given at construction.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fragment.CalendarFragment;

import date.CalendarDate;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {
    public CalendarFragment.CalendarFragmentListener listener;

    public CalendarPagerAdapter(FragmentManager fragmentManager, CalendarFragment.CalendarFragmentListener calendarFragmentListener) {
        super(fragmentManager);
        this.listener = calendarFragmentListener;
    }

    @Override
    public Fragment getItem(int i) {
        try {
            // The year is five years before a new CalendarDate's year, plus the position. So
            // position 5 gives that date's own year, and position 19 is fourteen years after it.
            return new CalendarFragment(this.listener, new CalendarDate().minusYears(5).getYear() + i);
        } catch (Exception unused) {
            // If building the fragment throws, the exception is dropped and the page gets null.
            return null;
        }
    }

    @Override
    public int getCount() {
        // A fixed count: with the offset above, the pages span from five years back to fourteen
        // years ahead.
        return 20;
    }
}

package app.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.calendar.CalendarDay;
import app.calendar.MonthFragment;

/**
 * Pager of month pages; one fragment per entry in months.
 */
public class MonthPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<CalendarDay> months;
    public int weekStart;
    public HashMap eventMaps;
    public HashMap colors;
    // fragments currently created, by page position
    public SparseArray fragments = new SparseArray();

    public MonthPagerAdapter(FragmentManager fm,ArrayList<CalendarDay> months, int weekStart, HashMap eventMaps, HashMap colors) {

        super(fm);
        this.months = months;
        this.weekStart = weekStart;
        this.eventMaps = eventMaps;
        this.colors = colors;
    }

    @Override
    public MonthFragment getItem(int pos) {

        try {
            MonthFragment monthFragment =  MonthFragment.newInstance(months.get(pos).getColumnIndex(),
                    months.get(pos).getRowIndex(),
                    months.get(pos).getCellHeight(),
                    months.get(pos).getEvents(),
                    eventMaps,
                    weekStart,colors);
            // Recorded by position so callers can reach the fragment currently shown for a page.
            fragments.put(pos,monthFragment);
            return monthFragment;

        } catch (Exception e) {
            // Returns null if the month's page cannot be built.
            return null;
        }
    }

    public ArrayList getMonths() {
        return months;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }


    @Override
    public int getCount() {
        return months.size();
    }
}

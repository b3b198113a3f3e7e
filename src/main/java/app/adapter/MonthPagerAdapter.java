package app.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import app.calendar.CalendarDay;
import app.calendar.MonthFragment;

/**
 * Pager of month pages; one fragment per entry in months.
 */
public class MonthPagerAdapter extends androidx.fragment.app.j_2 {

    public ArrayList<CalendarDay> months;
    public int weekStart;
    public HashMap eventMaps;
    public HashMap colors;
    // fragments currently created, by page position
    public SparseArray fragments = new SparseArray();

    public MonthPagerAdapter(androidx.fragment.app.g_2 fm,ArrayList<CalendarDay> months, int weekStart, HashMap eventMaps, HashMap colors) {

        super(fm);
        this.months = months;
        this.weekStart = weekStart;
        this.eventMaps = eventMaps;
        this.colors = colors;
    }

    @Override
    public MonthFragment a(int pos) {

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

        } catch (CloneNotSupportedException e) {
            // Returns null if the month's data cannot be cloned while building the fragment.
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

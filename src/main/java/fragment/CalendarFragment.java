package fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import date.CalendarDate;

/**
 * One page of the year pager: the year's twelve months; a tap on a month hands it to the listener.
 */
public class CalendarFragment extends Fragment {
    public CalendarFragmentListener listener;
    public int year;

    public interface CalendarFragmentListener {
        /** month is one-based. */
        void onMonthSelected(int year, int month);
    }

    public CalendarFragment() {
    }

    public CalendarFragment(CalendarFragmentListener listener, int year) {
        this.listener = listener;
        this.year = year;
        Bundle args = new Bundle();
        args.putInt("year", year);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The system recreates the page through the empty constructor: the year comes back from
        // the arguments and the activity that holds the page is its listener.
        year = requireArguments().getInt("year");
        if (listener == null) {
            listener = (CalendarFragmentListener) requireActivity();
        }
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(3);
        TextView title = new TextView(getContext());
        title.setText(String.valueOf(year));
        title.setTextSize(22);
        grid.addView(title, new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0, 3)));
        for (int month = 1; month <= 12; month++) {
            TextView cell = new TextView(getContext());
            cell.setText(new CalendarDate(year, month, 1).format("MMMM"));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(24, 32, 24, 32);
            int selected = month;
            cell.setOnClickListener(v -> listener.onMonthSelected(year, selected));
            grid.addView(cell);
        }
        return grid;
    }
}

/*
 * Binds one row per DayItem: the label spans the item's first to last non-null date, the count
 * reads done over asked, and the label is bold when the item's current label is one of its dates.
 * setItems swaps the whole list and rebinds every row, and a tap passes the row's position to the
 * ItemClickListener if one is set.
 */
package adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.ItemClickListener;
import model.DayItem;

/**
 * A goal's progress rows: the week's first and last dates (or the month), and done out of
 * asked for; the row holding the viewed goal is in bold.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {
    public Activity activity;
    /**
     * Starts empty so getItemCount works before setItems runs; setItems keeps the caller's list
     * object itself rather than a copy.
     */
    public List<DayItem> items = new ArrayList<>();
    public ItemClickListener listener;

    public DayAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<DayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_goal_day, parent, false));
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        DayItem item = items.get(position);
        String first = null, last = null;
        // Null dates are skipped: first keeps the earliest non-null entry and last is overwritten
        // by each one, so dates {null, "3", "5", null, "9"} give "3 - 9", a single date gives "3"
        // alone, and all-null dates leave the label set to null.
        for (String date : item.getDates()) {
            if (date != null) {
                if (first == null) first = date;
                last = date;
            }
        }
        holder.label.setText(first == null || first.equals(last) ? first : first + " - " + last);
        holder.count.setText(item.getCount() + "/" + item.getRepeatCode());
        // List.contains compares with equals, so a row is bold only when one of its date strings
        // equals the current label exactly.
        holder.label.setTypeface(null, Arrays.asList(item.getDates()).contains(item.getCurrentLabel()) ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, so it follows rows that
            // moved after binding.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView label, count;

        public DayViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.dayLabel);
            count = view.findViewById(R.id.dayCount);
        }
    }
}

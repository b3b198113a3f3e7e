/*
 * Lists timestamps in milliseconds, each with a delete button. A delete tap reports the timestamp
 * to the SlotSelectionListener, removes it from the list passed to setTimestamps, and animates the
 * row out. setTimestamps replaces the list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.Utility;

import listener.SlotSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class TimestampAdapter extends RecyclerView.Adapter {
    public Context context;
    public SlotSelectionListener deleteListener;
    public String language;
    /**
     * After setTimestamps this is the caller's list, and deletions remove entries from it
     * directly.
     */
    public List<Long> timestamps = new ArrayList();

    public class TimestampViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView deleteButton;
        public AppCompatTextView timeText;

        public TimestampViewHolder(View view) {
            super(view);
            this.deleteButton = view.findViewById(ViewIds.timestampDelete);
            this.timeText = view.findViewById(ViewIds.timestampText);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TimestampViewHolder.this.onDeleteClick(view);
                }
            });
        }

        public void onDeleteClick(View view) {
            // Ignores taps while the row has no position or no listener is set, so no entry is
            // removed without being reported.
            if (getAdapterPosition() <= -1 || TimestampAdapter.this.deleteListener == null) {
                return;
            }
            // The value is read and reported before removal, since afterwards that position holds
            // the next timestamp.
            TimestampAdapter.this.deleteListener.onTimestampRemoved(TimestampAdapter.this.timestamps.get(getAdapterPosition()));
            TimestampAdapter.this.timestamps.remove(getAdapterPosition());
            // notifyItemRemoved runs after the list removal, so the adapter's count already
            // matches the list.
            TimestampAdapter.this.notifyItemRemoved(getAdapterPosition());
        }
    }

    public TimestampAdapter(Context context) {
        this.context = context;
        this.language = "en";
    }

    public void bindTimestamp(TimestampViewHolder timestampViewHolder, int i) {
        Long l = this.timestamps.get(i);
        // Shows the hour and minute, then the day, for example "09:30 PM | 12 Mar, Monday".
        timestampViewHolder.timeText.setText(Utility.formatDateUpper(this.context, "hh:mm a", l.longValue()) + " | " + Utility.formatDate(this.context, "dd MMM, EEEE", l.longValue()));
    }

    @Override
    public TimestampViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TimestampViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemTimestamp, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindTimestamp((TimestampViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return this.timestamps.size();
    }

    /**
     * Swaps in the caller's list, not a copy, and rebinds all rows.
     */
    public void setTimestamps(List<Long> list) {
        this.timestamps = list;
        notifyDataSetChanged();
    }

    public void setDeleteListener(SlotSelectionListener slotSelectionListener) {
        this.deleteListener = slotSelectionListener;
    }
}

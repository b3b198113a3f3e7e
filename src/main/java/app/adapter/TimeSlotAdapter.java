/*
 * Binds slot times in milliseconds to cards, giving each time found in selected the theme
 * background and selected text color. updateSlots replaces slots, selected and day together and
 * rebinds every card. A card tap sends its current position and the day string to the
 * TimeSlotListener, and any change to selected is left to the caller.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrazo.viewmonthcalendar.calendr.R;
import com.ralrazo.viewmonthcalendar.calendr.Utility;

import java.util.List;

import listener.TimeSlotListener;

/**
 * The half-hour times of one day; picked ones are highlighted. The trailing 0 entry is the
 * "add a time" row.
 */
public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.SlotViewHolder> {
    public Activity activity;
    public List<Long> slots, selected;
    public String day;
    public TimeSlotListener listener;

    public TimeSlotAdapter(Activity activity, List<Long> slots, List<Long> selected, String day) {
        this.activity = activity;
        // The constructor goes through updateSlots, so the fields start out set exactly as on
        // every later update.
        updateSlots(slots, selected, day);
    }

    public void updateSlots(List<Long> slots, List<Long> selected, String day) {
        this.slots = slots;
        this.selected = selected;
        this.day = day;
        notifyDataSetChanged();
    }

    public void setSlotClickListener(TimeSlotListener listener) {
        this.listener = listener;
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_time_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        long time = slots.get(position);
        // A null selected list counts as nothing picked; contains compares each boxed Long by
        // value.
        boolean picked = selected != null && selected.contains(time);
        // A 0 entry shows the add-time text instead of a clock time, and it is still highlighted
        // if 0 is in selected; every other time uses the hh:mm a pattern.
        holder.text.setText(time == 0 ? activity.getString(R.string.add_time) : Utility.formatDateUpper(activity, "hh:mm a", time));
        holder.card.setCardBackgroundColor(activity.getColor(picked ? R.color.theme_color : R.color.slot_background));
        holder.text.setTextColor(activity.getColor(picked ? R.color.selected_text : R.color.meeting_text));
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public class SlotViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardView card;
        public AppCompatTextView text;

        public SlotViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.slot_card);
            text = view.findViewById(R.id.slot_text);
            card.setOnClickListener(v -> {
                if (listener != null) listener.onSlotClicked(getAdapterPosition(), day);
            });
        }
    }
}

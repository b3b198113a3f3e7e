/*
 * Renders a fixed array of labels as a single-choice radio list. The selected index is held in
 * this adapter, and bindItem draws the filled radio icon only on the row whose position equals it.
 * A tap stores the new index, reports it to the listener and redraws every row so that the
 * previous choice turns off.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.DrawableIds;
import app.calendar.LayoutIds;
import app.calendar.ViewIds;

public class ActivityChoiceAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public String[] choices;
    /**
     * Index into choices; a value outside 0..length-1 leaves every row unchecked.
     */
    public int selected;
    public ActivityChoiceListener listener;

    public ActivityChoiceAdapter(Activity activity, int selected, String[] choices, ActivityChoiceListener listener) {

        this.activity = activity;
        this.choices = choices;
        this.selected = selected;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ActivityChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(LayoutIds.item_activity_choice, parent, false);
        return new ActivityChoiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return choices.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ActivityChoiceViewHolder) holder, position);
    }

    public void bindItem(@NonNull ActivityChoiceViewHolder holder, int position) {

        if (selected == position) {
            holder.icon.setImageResource(DrawableIds.ic_radio_on);
        } else {
            holder.icon.setImageResource(DrawableIds.ic_radio_off);
        }

        holder.title.setText(choices[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                selected = position;
                // The listener is required: it comes from the constructor and is called without a
                // null check.
                listener.onChoose(position);
                // Rebinding all rows is what clears the old radio. For example, with selected at
                // 2, tapping row 0 sets selected to 0, and the rebind turns row 0 on and row 2
                // off.
                notifyDataSetChanged();
            }
        });
    }

    public class ActivityChoiceViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView title;
        public AppCompatImageView icon;

        public ActivityChoiceViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(ViewIds.title_text);
            icon = itemView.findViewById(ViewIds.radio_icon);
        }
    }

    public interface ActivityChoiceListener {

        void onChoose(int position);
    }
}

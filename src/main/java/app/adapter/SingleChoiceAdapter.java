/*
 * A single-choice radio list over a string array, with the chosen index kept in selected rather
 * than in the items. bindItem shows the filled radio on the row matching that index, and a tap
 * records the new index, informs the listener and redraws all rows.
 */
package app.adapter;

import android.content.Context;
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

public class SingleChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String[] choices;
    public Context context;
    /**
     * Starting index from the caller; any value outside the array shows no row as checked.
     */
    public int selected;
    public String label = "";
    public SingleChoiceListener listener;

    public SingleChoiceAdapter(Context context, String[] choices, int selected, SingleChoiceListener listener) {

        this.context = context;
        this.choices = choices;
        this.selected = selected;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SingleChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.item_single_choice, parent, false);
        return new SingleChoiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return choices.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindItem((SingleChoiceViewHolder) holder, position);
    }

    public void bindItem(@NonNull SingleChoiceViewHolder holder, int position) {

        holder.title.setText(choices[position]);

        // Both icons are set explicitly because a recycled holder may still show the previous
        // row's state.
        if (position == selected) {
            holder.icon.setImageResource(DrawableIds.ic_radio_on);
        } else {
            holder.icon.setImageResource(DrawableIds.ic_radio_off);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Set before the listener call, so a rebind triggered from inside the listener
                // already draws the new choice.
                selected = position;
                listener.onChoose(position);
                // For example, with selected at 1, tapping row 3 sets selected to 3, and the full
                // rebind unchecks row 1.
                notifyDataSetChanged();
            }
        });
    }

    public class SingleChoiceViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView title;
        public AppCompatImageView icon;

        public SingleChoiceViewHolder(@NonNull View itemView) {

            super(itemView);

            this.icon = itemView.findViewById(ViewIds.radio_icon);
            this.title = itemView.findViewById(ViewIds.choice_text);
        }
    }

    /**
     * Called with the tapped index into choices; it is required, since it is invoked without a
     * null check.
     */
    public interface SingleChoiceListener {

        void onChoose(int position);
    }
}

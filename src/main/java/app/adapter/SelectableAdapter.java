/*
 * Shows LanguageItem rows with an icon, a label and a radio mark, and keeps a single selection by
 * writing a selected flag into the items themselves. A tap clears every item's flag, sets the flag
 * on the tapped item, reports that item to the listener and redraws all rows. The last row drops
 * its divider.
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
import model.LanguageItem;

import java.util.List;

public class SelectableAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so the selection flags set here are visible to whoever passed the list
     * in.
     */
    public List<LanguageItem> items;
    public Context context;
    public SelectListener listener;

    public SelectableAdapter(Context context, List<LanguageItem> items,SelectListener listener) {

        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SelectableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        return new SelectableViewHolder(inflater.inflate(LayoutIds.item_selectable, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindItem((SelectableViewHolder) holder, position);
    }

    public void bindItem(SelectableViewHolder holder, int position) {

        LanguageItem item = items.get(position);

        // the last row has no divider below it
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getLabel());

        // Both drawables are set explicitly because a recycled holder may still show another row's
        // state.
        if (item.isSelected()) {
            holder.checkmark.setImageResource(DrawableIds.ic_radio_on);
        } else {
            holder.checkmark.setImageResource(DrawableIds.ic_radio_off);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Clearing every flag first leaves at most one selected. For example, with row 0
                // selected, tapping row 2 leaves only row 2 true, and the rebind moves the radio
                // there.
                for(LanguageItem item : items) {
                    item.setSelected(false);
                }
                items.get(position).setSelected(true);
                // Called without a null check, so the constructor must receive a listener.
                listener.onSelect(items.get(position));
                notifyDataSetChanged();
            }
        });
    }

    public class SelectableViewHolder extends RecyclerView.ViewHolder {

        public View divider;
        public final AppCompatTextView title;
        public final AppCompatImageView icon, checkmark;

        public SelectableViewHolder(@NonNull View view) {

            super(view);
            icon = view.findViewById(ViewIds.item_icon);
            title = view.findViewById(ViewIds.item_title);
            checkmark = view.findViewById(ViewIds.item_check);
            divider = view.findViewById(ViewIds.item_divider);
        }
    }

    /**
     * Receives the item just marked selected, after all flags have been updated.
     */
    public interface SelectListener {

        void onSelect(LanguageItem item);
    }
}

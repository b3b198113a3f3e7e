/*
 * Binds one day's AgendaItems to rows showing start time and title. A tap on a row passes its
 * current position to the SubItemListener given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import agenda.AgendaItem;
import app.calendar.LayoutIds;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.Utility;

/**
 * The items of one day page: time and title of each; a tap reports the item's position.
 */
public class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.Holder> {
    public Context context;
    /**
     * A raw List whose entries are cast to AgendaItem when bound, so it must hold only AgendaItem
     * objects.
     */
    public List items;
    public SubItemListener listener;

    public interface SubItemListener {
        void onItemClick(int index);
    }

    public SubItemAdapter(Context context, List items, SubItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemSubAgenda, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AgendaItem item = (AgendaItem) items.get(position);
        // All-day items show an empty time; every other item has its start formatted with the
        // hh:mm a pattern, so a 21:30 start is written in 12-hour form with its AM/PM marker.
        holder.time.setText(item.allDay ? "" : Utility.formatDateUpper(context, "hh:mm a", item.getStartCalendar().getTimeInMillis()));
        holder.title.setText(item.getTitle());
        // The listener comes only from the constructor and has no setter, so it stays the same for
        // the adapter's life.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView time;
        public TextView title;

        public Holder(View view) {
            super(view);
            time = view.findViewById(ViewIds.subItemTime);
            title = view.findViewById(ViewIds.subItemTitle);
        }
    }
}

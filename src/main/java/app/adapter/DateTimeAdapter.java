/*
 * Lists meeting slots, showing each slot's time twice: as a date in the "dd MMM,yyyy" pattern and
 * as a 12-hour clock time in "hh:mm a", both formatted by Utility with the adapter's context.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import model.MeetingSlot;

import com.ralrazo.viewmonthcalendar.calendr.Utility;

import java.util.List;

public class DateTimeAdapter extends RecyclerView.Adapter {

    public List<MeetingSlot> items;
    public Context context;
    public int mode;

    public DateTimeAdapter(Context context,List<MeetingSlot> items,int mode) {

        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @NonNull
    @Override
    public DateTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the constructor's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.item_date_time,parent,false);
        return new DateTimeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((DateTimeViewHolder)holder,position);
    }

    public void bindItem(DateTimeViewHolder holder,int position) {

        // items is held by reference, so changes the caller makes to that list appear only after a
        // notify call.
        MeetingSlot slot = items.get(position);

        holder.dateText.setText(Utility.formatDate(context,"dd MMM,yyyy",slot.getTime()));
        // "a" adds the AM/PM marker so that the 12-hour "hh" value is unambiguous.
        holder.timeText.setText(Utility.formatDateUpper(context,"hh:mm a",slot.getTime()));
    }

    public class DateTimeViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText,timeText;

        public DateTimeViewHolder(@NonNull View itemView) {
            super(itemView);

            dateText = itemView.findViewById(ViewIds.slot_date);
            timeText = itemView.findViewById(ViewIds.slot_time);
        }
    }
}

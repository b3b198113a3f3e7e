/*
 * Lists reminders as cards showing the title and an "hh:mm a" time, with a date header only on the
 * first row of each day. Whether a row starts a day is decided by formatting the previous row's
 * date and comparing strings, so consecutive reminders on one day share a header. Tapping a card
 * sends the reminder as JSON to ViewReminderActivity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import app.data.Reminder2;
import com.google.gson.Gson;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewReminderActivity;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter {

    /**
     * Expected in date order; reminders from one day that are not adjacent each get their own
     * header.
     */
    public List<Reminder2> reminders;
    // date of the previously bound row; rows on the same date share one header
    public String lastDate = "";
    public Activity activity;

    public ReminderAdapter(Activity activity, List<Reminder2> reminders) {

        this.activity = activity;
        this.reminders = reminders;
    }

    @NonNull
    @Override
    public ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(LayoutIds.item_reminder, parent, false);
        return new ReminderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindItem((ReminderViewHolder) holder, position);
    }

    public void bindItem(@NonNull ReminderViewHolder holder, int position) {

        Reminder2 reminder = reminders.get(position);

        holder.titleText.setText(reminder.getTitle());
        holder.timeText.setText(Utility.formatDateUpper(
                activity, "hh:mm a", reminder.getDateTime()));
        // The formatted date is the grouping key: reminders at 09:00 and 18:00 on the same day
        // give equal strings, so only the first gets a header.
        String date =
                Utility.formatDate(activity, "dd MMM,yyyy", reminder.getDateTime());

        // Same date as the row above: hide the header. Both branches set visibility
        // because holders are recycled.
        if (position > 0 && Utility.formatDate(activity, "dd MMM,yyyy", reminders.get(position - 1).getDateTime()).equals(date)) {
            holder.dateHeader.setVisibility(View.GONE);
        } else {
            // The check above compares directly against the previous row, so the header decision
            // does not depend on the order in which rows are bound.
            lastDate = date;
            holder.dateHeader.setText(date);
            holder.dateHeader.setVisibility(View.VISIBLE);
        }
    }

    public class ReminderViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView dateHeader, titleText, timeText;
        public CardView card;

        public ReminderViewHolder(@NonNull View itemView) {

            super(itemView);
            dateHeader = itemView.findViewById(ViewIds.date_header);
            titleText = itemView.findViewById(ViewIds.title_text);
            timeText = itemView.findViewById(ViewIds.time_text);
            card = itemView.findViewById(ViewIds.item_card);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Looks up the reminder by the adapter position at click time.
            Reminder2 reminder = reminders.get(getAdapterPosition());
            Intent intent = new Intent(activity, ViewReminderActivity.class);
            // Serialised with Gson and passed under the "reminder" key for ViewReminderActivity.
            String json = new Gson().toJson(reminder);
            intent.putExtra("reminder", json);
            activity.startActivity(intent);
        }
    }
}

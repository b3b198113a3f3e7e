/*
 * Lists meetings as cards grouped by day. Each row shows the title, the start time and a
 * start-to-end range, and the first row of each date carries a header. bindItem compares the row's
 * formatted date with its neighbours in the list to decide whether to show the header, which card
 * corners to round and whether to show the divider. The end time is the start plus a duration
 * resolved through Utility.durationOptions and toMinutes. Tapping a card serialises that meeting
 * to JSON and opens ViewMeetingActivity with it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.LayoutIds;
import app.calendar.StringIds;
import app.calendar.ViewIds;
import app.data.Meeting;
import com.google.gson.Gson;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewMeetingActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Calendar;
import java.util.List;

public class MeetingAdapter extends RecyclerView.Adapter {

    public final List<Meeting> meetings;
    // date of the previously bound row; rows on the same date share one header
    public String lastDate = "";
    public final Activity activity;

    public MeetingAdapter(Activity activity, List<Meeting> meetings) {

        this.activity = activity;
        this.meetings = meetings;
    }

    @NonNull
    @Override
    public MeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(LayoutIds.item_meeting, parent, false);
        return new MeetingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindItem((MeetingViewHolder) holder, position);
    }

    /**
     * Maps a preset duration label to minutes by comparing it with the localised duration strings,
     * so it only matches text taken from those same resources, and any other label falls back to
     * 30. For example, the 1-hour string gives 60 and the 2-hour string gives 120.
     */
    public final int toMinutes(String dur) {

        int minutes = 30;

        if (dur.equals(activity.getString(StringIds.duration_15_minutes))) {
            minutes = 15;
        } else if (dur.equals(activity.getString(StringIds.duration_30_minutes))) {
            minutes = 30;
        } else if (dur.equals(activity.getString(StringIds.duration_45_minutes))) {
            minutes = 45;
        } else if (dur.equals(activity.getString(StringIds.duration_1_hour))) {
            minutes = 60;
        } else if (dur.equals(activity.getString(StringIds.duration_2_hours))) {
            minutes = 120;
        }
        return minutes;
    }

    public void bindItem(@NonNull MeetingViewHolder holder, int position) {

        Meeting meeting = meetings.get(position);

        holder.titleText.setText(meeting.getTitle());
        // The start time uses "hh:mm" with no AM/PM marker; the range below includes one.
        holder.startText.setText(Utility.formatDateUpper(
                activity, "hh:mm", meeting.getDateTime()));
        String date =
                Utility.formatDate(activity, "dd MMM,yyyy", meeting.getDateTime());

        // The end time is computed on a Calendar so that adding minutes rolls over hours and days,
        // e.g. 23:30 plus 60 minutes becomes 00:30 on the next day.
        Calendar calendar = Calendar.getInstance();
        // If durationOptions had 6 entries, a stored duration of 2 would resolve through
        // toMinutes(durationOptions[2]), while 90 would add 90 minutes, and a value of exactly 5
        // would also be read as 5 minutes.
        calendar.setTimeInMillis(meeting.getDateTime());
        // a duration from the last (custom) entry on is taken as minutes, otherwise it indexes the preset list
        calendar.add(Calendar.MINUTE,
                meeting.getMeetingDuration() >= Utility.durationOptions.length - 1 ? meeting.getMeetingDuration() : toMinutes(Utility.durationOptions[meeting.getMeetingDuration()]));

        holder.rangeText.setText(Utility.formatDateUpper(activity, "hh:mm a", meeting.getDateTime()) + " - " + Utility.formatDateUpper(activity, "hh:mm a", calendar.getTimeInMillis()));

        // Every branch below assigns a shape, built with corner family 0 (rounded) and a size of
        // 50 or 0 per corner.
        ShapeAppearanceModel appearanceModel;

        // Rows are grouped by the date of the row above; the list must be sorted by date.
        lastDate = position > 0 ? Utility.formatDate(activity, "dd MMM,yyyy", meetings.get(position - 1).getDateTime()) : "";
        // Same day as the row above: the card continues a group, so its top corners stay square.
        if (lastDate.equals(date)) {

            holder.dateHeader.setVisibility(View.GONE);
            appearanceModel = new ShapeAppearanceModel().toBuilder().setTopLeftCorner(0, 0)
                    .setTopRightCorner(0, 0)
                    .setBottomRightCorner(0,0)
                    .setBottomLeftCorner(0,0)
                    .build();
            // The divider separates this card from the next one on the same day; it is hidden
            // again below if this row ends the group.
            holder.divider.setVisibility(View.VISIBLE);

            // Looks at the next row's date: a different date, or this being the last row, makes
            // this card the group's last, with rounded bottom corners.
            if (meetings.size() - 1 != position) {
                String d = Utility.formatDate(activity, "dd MMM,yyyy", meetings.get(position + 1).getDateTime());
                if (!lastDate.equals(d)) {
                    appearanceModel = new ShapeAppearanceModel().toBuilder().setTopLeftCorner(0, 0)
                            .setTopRightCorner(0, 0)
                            .setBottomRightCorner(0, 50)
                            .setBottomLeftCorner(0, 50)
                            .build();
                    holder.divider.setVisibility(View.GONE);
                }
            } else if (meetings.size() - 1 == position) {
                appearanceModel = new ShapeAppearanceModel().toBuilder()
                        .setTopLeftCorner(0, 0)
                        .setTopRightCorner(0, 0)
                        .setBottomRightCorner(0,50)
                        .setBottomLeftCorner(0,50)
                        .build();
                holder.divider.setVisibility(View.GONE);
            }
            holder.card.setShapeAppearanceModel(appearanceModel);

        } else {
            // Starts a new day: the header shows the date and the top corners are rounded.
            lastDate = date;
            holder.dateHeader.setText(date);
            holder.dateHeader.setVisibility(View.VISIBLE);
            appearanceModel = new ShapeAppearanceModel().toBuilder().setTopLeftCorner(0, 50)
                    .setTopRightCorner(0, 50)
                    .setBottomRightCorner(0,0)
                    .setBottomLeftCorner(0,0)
                    .build();
            holder.divider.setVisibility(View.VISIBLE);

            if (meetings.size() - 1 != position) {
                String d = Utility.formatDate(activity, "dd MMM,yyyy", meetings.get(position + 1).getDateTime());
                // If the next row is on another day, this card is alone in its group and all four
                // corners are rounded. For example, two meetings on the 3rd and one on the 4th
                // give shapes that are top-rounded, bottom-rounded and fully rounded.
                if (!lastDate.equals(d)) {
                    appearanceModel = new ShapeAppearanceModel().toBuilder().setTopLeftCorner(0, 50).setTopRightCorner(0, 50).setBottomRightCorner(0, 50).setBottomLeftCorner(0, 50).build();
                    holder.divider.setVisibility(View.GONE);
                }

            } else if (meetings.size() - 1 == position) {
                appearanceModel = new ShapeAppearanceModel().toBuilder().setTopLeftCorner(0, 50).setTopRightCorner(0, 50).setBottomRightCorner(0,50).setBottomLeftCorner(0,50).build();
                holder.divider.setVisibility(View.GONE);
            }

            holder.card.setShapeAppearanceModel(appearanceModel);
        }
    }

    public class MeetingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public AppCompatTextView dateHeader, titleText, startText, rangeText;
        public MaterialCardView card;
        public View divider;

        public MeetingViewHolder(@NonNull View itemView) {

            super(itemView);
            dateHeader = itemView.findViewById(ViewIds.date_header);
            titleText = itemView.findViewById(ViewIds.title_text);
            startText = itemView.findViewById(ViewIds.time_text);
            rangeText = itemView.findViewById(ViewIds.time_range_text);
            divider = itemView.findViewById(ViewIds.meeting_divider);

            card = itemView.findViewById(ViewIds.item_card);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Looks up the meeting by the holder's adapter position at click time, not at bind
            // time.
            Meeting meeting = meetings.get(getAdapterPosition());
            Intent intent = new Intent(activity, ViewMeetingActivity.class);

            // The meeting is passed as a Gson JSON string under the "meeting" key.
            String json = new Gson().toJson(meeting);
            intent.putExtra("meeting", json);
            activity.startActivity(intent);
        }
    }
}

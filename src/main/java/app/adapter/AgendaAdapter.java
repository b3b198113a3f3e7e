/*
 * Feeds a RecyclerView with agenda rows from one list. Null entries become header rows, and every
 * other entry is bound as a CalendarEvent card. The constructor keeps the passed list as the
 * visible list and copies it into allItems, which the title filter searches. publishResults then
 * clears and refills the visible list, so the caller's list object changes with every filter.
 * Binding reads each event's type, completion state and times to pick its icon, its time text and
 * whether its title is struck through. Taps report an adapter position to the ItemClickListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import model.CalendarEvent;

import app.calendar.DrawableIds;
import app.calendar.LayoutIds;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows a list of agenda rows where a null entry is a header row and any other entry is a
 * CalendarEvent, with a title filter over a snapshot of the list passed in.
 */
public class AgendaAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The list RecyclerView shows; after construction it is the same object the caller passed in,
     * not a copy.
     */
    public List visibleItems = new ArrayList();
    /**
     * Snapshot taken once in the constructor; filtering always starts from it, so later changes to
     * the visible list are not seen by the filter.
     */
    public List allItems = new ArrayList();
    public ItemClickListener clickListener;
    public Activity activity;
    /**
     * Runs through the platform Filter: performFiltering builds the result list, and
     * publishResults swaps it into the visible list on the main thread.
     */
    public Filter filter = new Filter() {
        @Override
        public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            AgendaAdapter.this.visibleItems.clear();
            // Refills the existing list object rather than replacing the reference, so anyone
            // holding the list passed to the constructor sees the filtered rows.
            AgendaAdapter.this.visibleItems.addAll((List) filterResults.values);
            AgendaAdapter.this.notifyDataSetChanged();
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence charSequence) {
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            List arrayList3 = new ArrayList();
            // A null or empty query restores every snapshot entry, header nulls included; any
            // other query drops the headers because the loop below skips nulls.
            if (charSequence == null || charSequence.length() == 0) {
                arrayList.addAll(AgendaAdapter.this.allItems);
            } else {
                // Only the query is trimmed; titles are lowercased but matched with their spaces
                // intact.
                String lowerCase = charSequence.toString().toLowerCase().trim();
                arrayList = new ArrayList();
                arrayList2 = new ArrayList();
                arrayList3 = new ArrayList();
                // Titles starting with the query come before titles that only contain it
                for (CalendarEvent calendarEvent2 : (List<CalendarEvent>) AgendaAdapter.this.allItems) {
                    // Example: query "Me " becomes "me"; titles "Team meal", "Meeting" and "Lunch"
                    // give "Meeting" first, then "Team meal", and "Lunch" is dropped. Each group
                    // keeps snapshot order.
                    if (calendarEvent2 != null && calendarEvent2.getTitle().toLowerCase().contains(lowerCase)) {
                        if (calendarEvent2.getTitle().toLowerCase().startsWith(lowerCase)) {
                            arrayList2.add(calendarEvent2);
                        } else {
                            arrayList3.add(calendarEvent2);
                        }
                    }
                }
            }
            // In the empty-query case both groups are still empty, so these appends add nothing.
            arrayList.addAll(arrayList2);
            arrayList.addAll(arrayList3);
            Filter.FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = arrayList;
            return filterResults;
        }
    };

    /**
     * Holds the passed list as the visible rows and copies it as the filter's snapshot, so entries
     * added to the list later are never found by the filter.
     */
    public AgendaAdapter(Activity activity2, List list, ItemClickListener itemClickListener) {
        this.activity = activity2;
        this.visibleItems = list;
        this.clickListener = itemClickListener;
        this.allItems = new ArrayList(this.visibleItems);
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 marks a header row (a null entry) and 1 an event; onCreateViewHolder and
        // onBindViewHolder both switch on these values.
        return this.visibleItems.get(i) == null ? 0 : 1;
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Header rows get no binding; their layout is shown as inflated.
        if (getItemViewType(i) != 0) {
            EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
            CalendarEvent calendarEvent2 = (CalendarEvent) this.visibleItems.get(i);
            // The event date's own format method prints the calendar year for "YYYY".
            String str = "" + calendarEvent2.getDate().format("E, dd MMMM YYYY");
            // All-day events hide the time line; timed events show start and end in "hh:mm a", for
            // example "09:00 AM - 10:30 AM".
            if (calendarEvent2.isAllDay()) {
                eventViewHolder.time.setVisibility(View.GONE);
            } else {
                eventViewHolder.time.setText(Utility.formatDateUpper(this.activity, "hh:mm a", calendarEvent2.getStartTime()) + " - " + Utility.formatDateUpper(this.activity, "hh:mm a", calendarEvent2.getEndTime()));
                // Set back to visible explicitly because a recycled holder may still carry GONE
                // from an all-day event.
                eventViewHolder.time.setVisibility(View.VISIBLE);
            }
            eventViewHolder.colorCard.setCardBackgroundColor(calendarEvent2.getColor());
            // An empty date string hides the date line; otherwise the formatted date built above
            // is shown.
            if (calendarEvent2.getDateString().equals("")) {
                eventViewHolder.date.setVisibility(View.GONE);
            } else {
                eventViewHolder.date.setText(str);
                eventViewHolder.date.setVisibility(View.VISIBLE);
            }
            eventViewHolder.title.setText(calendarEvent2.getTitle());
            // The flag strikes the title through
            if (calendarEvent2.getType() != null && calendarEvent2.getType().equals("task")) {
                // Completed tasks are struck through and faded to half opacity. Every branch below
                // also resets the flags and alpha, since a recycled holder keeps whatever the
                // previous row set.
                if (calendarEvent2.isCompleted()) {
                    eventViewHolder.title.setPaintFlags(eventViewHolder.title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    eventViewHolder.title.setAlpha(0.5f);
                    eventViewHolder.colorCard.setAlpha(0.5f);
                } else {
                    eventViewHolder.title.setPaintFlags(eventViewHolder.title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    eventViewHolder.title.setAlpha(1.0f);
                    eventViewHolder.colorCard.setAlpha(1.0f);
                }
                eventViewHolder.icon.setImageResource(DrawableIds.icTask);
            } else if (calendarEvent2.getType() != null && calendarEvent2.getType().equals("reminder")) {
                // A reminder counts as past once the current time in milliseconds reaches its
                // start time, and is then shown struck through and faded.
                if (Calendar.getInstance().getTimeInMillis() >= calendarEvent2.getStartTime()) {
                    eventViewHolder.title.setPaintFlags(eventViewHolder.title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    eventViewHolder.title.setAlpha(0.5f);
                    eventViewHolder.colorCard.setAlpha(0.5f);
                } else {
                    eventViewHolder.title.setPaintFlags(eventViewHolder.title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    eventViewHolder.title.setAlpha(1.0f);
                    eventViewHolder.colorCard.setAlpha(1.0f);
                }
                eventViewHolder.icon.setImageResource(DrawableIds.icReminder);
            } else if (calendarEvent2.getType() == null || !calendarEvent2.getType().equals("meeting")) {
                eventViewHolder.title.setPaintFlags(eventViewHolder.title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                eventViewHolder.title.setAlpha(1.0f);
                eventViewHolder.colorCard.setAlpha(1.0f);
                eventViewHolder.icon.setImageResource(DrawableIds.icEvent);
            } else {
                eventViewHolder.title.setPaintFlags(eventViewHolder.title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                eventViewHolder.title.setAlpha(1.0f);
                eventViewHolder.colorCard.setAlpha(1.0f);
                eventViewHolder.icon.setImageResource(DrawableIds.icMeeting);
            }
            // The position is captured at bind time, so the listener receives the index the row
            // had when it was last bound. That index points into the visible list.
            final int i2 = i;
            eventViewHolder.clickCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AgendaAdapter.this.clickListener.onItemClick(i2);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType 0 inflates the header layout; any other value inflates the event layout.
        if (i == 0) {
            return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemAgendaHeader, viewGroup, false));
        }
        return new EventViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemAgendaEvent, viewGroup, false));
    }

    /**
     * Holds the card's views, looked up once per inflated event row so that binding does no view
     * lookups.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView icon;
        public MaterialCardView clickCard;
        public MaterialCardView colorCard;
        public AppCompatTextView date;
        public AppCompatTextView time;
        public AppCompatTextView title;

        public EventViewHolder(View view) {
            super(view);
            this.title = view.findViewById(ViewIds.eventTitle);
            this.time = view.findViewById(ViewIds.eventTime);
            this.date = view.findViewById(ViewIds.eventDate);
            this.clickCard = view.findViewById(ViewIds.eventClickCard);
            this.colorCard = view.findViewById(ViewIds.eventColorCard);
            this.icon = view.findViewById(ViewIds.eventIcon);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayoutCompat header;

        public HeaderViewHolder(View view) {
            super(view);
            this.header = view.findViewById(ViewIds.headerLayout);
        }
    }

    /**
     * Receives the adapter position of a tapped event card, which is an index into the visible,
     * possibly filtered, list.
     */
    public interface ItemClickListener {
        void onItemClick(int i);
    }
}

/*
 * Shows one row per day from a list of CalendarEvent objects. Each row shows the date and weekday,
 * with Sunday in the holiday colour, a quick-entry title field, and a nested list of that day's
 * agenda items through SubItemAdapter. One adapter-wide expanded flag picks the layout: when
 * expanded, a typed title is saved through MainActivity.saveQuickEvent; when compact, tapping the
 * card opens the event editor. Tapping a nested item goes through dispatchItemClick, which may
 * load the record on a worker thread and posts back to the main looper to start a detail activity
 * with the record as Gson JSON under request code 1001.
 */
package calendar.agenda;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.MainActivity;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewEventActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewMeetingActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewReminderActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewTaskActivity;
import com.ralrazo.viewmonthcalendar.calendr.custom.ViewAnimatorSlideUpDown;
import com.google.android.material.card.MaterialCardView;

import app.adapter.SubItemAdapter;
import app.data.AppDatabase;
import app.data.Event;
import app.data.Meeting;

import com.google.gson.Gson;

import model.CalendarEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import agenda.AgendaItem;

import com.ralrazo.viewmonthcalendar.calendr.R;

public class EventListAdapter extends RecyclerView.Adapter {
    /**
     * bindItem overwrites this at the start of every bind, so it only holds the last bound row's
     * time. The click and editor handlers build their own Calendar for that reason.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * All three formatters follow the device locale. The day format pads to two digits, so the
     * fifth shows "05".
     */
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    public final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    /**
     * One flag for all rows, not per row. setExpanded notifies only the given position, so other
     * rows already on screen take the new value when they are next bound.
     */
    public boolean expanded = false;

    public MainActivity activity;
    /**
     * Raw list whose elements are cast to CalendarEvent wherever they are read; an element of any
     * other type throws ClassCastException at bind or click.
     */
    public ArrayList items;

    /**
     * Keeps the caller's list reference, so the caller's later changes to it show up here once the
     * adapter is notified.
     */
    public EventListAdapter(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Abre a tela de detalhe do evento a partir do JSON serializado.
     */
    public final void openEventDetail(String serializedEvent) {
        Intent intent = new Intent(activity, ViewEventActivity.class);
        intent.putExtra("event", serializedEvent);
        // Every detail screen started from this adapter uses the same request code 1001.
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Trata a ação de submissão no texto rápido.
     */
    public final boolean handleEditorAction(EventViewHolder holder, int position, TextView v, int actionId, KeyEvent event) {
        // Returning false for any other action leaves the TextView to its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A blank or whitespace-only title saves nothing, but the keyboard is still hidden
            // below. The saved title is passed untrimmed.
            if (!holder.titleEditText.getText().toString().trim().isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(((CalendarEvent) items.get(position)).getTimeMillis());
                activity.saveQuickEvent(calendar.getTimeInMillis(), holder.titleEditText.getText().toString());
            }
            // getSystemService may return null, so the hide call is guarded.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(holder.titleEditText.getWindowToken(), 0);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Trata o clique em um item do agendamento.
     */
    public final void dispatchItemClick(AgendaItem item) {
        // A task or reminder of the app's own lists (source "todo" or "reminder2"), and these three
        // types, and "meeting", are stored in the local database and are loaded off the main
        // thread. Any other type, including a null type, is looked up through Utility on the
        // calling thread.
        if ("todo".equals(item.source) || "reminder2".equals(item.source)) {
            // Each click creates a fresh single-thread executor. The Handler is bound to the main
            // looper so the loaded record opens its screen on the UI thread.
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> loadTaskOrReminderAsync(item, handler));
        } else if (item.getType() != null && (
                item.getType().equals("task")
                        || item.getType().equals("reminder")
                        || item.getType().equals("event_db"))) {
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> loadEventAsync(item, handler));
        } else if (item.getType() != null && item.getType().equals("meeting")) {
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> loadMeetingAsync(item, handler));
        } else {
            Event event;
            try {
                event = Utility.getEventById(activity, item.getId());
            } catch (Exception e) {
                event = new Event();
                event.setTitle(item.getTitle());
                event.setLocation(item.getLocation());
                event.setStartTime(item.getStartCalendar().getTimeInMillis());
                event.setEndTime(item.getEndCalendar().getTimeInMillis());
                event.setCategory(activity.getResources().getString(R.string.private_event));
                event.setDescription(activity.getResources().getString(R.string.description_default_message));
                event.setType("event");
            }
            openEventDetail(new Gson().toJson(event));
        }
    }

    public final void openEvent(Event event) {
        // A null event, such as no row found for the id, opens nothing, so the click has no
        // visible effect.
        if (event != null) {
            String jsonEvent = new Gson().toJson(event);
            openEventDetail(jsonEvent);
        }
    }

    // Busca o evento no banco fora da thread principal e o abre na thread principal.
    public final void loadEventAsync(AgendaItem agendaItem, Handler handler) {
        // Runs on the executor thread. The id must parse as an int; otherwise
        // NumberFormatException is thrown there and no screen opens.
        Event event = AppDatabase.getInstance(activity).getDatabase().getEventDaoImpl().findById(Integer.parseInt(agendaItem.getId()));
        handler.post(() -> openEvent(event));
    }

    // Busca a tarefa ou o lembrete no banco fora da thread principal e abre a sua própria tela.
    public final void loadTaskOrReminderAsync(AgendaItem agendaItem, Handler handler) {
        boolean task = "todo".equals(agendaItem.source);
        int id = Integer.parseInt(agendaItem.getId());
        // The row is typed Object so both DAO results share one path; Gson serialises it by its
        // runtime class.
        Object row = task ? AppDatabase.getInstance(activity).getDatabase().getTaskDaoImpl().findById(id)
                : AppDatabase.getInstance(activity).getDatabase().getReminderDaoImpl().findById(id);
        handler.post(() -> {
            // A missing row opens nothing.
            if (row != null) {
                Intent intent = new Intent(activity, task ? ViewTaskActivity.class : ViewReminderActivity.class);
                // The extra key ("task" or "reminder") matches the screen chosen on the line
                // above.
                intent.putExtra(task ? "task" : "reminder", new Gson().toJson(row));
                activity.startActivityForResult(intent, 1001);
            }
        });
    }

    /**
     * Abre a tela de detalhe de uma reunião.
     */
    public final void openMeeting(Meeting meeting) {
        if (meeting != null) {
            Intent intent = new Intent(activity, ViewMeetingActivity.class);
            intent.putExtra("meeting", new Gson().toJson(meeting));
            activity.startActivityForResult(intent, 1001);
        }
    }

    // Busca a reunião no banco fora da thread principal e a abre na thread principal.
    public final void loadMeetingAsync(AgendaItem agendaItem, Handler handler) {
        // Same flow as loadEventAsync: database read on the worker thread, then openMeeting on the
        // main thread, which ignores a null result.
        Meeting meeting = AppDatabase.getInstance(activity).getDatabase().getMeetingDaoImpl().findById(Integer.parseInt(agendaItem.getId()));
        handler.post(() -> openMeeting(meeting));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns an EventViewHolder.
        bindItem((EventViewHolder) holder, position);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.agenda_item_event_temp, parent, false);
        return new EventViewHolder(view);
    }

    /**
     * Define se o item deve ser exibido expandido ou compacto.
     */
    public void setExpanded(boolean expanded, int position) {
        this.expanded = expanded;
        notifyItemChanged(position);
    }

    /**
     * Looks up each child view once so rebinding a recycled row does no view searches.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView dayNumberText;
        public AppCompatTextView weekdayText;
        public AppCompatTextView dateText;
        public MaterialCardView containerCard;
        public RecyclerView subList;
        public MaterialCardView eventCard;
        public AppCompatEditText titleEditText;
        public AppCompatImageView iconView;

        public EventViewHolder(View itemView) {
            super(itemView);
            dayNumberText = itemView.findViewById(R.id.event_day_number_text);
            weekdayText = itemView.findViewById(R.id.event_weekday_text);
            dateText = itemView.findViewById(R.id.event_date_text);
            containerCard = itemView.findViewById(R.id.event_container_card);
            subList = itemView.findViewById(R.id.event_sub_list);
            eventCard = itemView.findViewById(R.id.event_card_view);
            titleEditText = itemView.findViewById(R.id.event_title_edit_text);
            iconView = itemView.findViewById(R.id.event_icon_image_view);
        }
    }

    public void bindItem(final EventViewHolder holder, final int position) {
        // Every date text, colour and hint below is derived from this row's timestamp.
        calendar.setTimeInMillis(((CalendarEvent) items.get(position)).getTimeMillis());

        final String formattedDate = fullDateFormat.format(calendar.getTime());
        holder.dateText.setText(formattedDate);
        holder.dayNumberText.setText(dayFormat.format(calendar.getTime()));
        holder.weekdayText.setText(weekdayFormat.format(calendar.getTime()));
        // Both branches set colours because holders are recycled: without the else branch, a
        // weekday row reusing a Sunday holder would keep the holiday colour.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            holder.dayNumberText.setTextColor(activity.getColor(R.color.holiday_text));
            holder.weekdayText.setTextColor(activity.getColor(R.color.holiday_text));
        } else {
            holder.dayNumberText.setTextColor(activity.getColor(R.color.calendar_text));
            holder.weekdayText.setTextColor(activity.getColor(R.color.calendar_text));
        }
        // The hint joins a localized "new event on" label with a short day-and-month date. A new
        // formatter is built on each bind for this format.
        holder.titleEditText.setHint(Utility.createLocalizedContext(activity).getString(R.string.new_event_on) + " " + new SimpleDateFormat("dd MMM", Locale.getDefault()).format(calendar.getTime()));

        // Both calls pass the same four values with each pair swapped, so collapsing plays the
        // reverse of expanding over 200 ms. The final flag tells the animator which direction it
        // is.
        if (expanded) {
            ViewAnimatorSlideUpDown.animateSizePadding(activity,
                    holder.containerCard, holder.eventCard,
                    holder.iconView,
                    35, 20, 45, 20, 200L, true);
        } else {
            ViewAnimatorSlideUpDown.animateSizePadding(activity, holder.containerCard, holder.eventCard,
                    holder.iconView,
                    20, 35, 20, 45, 200L, false);

            // Collapsing drops focus so the hidden quick-entry field no longer holds the input
            // target.
            holder.titleEditText.clearFocus();
        }

        // A new watcher is added on every bind of this holder.
        holder.titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // expanded is read at typing time, not bind time. Empty text restores the base
                // card background; any text switches to the alternative one, marking that a tap
                // will save.
                if (expanded) {
                    if (s.toString().isEmpty()) {
                        holder.eventCard.setCardBackgroundColor(activity.getColor(R.color.calendar_background));
                    } else {
                        holder.eventCard.setCardBackgroundColor(activity.getColor(R.color.calendar_background_alternative));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // setOnEditorActionListener replaces the previous listener, so only the latest bound
        // position is used.
        holder.titleEditText.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(holder, position, v, actionId, event));
        holder.eventCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time. A local Calendar is used because the
                // shared one holds whichever row was bound last.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(((CalendarEvent) items.get(position)).getTimeMillis());

                // There are three outcomes. Expanded with a non-blank title: quick save. Compact:
                // open the editor in "add" mode for an "event_db" item with the trimmed title.
                // Expanded with a blank title: nothing is saved.
                if (!holder.titleEditText.getText().toString().trim().isEmpty() && expanded) {
                    activity.saveQuickEvent(calendar.getTimeInMillis(), holder.titleEditText.getText().toString());
                } else if (!expanded) {
                    activity.openEventEditor(calendar.getTimeInMillis(), "add", true, "event_db", holder.titleEditText.getText().toString().trim());
                }

                // In every outcome the field is cleared and loses focus, so a saved title is not
                // submitted twice.
                holder.titleEditText.setText("");
                holder.titleEditText.clearFocus();
            }
        });
        // A row without items gets an empty sub-list, so a recycled holder drops its old list.
        if (((CalendarEvent) items.get(position)).getItems() != null) {
            // A new SubItemAdapter is built on each bind. Its listener passes back an index into
            // this row's item list, which is cast to AgendaItem and routed through
            // dispatchItemClick.
            SubItemAdapter subItemAdapter = new SubItemAdapter(activity, ((CalendarEvent) items.get(position)).getItems(), new SubItemAdapter.SubItemListener() {
                @Override
                public void onItemClick(int index) {
                    dispatchItemClick((AgendaItem) ((CalendarEvent) items.get(position)).getItems().get(index));
                }
            });
            holder.subList.setAdapter(subItemAdapter);
        } else {
            holder.subList.setAdapter(null);
        }
    }
}

package com.ralrazo.viewmonthcalendar.calendr.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddTaskActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewTaskActivity;
import com.ralrazo.viewmonthcalendar.calendr.custom.RecyclerTouchListener;
import com.google.gson.reflect.TypeToken;

import app.data.Todo;

import app.adapter.EditableTextAdapter;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import app.calendar.ViewIds;

import com.google.gson.Gson;

import model.TaskItem;

import java.util.Calendar;
import java.util.List;

/**
 * Holds the caller's activity and list as given; the activity is used both to inflate layouts and
 * to start other screens.
 */
public class TaskAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<Todo> tasks;
    /**
     * The two view-type values; onCreateViewHolder treats anything other than typeText as a task
     * row.
     */
    public final int typeText = 0;
    public final int typeTask = 2;
    /**
     * Optional; stays null until setItemClickListener is called, and the nested-list tap handler
     * checks for null before using it.
     */
    public TaskClickListener itemClickListener;

    public TaskAdapter(Activity activity, List<Todo> tasks) {
        this.activity = activity;
        this.tasks = tasks;
    }

    // Entries with a non-empty value are shown as tasks, the rest as section headers.
    @Override
    public int getItemViewType(int position) {
        if (tasks.get(position).getUrl() != null && !tasks.get(position).getUrl().equals(""))
            return typeTask;
        else
            return typeText;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public void setItemClickListener(TaskClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast is valid because onCreateViewHolder builds a TextViewHolder for exactly this
        // view type.
        if (getItemViewType(position) == typeText) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;

            textViewHolder.titleView.setText(tasks.get(position).getTitle());

            // A header whose title equals the hiddenAddTitle string gets no add button; the else
            // branch is needed because recycled holders may still have it hidden.
            if (tasks.get(position).getTitle().equals(activity.getString(StringIds.hiddenAddTitle)))
                textViewHolder.addButton.setVisibility(View.GONE);
            else
                textViewHolder.addButton.setVisibility(View.VISIBLE);

            textViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag and created time of the header row are read when the button is
                    // tapped, at the position captured during binding.
                    activity.startActivity(new Intent(activity, AddTaskActivity.class)
                            .putExtra("action", "add")
                            .putExtra("type", tasks.get(position).getTag())
                            .putExtra("startTime", tasks.get(position).getCreatedTime()));
                }
            });
        } else {
            TaskViewHolder viewHolder = (TaskViewHolder) holder;

            Todo entity = tasks.get(position);


            viewHolder.titleView.setText(entity.getTitle());
            viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Todo item = tasks.get(position);
                    Intent intent = new Intent(activity, ViewTaskActivity.class);
                    String itemWrapperToSend = new Gson().toJson(item);
                    intent.putExtra("task", itemWrapperToSend);
                    activity.startActivity(intent);
                }
            });

            // Both dates use the same day-level format, so equal strings mean same calendar day:
            // created at 09:15 today shows only "hh:mm a", while yesterday shows "dd MMM, yyyy
            // hh:mm a".
            String date = Utility.formatDate(activity, "dd MMM, yyyy", entity.getCreatedTime());
            Calendar c = Calendar.getInstance();
            String currentDate = Utility.formatDate(activity, "dd MMM, yyyy", c.getTimeInMillis());
            if (currentDate.equals(date)) {
                String time = Utility.formatDateUpper(activity, "hh:mm a", entity.getCreatedTime());
                viewHolder.timeView.setText(time);
            } else {
                String time = Utility.formatDate(activity, "dd MMM, yyyy hh:mm a", entity.getCreatedTime());
                viewHolder.timeView.setText(time);
            }

            // The anonymous TypeToken subclass keeps the generic List<TaskItem> type for Gson; a
            // null location gives a null list and so the else branch.
            List<TaskItem> items = new Gson().fromJson(entity.getLocation(), new TypeToken<List<TaskItem>>() {
            }.getType());

            // Reset first, because holders are reused and a row last bound as all-done would
            // otherwise keep the done icon.
            viewHolder.statusIcon.setImageDrawable(viewHolder.defaultStatusIcon);

            // With items 3 checked of 3 the label reads "3/3 " plus subtasksLabel and the icon
            // switches; with 2 of 3 it keeps the default icon.
            if (items != null && items.size() > 0) {
                int done = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isChecked()) done++;
                }
                int total = items.size();
                String toCompleteString = activity.getString(StringIds.subtasksLabel);
                viewHolder.countView.setText(done + "/" + total + " " + toCompleteString);

                if (done == items.size())
                    viewHolder.statusIcon.setImageResource(DrawableIds.allDone);

                // A new nested adapter is made on every bind, so the nested list always reflects
                // the current entry's items.
                EditableTextAdapter adapter = new EditableTextAdapter(activity);
                viewHolder.subtasksRecycler.setAdapter(adapter);
                adapter.setItems(items);
                viewHolder.subtasksLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.subtasksLayout.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Headers and tasks inflate different layouts, which the holders' findViewById calls
        // depend on.
        if (viewType == typeText) {
            return new TextViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.headerItem, parent, false));
        } else {
            return new TaskViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.taskItem, parent, false));
        }
    }

    /**
     * Receives the outer task row's position and entry, not the tapped subtask's.
     */
    public interface TaskClickListener {
        void onItemClick(int position, Todo item);
    }

    /**
     * Static because it needs nothing from the adapter; it only caches the header views.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public AppCompatImageView addButton;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.title);
            addButton = itemView.findViewById(ViewIds.addButton);
        }
    }

    /**
     * Inner rather than static because its touch listener reads the adapter's listener, list and
     * activity.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView, timeView, countView;
        public LinearLayoutCompat subtasksLayout;
        public RecyclerView subtasksRecycler;
        public AppCompatImageView statusIcon;
        private final Drawable defaultStatusIcon;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(ViewIds.title);
            timeView = itemView.findViewById(ViewIds.time);
            subtasksLayout = itemView.findViewById(ViewIds.subtasksLayout);
            statusIcon = itemView.findViewById(ViewIds.statusIcon);
            // Captured at construction, before any bind changes the icon, so it holds the layout's
            // original drawable for later resets.
            defaultStatusIcon = statusIcon.getDrawable();
            countView = itemView.findViewById(ViewIds.countText);

            subtasksRecycler = itemView.findViewById(ViewIds.subtasksRecycler);
            subtasksRecycler.addOnItemTouchListener(new RecyclerTouchListener(activity, subtasksRecycler, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // getAdapterPosition returns -1 while the holder is not bound to a row, so the
                    // check keeps tasks.get from being called with it.
                    if (itemClickListener != null
                            && getAdapterPosition() > -1)
                        itemClickListener.onItemClick(getAdapterPosition(), tasks.get(getAdapterPosition()));
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
    }
}

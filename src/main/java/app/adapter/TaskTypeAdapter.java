/*
 * Lists task lists by name; tapping a row opens AllTaskActivity with that name as the "type"
 * extra. setItems swaps in a new list and redraws every row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import app.data.TaskList;

import com.ralrazo.viewmonthcalendar.calendr.activity.AllTaskActivity;

import java.util.List;

public class TaskTypeAdapter extends RecyclerView.Adapter {

    public List<TaskList> items;
    public Activity activity;

    public TaskTypeAdapter(Activity activity, List<TaskList> items) {

        this.activity = activity;
        this.items = items;
    }

    /**
     * Replaces the reference rather than copying the list, then rebinds all visible rows.
     */
    public void setItems(List<TaskList> items) {

        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaskTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.item_task_type, parent, false);
        return new TaskTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((TaskTypeViewHolder) holder, position);
    }

    public void bindItem(TaskTypeViewHolder holder, int position) {

        // The click handler captures this task object rather than its position, so a tap opens the
        // list that was bound to this row.
        TaskList task = items.get(position);
        holder.title.setText(task.getTaskName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Only the name is passed, so the opened screen identifies the task list by its
                // name alone.
                activity.startActivity(new Intent(activity, AllTaskActivity.class)
                        .putExtra("type", task.getTaskName()));
            }
        });
    }

    public class TaskTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TaskTypeViewHolder(@NonNull View itemView) {

            super(itemView);
            title = itemView.findViewById(ViewIds.task_type_name);
        }
    }
}

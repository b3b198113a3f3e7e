/*
 * Shows TaskItem rows as read-only text with a done or undone status icon. The adapter starts with
 * an empty list and gets its rows from setItems, which swaps in the new list and redraws every
 * row. bindItem hides the extra icon, picks the status drawable from isChecked and fills a
 * disabled EditText.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.DrawableIds;
import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import model.TaskItem;

import java.util.ArrayList;
import java.util.List;

public class EditableTextAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Empty until setItems is called, so the list shows no rows at first.
     */
    public List<TaskItem> items;

    public EditableTextAdapter(Context context) {

        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public EditableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.item_task_text, parent, false);
        return new EditableViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindItem((EditableViewHolder) holder, position);
    }

    public void bindItem(@NonNull EditableViewHolder holder, int position) {

        // Hidden on every bind, so this icon never shows in this list.
        holder.icon.setVisibility(View.GONE);

        // Reads the row through the holder's adapter position rather than the position argument;
        // both branches set an image because holders are recycled and may still show another row's
        // status.
        if(items.get(holder.getAdapterPosition()).isChecked()) {
            holder.statusIcon.setImageResource(DrawableIds.ic_task_done);
        } else {
            holder.statusIcon.setImageResource(DrawableIds.ic_task_undone);
        }

        // rows are read-only: the text field only displays the task
        holder.editText.setText(items.get(holder.getAdapterPosition()).getText());
        holder.editText.setFocusable(false);
        holder.editText.setEnabled(false);
        holder.editText.setCursorVisible(false);
        holder.editText.setKeyListener(null);
    }

    public class EditableViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon, statusIcon;
        public EditText editText;

        public EditableViewHolder(@NonNull View itemView) {

            super(itemView);
            this.editText = itemView.findViewById(ViewIds.task_text);
            icon = itemView.findViewById(ViewIds.task_icon);
            statusIcon = itemView.findViewById(ViewIds.task_status);
        }
    }

    /**
     * Replaces the list reference instead of copying it; notifyDataSetChanged then rebinds every
     * visible row.
     */
    public void setItems(List<TaskItem> items) {

        this.items = items;
        notifyDataSetChanged();
    }
}

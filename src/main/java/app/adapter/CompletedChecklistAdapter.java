/*
 * Binds each TaskItem as a disabled, struck-through text row, with a done icon in the add slot and
 * the remove button hidden. The tick is enabled only in editable mode, and a tap on it sends the
 * row's current position to onItemUnchecked. updateRows swaps the list and the mode together and
 * rebinds every row, so each tick's enabled state matches the new mode.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.DrawableIds;
import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import listener.CompletedItemListener;
import model.TaskItem;

import java.util.List;

/**
 * Shows ticked TaskItem rows struck through; when editable, tapping a row's tick reports its
 * position so the caller can move it back to the open list.
 */
public class CompletedChecklistAdapter extends RecyclerView.Adapter {
    /**
     * Read only at bind time, so a direct change shows only after the rows are rebound.
     */
    public boolean editable;
    public CompletedItemListener listener;
    public List<TaskItem> rows;
    public Context context;

    public CompletedChecklistAdapter(Context context, List<TaskItem> list, boolean z) {
        this.context = context;
        this.rows = list;
        this.editable = z;
    }

    public class CompletedViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView checkButton;
        public AppCompatEditText text;

        public CompletedViewHolder(View view) {
            super(view);
            // The row layout's buttons are reused: rowAdd becomes the tick and rowRemove is hidden
            // for every row.
            this.text = view.findViewById(ViewIds.rowInput);
            this.checkButton = view.findViewById(ViewIds.rowAdd);
            view.findViewById(ViewIds.rowRemove).setVisibility(View.GONE);
        }
    }

    @Override
    public CompletedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CompletedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemEditableRow, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is declared with the raw ViewHolder type, so each holder is cast back;
        // onCreateViewHolder only ever creates CompletedViewHolder.
        final CompletedViewHolder holder = (CompletedViewHolder) viewHolder;
        holder.text.setText(this.rows.get(i).getText());
        holder.text.setEnabled(false);
        // OR keeps the text's existing paint flags and adds the strike-through.
        holder.text.setPaintFlags(holder.text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.checkButton.setImageResource(DrawableIds.ic_task_done);
        // A disabled view receives no clicks, so in read-only mode the listener below is never
        // reached.
        holder.checkButton.setEnabled(this.editable);
        holder.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemUnchecked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /**
     * Replaces the rows and the mode together, then rebinds every row.
     */
    public void updateRows(List<TaskItem> list, boolean z) {
        this.rows = list;
        this.editable = z;
        notifyDataSetChanged();
    }

    public void setItemListener(CompletedItemListener completedItemListener) {
        this.listener = completedItemListener;
    }
}

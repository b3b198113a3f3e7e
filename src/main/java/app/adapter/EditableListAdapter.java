/*
 * Binds a list of TaskItem rows to text fields and writes typed text straight back into the
 * TaskItem at the holder's current adapter position. The editable flag decides whether fields and
 * remove buttons accept input and whether the add button shows. updateRows swaps the list and the
 * flag together, then rebinds every row. Remove and add taps are not handled here; they are
 * forwarded as positions to the RowActionListener, which must be set through setRowActionListener
 * before any tap.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.DrawableIds;
import app.calendar.LayoutIds;
import app.calendar.ViewIds;

import java.util.List;

import model.TaskItem;

/**
 * Shows TaskItem rows as text fields, with check and delete actions passed to the listener; when not
 * editable, rows are read-only and the add button is hidden.
 */
public class EditableListAdapter extends RecyclerView.Adapter {
    /**
     * When false, every bound row is read-only and shows no add button.
     */
    public boolean editable;
    public RowActionListener listener;
    /**
     * The caller's list itself; text edits change its TaskItem objects in place.
     */
    public List<TaskItem> rows;
    public Context context;

    /**
     * Callbacks carry adapter positions; the caller is in charge of changing the list and
     * notifying the adapter.
     */
    public interface RowActionListener {
        void onItemDeleted(int i);

        void onItemChecked(int i);
    }

    public EditableListAdapter(Context context, List<TaskItem> list, boolean z) {
        this.context = context;
        this.rows = list;
        this.editable = z;
    }

    public class EditableViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView addButton;
        public AppCompatEditText input;
        public AppCompatImageView removeButton;

        public EditableViewHolder(View view) {
            super(view);
            this.input = view.findViewById(ViewIds.rowInput);
            this.addButton = view.findViewById(ViewIds.rowAdd);
            this.removeButton = view.findViewById(ViewIds.rowRemove);
        }
    }

    public void bindRow(final EditableViewHolder editableViewHolder, final int i) {
        // In edit mode the last row takes focus, so a row just appended is ready for typing.
        if (i == this.rows.size() - 1 && this.editable) {
            editableViewHolder.input.requestFocus();
        }
        // Both branches set every control, because a recycled holder keeps the state its previous
        // binding left.
        if (!this.editable) {
            editableViewHolder.input.setEnabled(false);
            editableViewHolder.removeButton.setEnabled(false);
            editableViewHolder.removeButton.setClickable(false);
            editableViewHolder.addButton.setVisibility(View.GONE);
        } else {
            editableViewHolder.input.setEnabled(true);
            editableViewHolder.removeButton.setEnabled(true);
            editableViewHolder.removeButton.setClickable(true);
            editableViewHolder.addButton.setVisibility(View.VISIBLE);
        }
        editableViewHolder.removeButton.setImageResource(DrawableIds.icRowRemove);
        editableViewHolder.input.setText(this.rows.get(i).getText());
        // Puts the cursor at the end of the bound text.
        editableViewHolder.input.setSelection(editableViewHolder.input.getText().toString().length());
        editableViewHolder.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable2) {
                // Looks the row up by the holder's current adapter position rather than the bound
                // index, so an edit lands on the right item after rows above it move.
                EditableListAdapter.this.rows.get(editableViewHolder.getAdapterPosition()).setText(editable2.toString());
                EditableListAdapter.this.rows.get(editableViewHolder.getAdapterPosition()).setChecked(EditableListAdapter.this.rows.get(editableViewHolder.getAdapterPosition()).isChecked());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }
        });
        editableViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The add button reports its row through onItemChecked.
                EditableListAdapter.this.listener.onItemChecked(editableViewHolder.getAdapterPosition());
            }
        });
        editableViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Focus is cleared before the delete callback, so the field being removed no
                // longer holds focus.
                editableViewHolder.input.clearFocus();
                EditableListAdapter.this.listener.onItemDeleted(editableViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public EditableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EditableViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemEditableRow, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindRow((EditableViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /**
     * Replaces the row list and the edit mode together, then rebinds all rows so each one picks up
     * the new mode.
     */
    public void updateRows(List<TaskItem> list, boolean z) {
        this.rows = list;
        this.editable = z;
        notifyDataSetChanged();
    }

    public void setRowActionListener(RowActionListener rowActionListener) {
        this.listener = rowActionListener;
    }
}

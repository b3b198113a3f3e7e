/*
 * Shows strings as labels, each with an optional remove button. A tap on that button reports the
 * row's position to the PositionClickListener set through setListener. setItems swaps in a whole
 * new list and rebinds all rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;

import java.util.ArrayList;

public class StringListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> items = new ArrayList<>();
    public PositionClickListener listener;
    /**
     * Shows or hides the remove button on every row; fixed at construction.
     */
    public boolean showRemove;

    public interface PositionClickListener {
        void onPositionClick(int i);
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView removeButton;

        public StringViewHolder(View view) {
            super(view);
            this.label = view.findViewById(ViewIds.itemLabel);
            this.removeButton = view.findViewById(ViewIds.itemRemove);
        }
    }

    public StringListAdapter(Context context, ArrayList<String> arrayList, boolean z) {
        this.context = context;
        this.items = arrayList;
        this.showRemove = z;
    }

    /**
     * Both visibility branches are set because a recycled holder keeps the previous row's
     * visibility.
     */
    public void bindItem(StringViewHolder stringViewHolder, final int i) {
        String str = this.items.get(i);
        stringViewHolder.label.setText(str);
        if (this.showRemove) {
            stringViewHolder.removeButton.setVisibility(View.VISIBLE);
        } else {
            stringViewHolder.removeButton.setVisibility(View.GONE);
        }
        // The listener receives the index captured at bind time and must be set before the first
        // tap.
        stringViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringListAdapter.this.listener.onPositionClick(i);
            }
        });
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StringViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemStringRow, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((StringViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setListener(PositionClickListener positionClickListener) {
        this.listener = positionClickListener;
    }

    /**
     * Replaces the list reference rather than its contents, then redraws every row.
     */
    public void setItems(ArrayList<String> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of strings as rows, each with a delete icon that is shown or removed according to
 * showAction, which is fixed at construction. RecyclerView inflates rows in onCreateViewHolder and
 * fills them through onBindViewHolder, which hands off to bindItem. A tap on the icon is passed,
 * with the row's index, to whatever ActionListener has been assigned to the public listener field.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;

import java.util.List;

public class ActionListAdapter extends RecyclerView.Adapter {

    public List<String> items;
    public Context context;
    public boolean showAction;
    public ActionListener listener;
    /**
     * Overwritten on every bind, so it holds the index of the most recently bound row, not a
     * selection.
     */
    public int position = 0;

    public ActionListAdapter(Context context, List<String> items, boolean showAction) {

        this.context = context;
        this.items = items;
        this.showAction = showAction;
    }

    /**
     * Implemented by the owner to react to a delete tap; the index refers into items.
     */
    public interface ActionListener {

        void onAction(int position);
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.item_action, parent, false);
        return new ActionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ActionViewHolder) holder, position);
    }

    public void bindItem(ActionViewHolder holder, int position) {

        holder.label.setText(items.get(position));
        this.position = position;

        if (showAction) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        // The handler captures the position passed to this bind, so after items are added or
        // removed the adapter must be notified and rows rebound, or a tap reports an outdated
        // index.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The listener is optional and may be assigned after construction; without one a
                // tap does nothing.
                if (listener != null) {
                    listener.onAction(position);
                }
            }
        });
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView deleteButton;
        public AppCompatTextView label;

        public ActionViewHolder(@NonNull View itemView) {

            super(itemView);
            label = itemView.findViewById(ViewIds.action_label);
            deleteButton = itemView.findViewById(ViewIds.action_delete);
        }
    }
}

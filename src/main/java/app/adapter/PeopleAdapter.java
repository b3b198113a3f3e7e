/*
 * Binds each guest name together with a round TextDrawable initial whose color is picked from
 * colors by position. The remove listener is attached once per view holder and reports the
 * holder's current position. The caller then changes its list and passes it to updateItems, which
 * swaps the list and rebinds every row.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.R;
import com.ralrazo.viewmonthcalendar.calendr.custom.TextDrawable;

import java.util.List;

/**
 * The guests picked so far, each with a round initial and a remove button.
 */
public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.PersonViewHolder> {
    public Activity activity;
    public List<String> people;
    /**
     * Colors are used in turn by position, so the array must hold at least one; with three colors,
     * position 4 takes colors[1].
     */
    public int[] colors;
    public SelectionListener listener;

    public interface SelectionListener {
        void removePerson(int position);
    }

    public PeopleAdapter(Activity activity, List<String> people, int[] colors) {
        this.activity = activity;
        this.people = people;
        this.colors = colors;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void updateItems(List<String> people) {
        this.people = people;
        notifyDataSetChanged();
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_person, parent, false));
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        String person = people.get(position);
        holder.name.setText(person);
        // Only the name's first character is drawn, set bold and upper case by the builder
        // configuration.
        holder.avatar.setImageDrawable(TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                .buildRound(person.substring(0, 1), colors[position % colors.length]));
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar, remove;
        public TextView name;

        public PersonViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.person_avatar);
            name = view.findViewById(R.id.person_name);
            remove = view.findViewById(R.id.person_remove);
            remove.setOnClickListener(v -> {
                // The position is read at tap time, so after earlier removals it still names this
                // row's current place.
                if (listener != null) listener.removePerson(getAdapterPosition());
            });
        }
    }
}

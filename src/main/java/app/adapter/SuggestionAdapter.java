/*
 * Lists name suggestions with a round letter avatar and narrows them as the user types.
 * allSuggestions is the full source and items is what is shown; the constructor and updateItems
 * point both at the same list, and the filter replaces only items. Entries are selected by a
 * case-insensitive substring match. When nothing matches but the query is a valid email address,
 * the query itself becomes the single suggestion. Tapping a row hands its current string to the
 * SuggestionClickListener.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.AnimIds;
import app.calendar.LayoutIds;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.custom.TextDrawable;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The source the filter always searches; it is replaced only by the constructor and by
     * updateItems.
     */
    public List allSuggestions;
    public Context context;
    /**
     * The rows on screen; publishResults points it at a new result list or back at allSuggestions.
     */
    public List items;
    public SuggestionClickListener suggestionListener;
    public SuggestionFilter suggestionFilter;
    /**
     * Overwritten on each bind with the color slot for the row being bound.
     */
    public int colorIndex = 0;
    public int[] colors;
    /**
     * The last non-empty query filtered, or empty after a blank query.
     */
    public String lastQuery = "";

    public interface SuggestionClickListener {
        void onSuggestionSelected(String str);
    }

    public SuggestionAdapter(Context context, List<String> list, int[] iArr) {
        this.context = context;
        this.items = list;
        this.allSuggestions = list;
        this.colors = iArr;
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView badge;
        public TextView nameText;

        public SuggestionViewHolder(View view) {
            super(view);
            this.avatar = view.findViewById(ViewIds.suggestionAvatar);
            this.nameText = view.findViewById(ViewIds.suggestionName);
            this.badge = view.findViewById(ViewIds.suggestionBadge);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SuggestionViewHolder.this.onRowClick(view);
                }
            });
        }

        public void onRowClick(View view) {
            int position = getAdapterPosition();
            // Skips taps while the row has no adapter position, such as during removal, or when no
            // listener is set.
            if (SuggestionAdapter.this.suggestionListener != null && position != RecyclerView.NO_POSITION) {
                SuggestionAdapter.this.suggestionListener.onSuggestionSelected((String) SuggestionAdapter.this.items.get(position));
            }
        }
    }

    public class SuggestionFilter extends Filter {
        public SuggestionFilter() {
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence charSequence) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null or empty query shows the full list and resets lastQuery.
            if (charSequence != null && charSequence.length() > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < SuggestionAdapter.this.allSuggestions.size(); i++) {
                    // Null and empty strings are skipped; both sides are lowercased, so "ann"
                    // matches "Joanna".
                    if (SuggestionAdapter.this.allSuggestions.get(i) != null && !TextUtils.isEmpty((CharSequence) SuggestionAdapter.this.allSuggestions.get(i)) && ((String) SuggestionAdapter.this.allSuggestions.get(i)).toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        arrayList.add((String) SuggestionAdapter.this.allSuggestions.get(i));
                    }
                }
                // Nothing matched: offer the typed text itself when it is a valid address
                if (arrayList.size() == 0 && Utility.isValidEmail(charSequence)) {
                    // The query is added exactly as typed, without lowercasing.
                    arrayList.add(String.valueOf(charSequence));
                }
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
                SuggestionAdapter.this.lastQuery = charSequence.toString();
            } else {
                SuggestionAdapter.this.lastQuery = "";
                filterResults.count = SuggestionAdapter.this.allSuggestions.size();
                filterResults.values = SuggestionAdapter.this.allSuggestions;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            // items becomes the result list; for an empty query that result is allSuggestions
            // itself, not a copy.
            SuggestionAdapter.this.items = (List) filterResults.values;
            SuggestionAdapter.this.notifyDataSetChanged();
        }
    }

    public void bindSuggestion(SuggestionViewHolder suggestionViewHolder, int i) {
        this.colorIndex = i;
        // Colors cycle by position: with 5 colors, position 7 uses 7 % 5 = 2, while positions 0 to
        // 4 use their own index.
        if (i > this.colors.length - 1) {
            this.colorIndex = i % this.colors.length;
        }
        suggestionViewHolder.nameText.setText((CharSequence) this.items.get(i));
        // The avatar shows the string's first character, upper-cased, in white on that round
        // color; substring(0, 1) needs at least one character.
        suggestionViewHolder.avatar.setImageDrawable(TextDrawable.builder().beginConfig().textColor(-1).useFont(ResourcesCompat.getFont(this.context, AnimIds.appFont)).fontSize(50).bold().toUpperCase().endConfig().buildRound(((String) this.items.get(i)).substring(0, 1), this.colors[this.colorIndex]));
        // The badge is hidden on every row.
        suggestionViewHolder.badge.setVisibility(View.GONE);
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SuggestionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemSuggestion, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindSuggestion((SuggestionViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused after that.
        if (this.suggestionFilter == null) {
            this.suggestionFilter = new SuggestionFilter();
        }
        return this.suggestionFilter;
    }

    /**
     * Points both lists at the same new object, so any active query no longer applies until
     * filtering runs again.
     */
    public void updateItems(List<String> list) {
        this.items = list;
        this.allSuggestions = list;
        notifyDataSetChanged();
    }

    public void setSuggestionListener(SuggestionClickListener suggestionClickListener) {
        this.suggestionListener = suggestionClickListener;
    }
}

/*
 * Shows a list of countries as rows with a name, a flag and a radio mark, and lets the user toggle
 * each country in or out of a selection list that the caller owns. Binding reads the selection
 * through isSelected to pick the radio drawable. A row tap adds the country to that list or
 * removes it, redraws the radio mark and passes the list to the listener. Removal is refused with
 * a toast when it would leave the selection empty.
 */
package com.ralrazo.viewmonthcalendar.calendr.holidays;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.ralrazo.viewmonthcalendar.calendr.R;
import com.ralrazo.viewmonthcalendar.calendr.activity.AddCountryActivity;

public class CountryListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private List<NationalHoliday> objectList;
    /**
     * The caller's own list object: taps add and remove entries here, so the caller sees every
     * change even before the listener fires.
     */
    ArrayList<NationalHoliday> selectedHolidayList;
    /**
     * Called after each add or remove, never after a refused deselect.
     */
    OnItemCLickListener onItemCLickListener;

    public CountryListAdapter(Context context, List<NationalHoliday> objectList, ArrayList<NationalHoliday> selectedHolidayList, OnItemCLickListener onItemCLickListener) {
        this.context = context;
        this.objectList = objectList;
        this.selectedHolidayList = selectedHolidayList;
        this.onItemCLickListener = onItemCLickListener;
    }

    public static Context getContext(CountryListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // objectList must not be null, including after setData.
        return objectList.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates a DetailsViewHolder.
        DetailsViewHolder viewHolder = (DetailsViewHolder) holder;

        final NationalHoliday nationalHoliday = objectList.get(position);

        DetailsViewHolder.getNameView(viewHolder).setText(nationalHoliday.getCountryName());

        // A country shows as selected when a selected entry has exactly its name.
        if (isSelected(nationalHoliday)) {
            DetailsViewHolder.getRadioView(viewHolder).setBackground(context.getResources().getDrawable(R.drawable.radio_select));
        } else {
            DetailsViewHolder.getRadioView(viewHolder).setBackground(context.getResources().getDrawable(R.drawable.radio_unselect));
        }

        // The int image value is loaded into the flag view, replacing whatever a recycled row
        // showed.
        Glide.with(context).load(nationalHoliday.getImage()).into(DetailsViewHolder.getFlagView(viewHolder));

        // Each bind sets a fresh listener that captures this position's holiday, so a recycled row
        // never acts for its previous country.
        DetailsViewHolder.getMainLayout(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected(nationalHoliday)) {
                    // Keeps at least one country selected: with two selected, a tap removes one
                    // and leaves one; tapping that last one finds size 1 and only shows the toast.
                    if (selectedHolidayList.size() > 1) {
                        // Remove the matching country from the selection
                        for (int i = 0; i < selectedHolidayList.size(); i++) {
                            // The match here is by exact country name and removes only the first
                            // such entry.
                            if (selectedHolidayList.get(i).getCountryName().equals(nationalHoliday.getCountryName())) {
                                selectedHolidayList.remove(i);
                                break;
                            }
                        }
                        // Only this row's radio mark is changed; the adapter is not notified, so
                        // other rows keep their drawn state.
                        DetailsViewHolder.getRadioView(viewHolder).setBackground(getContext(CountryListAdapter.this).getResources().getDrawable(R.drawable.radio_unselect));
                        onItemCLickListener.onItemClick(selectedHolidayList);
                    } else {
                        Toast.makeText(getContext(CountryListAdapter.this), getContext(CountryListAdapter.this).getString(R.string.selection_required), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached only when isSelected found no match, so this path does not add a
                    // country that is already selected.
                    selectedHolidayList.add(nationalHoliday);
                    onItemCLickListener.onItemClick(selectedHolidayList);
                    DetailsViewHolder.getRadioView(viewHolder).setBackground(getContext(CountryListAdapter.this).getResources().getDrawable(R.drawable.radio_select));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item_layout, parent, false);
        return new DetailsViewHolder(v);
    }

    /**
     * Swaps in a new country list and redraws every row; the selection list is kept as it is.
     */
    public void setData(ArrayList<NationalHoliday> list) {
        this.objectList = list;
        notifyDataSetChanged();
    }

    /**
     * Matching is decided by AddCountryActivity.isSameCountry against each selected entry and
     * stops at the first match.
     */
    public boolean isSelected(NationalHoliday holiday) {
        return selectedHolidayList.stream().anyMatch(selected -> AddCountryActivity.isSameCountry(holiday, selected));
    }

    public interface OnItemCLickListener {
        /**
         * Receives the same selection list object the adapter changes, not a copy.
         */
        void onItemClick(ArrayList<NationalHoliday> setHolidayList);
    }

    public final class DetailsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_radio;
        private final TextView txt_name;
        private final ImageView iv_flag;
        private final LinearLayout lout_main;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            // The four row views are looked up once per inflated row and reused on every bind.
            iv_radio = itemView.findViewById(R.id.radioView);
            txt_name = itemView.findViewById(R.id.nameView);
            iv_flag = itemView.findViewById(R.id.flagView);
            lout_main = itemView.findViewById(R.id.mainLayout);
        }

        public static ImageView getFlagView(DetailsViewHolder holder) {
            return holder.iv_flag;
        }

        public static ImageView getRadioView(DetailsViewHolder holder) {
            return holder.iv_radio;
        }

        public static LinearLayout getMainLayout(DetailsViewHolder holder) {
            return holder.lout_main;
        }

        public static TextView getNameView(DetailsViewHolder holder) {
            return holder.txt_name;
        }
    }
}

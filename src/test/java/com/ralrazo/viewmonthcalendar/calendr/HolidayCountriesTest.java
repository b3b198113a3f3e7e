package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.activity.AddCountryActivity;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.calendar.ViewIds;

/** The holiday-country picker: search, choose two countries, save, reopen. */
@RunWith(RobolectricTestRunner.class)
public class HolidayCountriesTest {
    private static AddCountryActivity open() {
        return Robolectric.buildActivity(AddCountryActivity.class, new Intent().putExtra("isShowBack", true)).setup().get();
    }

    /** Types the query and taps the only country the list then shows. */
    private static void search(AddCountryActivity screen, String query, String expected) throws Exception {
        screen.searchInput.setText(query);
        for (int i = 0; i < 100 && screen.searchThread != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = screen.countryList;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(expected, screen.filteredHolidays.get(0).getCountryName());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLayout).performClick();
    }

    @Test
    public void listFiltersAsYouTypeSavesTheChoiceAndShowsItCheckedAgain() throws Exception {
        AddCountryActivity screen = open();
        screen.findViewById(ViewIds.addButton).performClick();
        search(screen, "equ", "Equatorial Guinea");
        search(screen, "gu", "Guinea");
        screen.findViewById(ViewIds.saveButton).performClick();
        assertTrue(screen.isFinishing());

        AddCountryActivity again = open();
        List<NationalHoliday> shown = again.filteredHolidays;
        assertEquals("Equatorial Guinea", shown.get(0).getCountryName());
        assertEquals("Guinea", shown.get(1).getCountryName());
        assertEquals(2, again.selectedHolidays.size());
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            int radio = shadowOf(again.countryList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.radioView)
                    .getBackground()).getCreatedFromResId();
            assertEquals(i < 2 ? R.drawable.radio_select : R.drawable.radio_unselect, radio);
        }
    }
}

/*
 * Drives the holiday-country picker screen under Robolectric. open builds the screen, and search
 * types a query, waits for the background filter to finish and taps the single matching row. The
 * tests chain these calls: add, search, search, save. The first test then reopens the screen to
 * check that the saved countries come back first and checked. The second test points holiday
 * loading at a local HolidayServer through a system property and checks which holidays the saved
 * choice yields. The choice must outlive the first activity, so the order open, pick, save, reopen
 * matters.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.activity.AddCountryActivity;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;
import com.ralrazo.viewmonthcalendar.calendr.model.HolidayModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.ViewIds;
import holidays.HolidayServer;

/** The holiday-country picker: search, choose two countries, save, reopen. */
@RunWith(RobolectricTestRunner.class)
public class HolidayCountriesTest {
    private static AddCountryActivity open() {
        // setup() takes the activity through create, start and resume, so its views, lists and
        // adapters exist before any test touches them.
        return Robolectric.buildActivity(AddCountryActivity.class, new Intent().putExtra("isShowBack", true)).setup().get();
    }

    /** Types the query and taps the only country the list then shows. */
    private static void search(AddCountryActivity screen, String query, String expected) throws Exception {
        screen.searchInput.setText(query);
        // Polls until searchThread is null, at most 100 rounds of 20 ms (about two seconds). Each
        // round idles the main looper so results posted back by the search can run. If the thread
        // never ends, the loop gives up and the asserts below fail instead of hanging.
        for (int i = 0; i < 100 && screen.searchThread != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = screen.countryList;
        // One more idle lets the RecyclerView lay out the filtered rows. Without that layout,
        // findViewHolderForAdapterPosition could return null for row 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(expected, screen.filteredHolidays.get(0).getCountryName());
        // The tap toggles the row's country: an unchosen country becomes chosen, and a chosen one
        // is dropped, as the second test relies on.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLayout).performClick();
    }

    @Test
    public void listFiltersAsYouTypeSavesTheChoiceAndShowsItCheckedAgain() throws Exception {
        AddCountryActivity screen = open();
        screen.findViewById(ViewIds.addButton).performClick();
        search(screen, "equ", "Equatorial Guinea");
        // Exactly one row is expected for "gu", so the filter does not return Equatorial Guinea
        // here, although its name contains those letters.
        search(screen, "gu", "Guinea");
        screen.findViewById(ViewIds.saveButton).performClick();
        assertTrue(screen.isFinishing());

        // A fresh activity instance, so the two countries can only come from what the save stored.
        AddCountryActivity again = open();
        List<NationalHoliday> shown = again.filteredHolidays;
        // Chosen countries are listed ahead of the rest, in this order. The loop below expects two
        // selected radios and then an unselected third row.
        assertEquals("Equatorial Guinea", shown.get(0).getCountryName());
        assertEquals("Guinea", shown.get(1).getCountryName());
        assertEquals(2, again.selectedHolidays.size());
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            // The shadow drawable's getCreatedFromResId names the resource the radio background
            // came from, so selection is checked without comparing images.
            int radio = shadowOf(again.countryList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.radioView)
                    .getBackground()).getCreatedFromResId();
            assertEquals(i < 2 ? R.drawable.radio_select : R.drawable.radio_unselect, radio);
        }
    }

    @Test
    public void chosenCountriesGetTheirHolidaysOnTheirDaysAndACountryWithoutDataNone() throws Exception {
        // Port 0 lets the server take any free port, read back with port(). The property is set
        // before the screen opens, so holiday requests go to this server.
        HolidayServer server = new HolidayServer(0);
        System.setProperty("holidayServer", "http://localhost:" + server.port());
        AddCountryActivity screen = open();
        screen.findViewById(ViewIds.addButton).performClick();
        // Three countries are chosen; the test name counts Equatorial Guinea as the one without
        // holiday data.
        search(screen, "united k", "United Kingdom");
        search(screen, "germany", "Germany");
        search(screen, "equ", "Equatorial Guinea");
        screen.findViewById(ViewIds.saveButton).performClick();
        List<String> shown = new ArrayList<>();
        for (HolidayModel holiday : Utility.loadHolidays(screen)) {
            shown.add(holiday.getName() + " " + holiday.getDateList());
        }
        // Last year to next year: Boxing Day is 26 December unless that falls on a weekend.
        assertTrue(shown.stream().anyMatch(h -> h.startsWith("Boxing Day [") && h.endsWith("-12-26]")));
        // Each holiday prints its date list as bracketed year-month-day strings, so the current
        // year's 3 October must appear exactly.
        assertTrue(shown.contains("German Unity Day [" + Calendar.getInstance().get(Calendar.YEAR) + "-10-03]"));

        // With only Equatorial Guinea chosen, no holidays.
        AddCountryActivity again = open();
        again.findViewById(ViewIds.addButton).performClick();
        // Searching and tapping the already chosen countries unchecks them, leaving Equatorial
        // Guinea as the only choice.
        search(again, "united k", "United Kingdom");
        search(again, "germany", "Germany");
        again.findViewById(ViewIds.saveButton).performClick();
        assertTrue(Utility.loadHolidays(again).isEmpty());
        server.stop();
    }
}

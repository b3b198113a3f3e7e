/*
 * Lets the user pick the countries whose national holidays the calendar uses, through a searchable
 * list and a save action. At startup it loads every country from the App singleton and the saved
 * selection from preferences. It then builds a list that puts selected countries first and gives
 * it to a single adapter. Typing in the search box filters by name prefix on a background thread,
 * whose result reaches the adapter through the main looper; clearing the box restores the
 * selected-first list. Saving stores the selection as JSON, refreshes App state, and either
 * returns to the caller or opens MainActivity.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdFlags;
import base.BaseActivity;
import app.binding.ActivityAddCountryBinding;
import res.StringIds;
import app.calendar.ViewIds;
import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.MainActivity;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.holidays.CountryListAdapter;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AddCountryActivity extends BaseActivity {
    public AppCompatImageView clearButton;
    public RecyclerView countryList;
    /**
     * Read from the launching intent's "isShowBack" extra. When true, saving only finishes this
     * screen so the caller shows again; otherwise saving starts MainActivity first.
     */
    public boolean isShowBack = false;
    public ActivityAddCountryBinding binding;

    public AppCompatEditText searchInput;
    public RelativeLayout searchContainer;
    public CountryListAdapter adapter;
    /**
     * Replaced wholesale by the adapter's click callback, and written as JSON to the
     * "selectedHolidayList" preference on save.
     */
    public ArrayList<NationalHoliday> selectedHolidays = new ArrayList<>();
    public ArrayList<NationalHoliday> allHolidays = new ArrayList<>();
    /**
     * The list currently given to the adapter. Both rebuildFilteredList and filterHolidays assign
     * a new instance here rather than clearing the old one.
     */
    public ArrayList<NationalHoliday> filteredHolidays = new ArrayList<>();


    private void bindViews() {
        this.searchContainer = findViewById(ViewIds.searchContainer);
        this.searchInput = findViewById(ViewIds.searchInput);
        this.clearButton = findViewById(ViewIds.clearButton);
        this.countryList = findViewById(ViewIds.countryList);
    }

    /**
     * Matches by country name only, so two entries for the same country count as one. A null name
     * on the second argument never matches: a null-named other against a holiday named "A" gives
     * false.
     */
    public static boolean isSameCountry(NationalHoliday holiday, NationalHoliday other) {
        return other.getCountryName() != null && other.getCountryName().equals(holiday.getCountryName());
    }

    // Selected countries come first, followed by every country not selected yet.
    private void rebuildFilteredList() {
        filteredHolidays = new ArrayList<>();
        filteredHolidays.addAll(selectedHolidays);
        if (allHolidays != null) {
            for (NationalHoliday holiday : allHolidays) {
                // An entry is skipped when any selected entry has the same country name. With all
                // = [A, B, C] and selected = [B], the result is [B, A, C].
                if (selectedHolidays == null?
                        true : !selectedHolidays.stream().anyMatch(selected->isSameCountry(holiday, selected))) {
                    filteredHolidays.add(holiday);
                }
            }
        }
    }

    /**
     * Called once from onCreate. When parsing the stored string yields null, an empty list is used
     * instead, so rebuildFilteredList and the save check always have a list to read.
     */
    public final void loadHolidays() {
        allHolidays = App.getInstance().getNationalHolidays();
        String string = App.getInstance().getStringPref("selectedHolidayList");
        selectedHolidays = (ArrayList<NationalHoliday>) new Gson().fromJson(string, new TypeToken<ArrayList<NationalHoliday>>() {
        }.getType());
        if (selectedHolidays == null) {
            selectedHolidays = new ArrayList();
        }
        rebuildFilteredList();
        setupAdapter();
    }
    /**
     * The newest search worker. Posted results compare themselves against this field, so results
     * from replaced searches are dropped.
     */
    public Thread searchThread;

    @Override
    public void onBackPressed() {
        // While the search box is open, Back closes it instead of leaving the screen. Clearing the
        // text fires afterTextChanged, which restores the selected-first list.
        if (searchContainer.getVisibility() == View.VISIBLE) {
            Utility.hideKeyboard(this);
            searchInput.setText("");
            searchContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityAddCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isShowBack = getIntent().getBooleanExtra("isShowBack", false);
        binding.adView.startShimmer();
        AdFlags.showBannerAd(this, binding.adFrame, binding.adView, false, "");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        bindViews();
        // Runs on every global layout pass, so the bottom bar follows the keyboard as it opens and
        // closes.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::onKeyboardVisibilityChanged);

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setText("");
                searchContainer.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
                // Clearing the text first also runs the watcher's empty-text branch, so each
                // search starts from the full selected-first list.
                showKeyboardFor(searchInput);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.hideKeyboard(AddCountryActivity.this);
                searchInput.setText("");
                searchContainer.setVisibility(View.GONE);
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs at least one selected country; otherwise a toast is shown and
                // nothing is stored.
                if (selectedHolidays == null || selectedHolidays.isEmpty()) {
                    Toast.makeText(AddCountryActivity.this, getString(StringIds.selectCountryFirst), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The selection is stored before the flag is set; the holidays are reloaded for it
                // before the flag is written.
                App.getInstance().putStringPref("selectedHolidayList", new Gson().toJson(selectedHolidays));
                App.getInstance().initUtility(AddCountryActivity.this);
                App.getInstance().putBooleanPref("isCountrySelected", true);
                // With isShowBack the caller is still below this screen, so finishing is enough;
                // otherwise MainActivity is started before this screen closes.
                if (isShowBack) {
                    finish();
                    return;
                }
                startActivity(new Intent(AddCountryActivity.this, MainActivity.class));
                finish();
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text goes to the threaded filter. An empty box cancels a running
                // search and shows the selected-first list again on the main thread.
                if (editable.length() > 0) {
                    filterHolidays(editable.toString());
                    return;
                }
                if (searchThread != null) {
                    searchThread.interrupt();
                    searchThread = null;
                }
                rebuildFilteredList();
                setupAdapter();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 3 hides the keyboard and consumes the event. Other actions
                // return false, so the editor handles them as usual.
                if (i == 3) {
                    Utility.hideKeyboard(AddCountryActivity.this);
                    return true;
                }
                return false;
            }
        });
        // Runs after the views are bound, since it creates the adapter and attaches it to
        // countryList.
        loadHolidays();
        countryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView,
                    int newState
            ) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any scroll state change hides an open keyboard, so the list is not partly
                // covered while the user browses.
                if (inputMethodManager.isActive()) {
                    Utility.hideKeyboard(AddCountryActivity.this);
                }
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it to the list. Every later call passes the
     * current filteredHolidays to setData, so callers assign that field before calling.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new CountryListAdapter(this, filteredHolidays, selectedHolidays, new CountryListAdapter.OnItemCLickListener() {
                @Override
                public void onItemClick(ArrayList arrayList) {
                    // The list the adapter reports replaces the selection field, which the save
                    // button and rebuildFilteredList then read.
                    selectedHolidays = arrayList;
                }
            });
            countryList.setAdapter(adapter);
            return;
        }
        adapter.setData(filteredHolidays);
    }


    // Filters on a background thread; a newer search interrupts the previous one.
    public final void filterHolidays(final String str) {
        // The new list becomes filteredHolidays at once and the worker fills this same list, so
        // the adapter sees the matches when setupAdapter later runs on the main thread.
        final ArrayList<NationalHoliday> results = new ArrayList<>();
        filteredHolidays = results;
        // With no countries loaded, the empty copy is shown straight away and no thread is
        // started.
        if (str.isEmpty() || allHolidays.isEmpty()) {
            filteredHolidays.addAll(allHolidays);
            setupAdapter();
            return;
        }
        // Interrupting the old thread stops it at its next check, because it reads its own
        // interrupt flag and fills only its own list.
        if (searchThread != null) {
            searchThread.interrupt();
            searchThread = null;
        }
        searchThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (NationalHoliday holiday : allHolidays) {
                    if (!Thread.currentThread().isInterrupted()) {
                        // The contains test is implied by startsWith, so a country matches only
                        // when its lower-cased name begins with the lower-cased query. For the
                        // query "ge", "Germany" matches, but "Argentina" does not: it contains
                        // "ge" without starting with it.
                        if (holiday.getCountryName().toLowerCase().contains(str.toLowerCase()) && holiday.getCountryName().toLowerCase().startsWith(str.toLowerCase())) {
                            results.add(holiday);
                        }
                    } else {
                        return;
                    }
                }
                // Captured so the posted runnable can compare identity with searchThread after
                // this worker has ended.
                final Thread self = Thread.currentThread();
                if (!self.isInterrupted()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // If a newer search or a cleared box has replaced or nulled
                            // searchThread, this older result is ignored.
                            if (searchThread != self) {
                                return;
                            }
                            searchThread = null;
                            if (filteredHolidays.isEmpty() && str.isEmpty()) {
                                filteredHolidays.addAll(allHolidays);
                            }
                            setupAdapter();
                        }
                    });
                }
            }
        });
        searchThread.start();
    }

    public final void showKeyboardFor(View view) {
        if (view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, 1);
            }

        }
    }

    // Hides the bottom bar while the soft keyboard covers more than 15% of the screen.
    public final void onKeyboardVisibilityChanged() {
        // Compares the strip hidden below the visible window frame with 15% of the root height.
        // For a 2000-pixel root with a visible bottom of 1200, 800 > 300 hides the bar; a bottom
        // of 1950 gives 50, which shows it.
        Rect rect = new Rect();
        binding.getRoot().getWindowVisibleDisplayFrame(rect);
        int height = binding.getRoot().getRootView().getHeight();
        if (((double) (height - rect.bottom)) > ((double) height) * 0.15d) {
            binding.bottomBar.setVisibility(View.GONE);
        } else {
            binding.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Builds a list of email addresses: it starts from a JSON string list passed in the
 * "addPeopleList" extra and from stored suggestions, and returns the edited list as JSON under the
 * same extra with RESULT_OK. onCreate loads both lists and a color array before setupViews,
 * because the two adapters are built from them. Typed text either filters the suggestions or, when
 * none are shown and it is a valid email, is offered as a typed candidate. Choosing a suggestion
 * or removing a person changes the shared people list, notifies its adapter and calls
 * updateVisibility to switch between the added list and the suggestions list.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PeopleAdapter;
import app.adapter.SuggestionAdapter;
import app.calendar.AttrResourceIds;
import app.calendar.ResourceIdsA;
import app.calendar.ResourceIdsB;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddPersonActivity extends BaseActivity
        implements SuggestionAdapter.SuggestionClickListener, PeopleAdapter.SelectionListener {
    public AppCompatEditText emailInput;
    public RecyclerView peopleList;
    public PeopleAdapter peopleAdapter;
    public LinearLayout rootLayout;
    public RecyclerView suggestionList;
    public SuggestionAdapter suggestionAdapter;
    /**
     * Handed to PeopleAdapter in setupViews, so changes made here appear on screen only after the
     * adapter is notified.
     */
    public List<String> people = new ArrayList<>();
    /**
     * Candidates built from typed text when the suggestion adapter is empty; onSuggestionSelected
     * resets it.
     */
    public List<String> typedEmails = new ArrayList<>();
    public List<String> suggestions = new ArrayList<>();
    public MaterialCardView doneCard;
    public AppCompatTextView listTitle;
    /**
     * One color per entry of the person_colors array, shared by both adapters.
     */
    public int[] colors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsA.activity_add_person);
        // Stored suggestions may come back null; an empty list keeps the size checks and the
        // adapter working.
        suggestions = PreferencesUtility.getSuggestedPeople(this);
        if (suggestions == null) {
            suggestions = new ArrayList<>();
        }
        if (getIntent() != null) {
            String peoplelist = getIntent().getStringExtra("addPeopleList");

            if (!TextUtils.isEmpty(peoplelist)) {
                // A JSON text of "null" makes Gson return null, so an empty list is used instead.
                people = new Gson().fromJson(peoplelist, new TypeToken<List<String>>() {
                }.getType());
                if (people == null) {
                    people = new ArrayList<>();
                }
            }
        }
        TypedArray obtainTypedArray = getResources().obtainTypedArray(AttrResourceIds.person_colors);
        colors = new int[obtainTypedArray.length()];
        for (int i = 0; i < obtainTypedArray.length(); i++) {
            // An entry that is not a color becomes 0.
            colors[i] = obtainTypedArray.getColor(i, 0);
        }
        // Must run last: the adapters take people, suggestions and colors as they are at this
        // point.
        setupViews();
    }

    public void setupViews() {
        findViewById(ViewIds.back_button).setOnClickListener(v -> onBackPressed());
        doneCard = findViewById(ViewIds.done_card);
        emailInput = findViewById(ViewIds.email_input);
        peopleList = findViewById(ViewIds.people_list);
        suggestionList = findViewById(ViewIds.suggestion_list);
        rootLayout = findViewById(ViewIds.root_layout);
        listTitle = findViewById(ViewIds.list_title);

        peopleAdapter = new PeopleAdapter(this, people, colors);
        peopleAdapter.setSelectionListener(this);
        peopleList.setAdapter(peopleAdapter);

        suggestionAdapter = new SuggestionAdapter(this, suggestions, colors);
        suggestionAdapter.setSuggestionListener(this);
        suggestionList.setAdapter(suggestionAdapter);

        doneCard.setOnClickListener(view -> submit());
        emailInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Cleared text restores the default layout instead of filtering.
                if (TextUtils.isEmpty(charSequence)) {
                    updateVisibility();
                    return;
                }

                suggestionList.setVisibility(View.VISIBLE);
                peopleList.setVisibility(View.GONE);
                listTitle.setVisibility(View.GONE);
                // If the adapter still has rows the text filters them; only when it is empty does
                // a valid email become a typed candidate.
                if (suggestionAdapter.getItemCount() > 0) {
                    suggestionAdapter.getFilter().filter(charSequence);
                } else if (Utility.isValidEmail(charSequence)) {
                    String obj = charSequence.toString();
                    if (suggestionAdapter.getItemCount() > 0) {
                        suggestionAdapter.getFilter().filter(charSequence);
                    } else if (suggestionAdapter.getItemCount() == 0) {
                        suggestionList.setVisibility(View.VISIBLE);
                        peopleList.setVisibility(View.GONE);

                        // Replace a typed entry that contains the current text, or offer the text as a new entry
                        Iterator<String> it = typedEmails.iterator();
                        boolean foundIt = false;
                        while (it.hasNext()) {
                            String str1 = it.next();
                            if (str1.contains(charSequence.toString())) {
                                int index = typedEmails.indexOf(str1);
                                typedEmails.set(index, obj);
                                suggestionAdapter.notifyItemChanged(index);
                                foundIt = true;
                            }
                        }

                        if (!foundIt) {
                            // No candidate matched, so the text is appended and the whole
                            // candidate list is handed to the adapter.
                            typedEmails.add(obj);
                            suggestionAdapter.updateItems(typedEmails);
                        }
                    }
                } else {
                    suggestionAdapter.getFilter().filter(charSequence);
                }
            }
        });
        // Sets the starting layout before anything is typed.
        updateVisibility();
    }

    /**
     * Added people take precedence over suggestions; the title is hidden only when both lists are
     * empty.
     */
    public void updateVisibility() {
        listTitle.setVisibility(View.VISIBLE);
        if (people.size() > 0) {
            listTitle.setText(ResourceIdsB.added_people);
            suggestionList.setVisibility(View.GONE);
            peopleList.setVisibility(View.VISIBLE);
        } else if (suggestions.size() > 0) {
            // Hands the stored suggestions back to the adapter, replacing any typed candidates
            // given to it earlier.
            suggestionAdapter.updateItems(suggestions);
            suggestionList.setVisibility(View.VISIBLE);
            peopleList.setVisibility(View.GONE);
            listTitle.setText(ResourceIdsB.suggested_people);

        } else {
            listTitle.setText("");
            listTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Text left in the field is added first if it is a valid email; an invalid address shows a
     * short Snackbar (-1 is LENGTH_SHORT) and keeps the screen open.
     */
    public void submit() {
        String trim = emailInput.getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            if (!Utility.isValidEmail(trim)) {
                Snackbar.make(rootLayout, getString(ResourceIdsB.invalid_email), -1).show();
                return;
            }
            onSuggestionSelected(trim);
        }

        // Hides the keyboard before the activity finishes.
        if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

        }
        Intent intent = new Intent();
        intent.putExtra("addPeopleList", new Gson().toJson(people));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuggestionSelected(String suggestion) {
        // Typed candidates are dropped once one is chosen. An email already among people is not
        // added again.
        typedEmails = new ArrayList<>();
        if (!people.contains(suggestion))
            people.add(suggestion);
        peopleAdapter.updateItems(people);
        boolean foundIt = false;
        // An address not yet among the suggestions is put at the front and saved, so the newest
        // address comes first.
        for (String str : suggestions) {
            if (str.equals(suggestion)) {
                foundIt = true;
            }
        }
        if (!foundIt) {
            suggestions.add(0, suggestion);
            PreferencesUtility.saveSuggestedPeople(this, suggestions);
        }
        // Clearing the field also fires onTextChanged with empty text.
        emailInput.setText("");
        updateVisibility();
    }

    @Override
    public void removePerson(int i) {
        // A negative position is ignored.
        if (i > -1) {
            people.remove(i);
            peopleAdapter.notifyItemRemoved(i);
            updateVisibility();
        }
    }
}

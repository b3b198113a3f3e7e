/*
 * Walks the user through a stepped form that builds a repeating goal and saves it as a series of
 * database rows. The launching intent supplies the goal kind and a start timestamp. currentStep
 * then moves from 0 to 4 as answers are tapped from inflated option rows or typed and checked, and
 * the title, repeat and goal-time answers are kept in fields. Step 3 takes the day from the
 * calendar widget and the clock time from a time picker, and step 4 shows a summary. On done,
 * setAlarmAndFinish expands the repeat choice into one Goal per occurrence under a shared group
 * id, and saveEvent inserts each one off the main thread, reschedules its notifications and
 * finishes the activity.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.custom.Render;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationSender;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ralrazo.viewmonthcalendar.calendr.R;
import app.data.AppDatabase;
import app.data.Goal;
import time.YearSource;

/**
 * Serves as the click listener for the back, next, next_next, done, time, duration and goal views
 * wired in initViews; option rows get their own listeners in addOptionView.
 */
public class WhichActivity extends AppCompatActivity implements View.OnClickListener {
    public CalendarView rmdDateView;
    /**
     * Answers written by storeInput: the title from step 0, the duration from step 1 and the goal
     * from step 2. reminderNote is written only when storeInput runs at step 4.
     */
    public String reminderTitle, reminderDuration, reminderGoal, reminderNote;
    public TextView hintView, descriptionView;
    public EditText reminderInput;
    public LinearLayout bottomContainer, reminderInputContainer, reminderTimeLayout, reminderViewLayout;
    public AppCompatTextView nextButton, nextNext, doneButton, selectTime, durationSelect, goalSelect, detailSummary, repeatSummary;
    /**
     * repeatIndexSelect and goalIndexSelect index Utility.durationText and Utility.goalText, and
     * currentStep runs from 0 to 4. reminderType comes from the goal_type extra; any value other
     * than 0 to 4 leaves the titles unchanged and the option lists empty.
     */
    public int repeatIndexSelect = 0, goalIndexSelect = 0, currentStep = 0, reminderType = 0;
    public RelativeLayout reminderLayout, durationLayout, goalLayout;
    /**
     * selectedTimestamp carries the chosen day, pickedTimeMillis contributes only its hour and
     * minute (see atPickedTime), and currentTemp keeps the raw currentTime extra that both are
     * seeded from.
     */
    public long selectedTimestamp = 0, pickedTimeMillis = 0, currentTemp = 0;
    public NestedScrollView nestedScrollView;
    /**
     * Finds any character that is not an ASCII letter, digit or space, so "walk 2" passes while
     * "walk!" or "café" is rejected by the next-button check.
     */
    public Pattern emojiPattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
    public AppCompatImageView backButton;
    /**
     * Tells updateStep whether step 0 should reopen in free-text mode; every rebuild of the title
     * list resets it to false.
     */
    public boolean isTypingMode = false;

    /**
     * Both timestamps start from the currentTime extra. A missing extra yields 0, in which case
     * initViews points the calendar at now while pickedTimeMillis stays 0 and the time label is
     * left unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nf_reminder);
        reminderType = getIntent().getIntExtra("goal_type", 0);
        currentTemp = getIntent().getLongExtra("currentTime", 0);
        // The round trip through Calendar returns the same millisecond value, so newStartDate
        // equals currentTemp.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTemp);
        long newStartDate = calendar.getTimeInMillis();
        selectedTimestamp = newStartDate;
        pickedTimeMillis = newStartDate;

        // Must run before any view is touched, since every view field is assigned in initViews.
        initViews();
        if (pickedTimeMillis > 0) {
            selectTime.setText(Utility.formatDateUpper(this, "hh:mm a", pickedTimeMillis));
        }
        reminderInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button shows only while the field holds text, so bt_next is not
                // normally reached with an empty answer.
                if (s.length() > 0) {
                    nextButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shows the kind-specific heading and prompt, then fills the bottom list with the kind's
        // title choices in non-typing mode.
        updateTitles();

        loadStepOptions(false);
        isTypingMode = false;
    }

    /**
     * Looks up every view, wires the click listeners this activity handles, seeds the duration and
     * goal labels from index 0, and limits the calendar to days from now onward.
     */
    private void initViews() {
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        hintView = findViewById(R.id.hintView);
        descriptionView = findViewById(R.id.descriptionView);
        reminderInput = findViewById(R.id.reminderInput);
        bottomContainer = findViewById(R.id.bottom_container);
        reminderInputContainer = findViewById(R.id.reminder_input_container);
        reminderTimeLayout = findViewById(R.id.reminder_time_layout);
        reminderViewLayout = findViewById(R.id.reminder_view_layout);
        nextButton = findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);
        nextNext = findViewById(R.id.next_next);
        nextNext.setOnClickListener(this);
        doneButton = findViewById(R.id.bt_done);
        doneButton.setOnClickListener(this);
        reminderLayout = findViewById(R.id.root);
        repeatSummary = findViewById(R.id.tv_repeat_summary);
        detailSummary = findViewById(R.id.tv_detail_summary);
        goalSelect = findViewById(R.id.goal_select);
        goalLayout = findViewById(R.id.goal_layout);
        goalLayout.setOnClickListener(this);
        durationSelect = findViewById(R.id.duration_select);
        durationLayout = findViewById(R.id.duration_layout);
        durationLayout.setOnClickListener(this);
        durationSelect.setText(Utility.durationText[repeatIndexSelect]);
        goalSelect.setText(Utility.goalText[goalIndexSelect]);
        nestedScrollView = findViewById(R.id.scrollView);
        selectTime = findViewById(R.id.select_time);
        rmdDateView = findViewById(R.id.rmd_date);
        rmdDateView.setMinDate(System.currentTimeMillis());
        // Falls back to the current moment when no launch timestamp arrived, so the calendar and
        // the step-3 check get a non-zero day.
        if (selectedTimestamp == 0) {
            selectedTimestamp = Calendar.getInstance().getTimeInMillis();
        }
        rmdDateView.setDate(selectedTimestamp);
        rmdDateView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // Starts from now, so the stored day carries the current clock time. atPickedTime
                // later replaces the hour and minute for the alarm timestamp, while dur1 in
                // setAlarmAndFinish keeps this clock time.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.YEAR, year);
                selectedTimestamp = calendar.getTimeInMillis();
            }
        });
        selectTime.setOnClickListener(this);
    }

    /**
     * Resets the heading and prompt to the goal kind's defaults. onBackPressed calls it before
     * updateStep so that steps 1 and 2 can then overwrite the prompt, and so that the title that
     * showSummary put in hintView is replaced when leaving step 4.
     */
    public void updateTitles() {
        if (reminderType == 0) {
            hintView.setText(getString(R.string.tv_nf_reminder_title));
            descriptionView.setText(getString(R.string.hint_nf_title));
        } else if (reminderType == 1) {
            hintView.setText(getString(R.string.tv_nf_note_title));
            descriptionView.setText(getString(R.string.hint_nf_title));
        } else if (reminderType == 2) {
            hintView.setText(getString(R.string.tv_nf_period_title));
            descriptionView.setText(getString(R.string.hint_nf_title));
        } else if (reminderType == 3) {
            hintView.setText(getString(R.string.tv_nf_work_title));
            descriptionView.setText(getString(R.string.header_nf_note));
        } else if (reminderType == 4) {
            hintView.setText(getString(R.string.tv_nf_love_title));
            descriptionView.setText(getString(R.string.hint_nf_title));
        }
    }

    /**
     * Records one answer in the field for the current step and switches back to the prompt view.
     * It must be called before currentStep is incremented, because the step number chooses the
     * field; at step 3 the value is dropped.
     */
    public void storeInput(String value) {
        descriptionView.setVisibility(View.VISIBLE);
        reminderInput.setVisibility(View.GONE);
        if (currentStep == 0) {
            reminderTitle = value;
        } else if (currentStep == 1) {
            reminderDuration = value;
        } else if (currentStep == 2) {
            reminderGoal = value;
        } else if (currentStep == 4) {
            reminderNote = value;
        }
    }

    /**
     * Rebuilds the bottom list for step 0. With isTyping false it shows the prompt and the kind's
     * title choices. With true it shows the focused text field with a kind-specific hint and a
     * second kind-specific option array. An unknown reminderType keeps the empty array, so the
     * list ends up empty.
     */
    public void loadStepOptions(boolean isTyping) {
        String[] options = new String[0];
        // Cleared first so that repeated calls replace the rows rather than append to them.
        bottomContainer.removeAllViews();
        if (!isTyping) {
            descriptionView.setVisibility(View.VISIBLE);
            reminderInput.setVisibility(View.GONE);
            if (reminderType == 0) {
                options = getResources().getStringArray(R.array.arr_nf_reminder_title);
            } else if (reminderType == 1) {
                options = getResources().getStringArray(R.array.arr_nf_note_title);
            } else if (reminderType == 2) {
                options = getResources().getStringArray(R.array.arr_nf_period_title);
            } else if (reminderType == 3) {
                options = getResources().getStringArray(R.array.arr_nf_work_title);
            } else if (reminderType == 4) {
                options = getResources().getStringArray(R.array.arr_nf_love_title);
            }
        } else {
            reminderInput.setVisibility(View.VISIBLE);
            reminderInput.requestFocus();
            descriptionView.setVisibility(View.GONE);
            if (reminderType == 0) {
                reminderInput.setHint(getString(R.string.hint_nf_title));
                options = getResources().getStringArray(R.array.arr_nf_reminder);
            } else if (reminderType == 1) {
                reminderInput.setHint(getString(R.string.hint_nf_title));
                options = getResources().getStringArray(R.array.arr_nf_title);
            } else if (reminderType == 2) {
                reminderInput.setHint(getString(R.string.hint_nf_title));
                options = getResources().getStringArray(R.array.arr_nf_note);
            } else if (reminderType == 3) {
                reminderInput.setHint(getString(R.string.header_nf_note));
                options = getResources().getStringArray(R.array.arr_nf_period);
            } else if (reminderType == 4) {
                reminderInput.setHint(getString(R.string.hint_nf_title));
                options = getResources().getStringArray(R.array.arr_nf_love);
            }
        }
        for (String option : options) {
            addOptionView(option);
        }
    }

    /**
     * Fills the step-1 list: false gives the repeat choices, and true gives the alternative
     * duration list reached from the nf_note_title5 row.
     */
    public void showFilteredOptions(boolean filteredOptions) {
        descriptionView.setVisibility(View.VISIBLE);
        reminderInput.setVisibility(View.GONE);
        bottomContainer.removeAllViews();
        String[] options;
        if (!filteredOptions) {
            options = getResources().getStringArray(R.array.arr_nf_repeat);
        } else {
            options = getResources().getStringArray(R.array.arr_nf_note_duration);
        }
        for (String option : options) {
            addOptionView(option);
        }
    }

    /**
     * Appends the goal-time choices without clearing; updateStep clears the container before
     * calling this at step 2.
     */
    public void showDefaultOptions() {
        String[] options = getResources().getStringArray(R.array.array_goal_time);
        for (String option : options) {
            addOptionView(option);
        }
    }

    /**
     * Replaces the list with the sub-choices of one of four parent labels and also shows the text
     * field. addOptionView calls this only when type equals one of those four labels, so
     * subOptions is always assigned before the loop.
     */
    public void showSubOptions(String type) {
        bottomContainer.removeAllViews();
        String[] subOptions = null;
        if (type.equals(getString(R.string.nf_note_title4))) {
            subOptions = getResources().getStringArray(R.array.note_routin_action);
        } else if (type.equals(getString(R.string.nf_period_title1))) {
            subOptions = getResources().getStringArray(R.array.nf_period_options);
        } else if (type.equals(getString(R.string.nf_love_title1))) {
            subOptions = getResources().getStringArray(R.array.nf_love_options);
        } else if (type.equals(getString(R.string.nf_reminder_title1))) {
            subOptions = getResources().getStringArray(R.array.nf_reminder_meals);
        }
        descriptionView.setVisibility(View.GONE);
        reminderInput.setVisibility(View.VISIBLE);
        reminderInput.requestFocus();

        for (String option : subOptions) {
            addOptionView(option);
        }
    }

    /**
     * Inflates one tappable option row into bottomContainer and slides it in from the left over
     * 500 ms. The click handler decides what a tap means: the four parent labels open their
     * sub-list, nf_reminder_title at step 0 switches to typing, nf_note_title5 at step 1 opens the
     * alternative duration list, and any other label below step 4 is taken as the answer and
     * advances the form.
     */
    public void addOptionView(String text) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent given, the row's root layout params are not applied, and addView gives it
        // the container's default params.
        View cardView = inflater.inflate(R.layout.nf_hints, null);
        TextView textView = cardView.findViewById(R.id.tv_name);
        textView.setText(text);
        Render render = new Render(this);
        render.setAnimation(Render.InLeft(textView));
        render.setDuration(500);
        render.start();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parent labels are tested before the step checks, so they open their sub-list at
                // any step where they appear.
                String type = text;
                if (type.equals(getString(R.string.nf_reminder_title1))) {
                    showSubOptions(type);
                } else if (type.equals(getString(R.string.nf_note_title4))) {
                    showSubOptions(type);
                } else if (type.equals(getString(R.string.nf_period_title1))) {
                    showSubOptions(type);
                } else if (type.equals(getString(R.string.nf_love_title1))) {
                    showSubOptions(type);
                } else if (currentStep == 0 && type.equals(getString(R.string.nf_reminder_title))) {
                    loadStepOptions(true);
                    isTypingMode = true;
                } else if (currentStep == 1 && type.equals(getString(R.string.nf_note_title5))) {
                    showFilteredOptions(true);
                } else if (currentStep < 4) {
                    String input = type;
                    storeInput(input);
                    currentStep++;
                    updateStep();
                }
            }
        });
        bottomContainer.addView(cardView);
    }

    /**
     * Shows the panels for currentStep and refills the option list. Step 3 shows the date and time
     * panel with an empty list, and step 4 shows the summary with the done button; any other value
     * only clears the list and scrolls.
     */
    public void updateStep() {
        bottomContainer.removeAllViews();
        if (currentStep == 0) {
            reminderViewLayout.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
            reminderTimeLayout.setVisibility(View.GONE);
            nextNext.setVisibility(View.GONE);
            reminderInputContainer.setVisibility(View.VISIBLE);
            // Reopens step 0 in typing mode if free text had been chosen, then clears the flag so
            // the next rebuild starts from the list.
            loadStepOptions(isTypingMode);
            isTypingMode = false;
            updateTitles();
        } else if (currentStep == 1) {
            reminderViewLayout.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
            reminderTimeLayout.setVisibility(View.GONE);
            nextNext.setVisibility(View.GONE);
            reminderInputContainer.setVisibility(View.VISIBLE);
            descriptionView.setText(getString(R.string.nf_title1));
            showFilteredOptions(false);
        } else if (currentStep == 2) {
            reminderViewLayout.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
            reminderTimeLayout.setVisibility(View.GONE);
            nextNext.setVisibility(View.GONE);
            reminderInputContainer.setVisibility(View.VISIBLE);
            descriptionView.setText(getString(R.string.nf_note_title3));
            showDefaultOptions();
        } else if (currentStep == 3) {
            reminderTimeLayout.setVisibility(View.VISIBLE);
            nextNext.setVisibility(View.VISIBLE);
            reminderViewLayout.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
            reminderInputContainer.setVisibility(View.GONE);
        } else if (currentStep == 4) {
            reminderViewLayout.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
            reminderTimeLayout.setVisibility(View.GONE);
            nextNext.setVisibility(View.GONE);
            reminderInputContainer.setVisibility(View.GONE);
            showSummary();
        }
        // Scrolls to the bottom so that new rows or the summary stay in view.
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Fills the step-4 card: the title replaces the heading, the repeat label comes from the
     * dialog index, and the step-1 and step-2 answers are joined, so answers A and B show "A, B".
     */
    public void showSummary() {
        hintView.setText(reminderTitle);
        repeatSummary.setText(Utility.durationText[repeatIndexSelect]);
        detailSummary.setText(reminderDuration + ", " + reminderGoal);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves typing or sub-list mode by returning to the title option list.
        // Otherwise it goes back one step, and at step 0 it closes the activity.
        if (reminderInput.getVisibility() == View.VISIBLE) {
            reminderInput.setVisibility(View.GONE);
            descriptionView.setVisibility(View.VISIBLE);
            loadStepOptions(false);
            isTypingMode = false;
        } else if (currentStep > 0) {
            currentStep--;
            // updateTitles runs first so that updateStep can override the prompt for steps 1 and
            // 2.
            updateTitles();
            updateStep();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.select_time) {
            showTimePicker();
        } else if (v.getId() == R.id.bt_done) {
            setAlarmAndFinish();
        } else if (v.getId() == R.id.duration_layout) {
            // Opens a single-choice list of Utility.durationText with the current index checked. A
            // tap closes it, stores the index and updates the label; this index, not the step-1
            // answer, picks the repeat rule in setAlarmAndFinish.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyRounded_MaterialComponents_MaterialCalendar);
            builder.setTitle(getString(R.string.select_duration));
            builder.setSingleChoiceItems(Utility.durationText, repeatIndexSelect, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    repeatIndexSelect = which;
                    durationSelect.setText(Utility.durationText[repeatIndexSelect]);
                }
            }).show().getWindow().setBackgroundDrawableResource(R.drawable.rounded_layout);
        } else if (v.getId() == R.id.goal_layout) {
            // Same pattern for the goal type; goalIndexSelect is passed into every saved Goal.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyRounded_MaterialComponents_MaterialCalendar);
            builder.setTitle(getString(R.string.goal_type));
            builder.setSingleChoiceItems(Utility.goalText, goalIndexSelect, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    goalIndexSelect = which;
                    goalSelect.setText(Utility.goalText[goalIndexSelect]);
                }
            }).show().getWindow().setBackgroundDrawableResource(R.drawable.rounded_layout);
        } else if (v.getId() == R.id.bt_next) {
            // Typed answers are checked before they are stored. " walk" gets the leading-space
            // error, "walk?" gets the invalid-input error, and "walk 2" is stored and advances the
            // step; after either error the step stays put.
            if (currentStep < 4) {
                String input = reminderInput.getText().toString();
                Matcher matcher = emojiPattern.matcher(input);
                if (input.startsWith(" ")) {
                    Snackbar.make(reminderLayout, getString(R.string.err_remove_space), -1).show();
                    return;
                } else if (matcher.find()) {
                    Snackbar.make(reminderLayout, getString(R.string.err_invalid_input), -1).show();
                    return;
                }
                // Hidden because storeInput also hides the text field; the watcher shows the
                // button again once the field has text.
                nextButton.setVisibility(View.GONE);
                storeInput(input);
                currentStep++;
                updateStep();
            }
        } else if (v.getId() == R.id.next_next) {
            // Moves on from step 3 only when the date text is non-empty; a selectedTimestamp of 0
            // gives empty text and shows err_select_time instead.
            boolean hasDate = false;
            int currentStepNew = currentStep;
            // The year is left out when the selected date falls in the current year
            String dateTextSelect = selectedTimestamp > 0 ? String.valueOf(new YearSource().currentYear()).equals(Utility.formatDate(this, "yyyy", selectedTimestamp)) ? Utility.formatDate(this, "EEE, dd MMM", selectedTimestamp) : Utility.formatDate(this, "EEE, dd MMM, yyyy", selectedTimestamp) : "";
            if (dateTextSelect.length() == 0) {
                hasDate = false;
            } else {
                hasDate = true;
            }
            if (currentStepNew < 4 && hasDate) {
                currentStepNew++;
                currentStep = currentStepNew;
                updateStep();
            } else {
                Snackbar.make(reminderLayout, getString(R.string.err_select_time), -1).show();
                return;
            }
        }
    }

    /**
     * Expands the repeat choice into occurrences from the selected day up to an end bound and
     * saves one Goal per occurrence. The label is tested against the week, month and day group
     * strings in that order, lowercased with Locale.ROOT so that the device language does not
     * change the comparison. A label that matches none of them saves nothing, and the activity
     * stays open.
     */
    public void setAlarmAndFinish() {

        Calendar calendar = Calendar.getInstance();
        // calendar is the stepping cursor whose value becomes dur1 after each add, and
        // rightNowCalender is a separate copy used only to compute the end bound.
        calendar.setTimeInMillis(selectedTimestamp);

        long dur1 = calendar.getTimeInMillis();

        Calendar rightNowCalender = Calendar.getInstance();
        rightNowCalender.setTimeInMillis(selectedTimestamp);

        // A single id per call groups all the occurrences saved below.
        String uuId = Utility.generateUuid();
        String durationText = Utility.durationText[repeatIndexSelect];
        Locale locale = Locale.ROOT;
        boolean isWeekGroup = durationText.toLowerCase(locale).contains(getString(R.string.duration_group_week).toLowerCase(locale));
        // Every pass that is still before the end date saves one occurrence and allows one more pass
        int rem = 0;
        if (isWeekGroup) {
            // Week-group options schedule occurrences for one month, counted from the selected
            // date.
            rightNowCalender.add(Calendar.MONTH, 1);
            long endCal = rightNowCalender.getTimeInMillis();
            // The loop bound grows by one after each saved occurrence, so it runs until the next
            // date reaches the end date.
            for (int total = 1; rem < total; rem++) {
                if (dur1 < endCal) {
                    // Each Goal gets the occurrence timestamp, which keeps the clock time from the
                    // date selection, plus the same day at the picked time from atPickedTime.
                    Goal goal = new Goal(reminderTitle, reminderGoal, reminderDuration, dur1, atPickedTime(dur1), goalIndexSelect, repeatIndexSelect);
                    goal.setGroupId(uuId);
                    // saveEvent returns before its insert runs, so the loop carries on while
                    // earlier rows are still queued on AsyncTask's serial executor.
                    saveEvent(goal);

                    // duration_month steps by a week, duration_day_week and duration_exact step by
                    // a day, and other week labels step by two days. With weekly steps and a
                    // 31-day month, days 0, 7, 14, 21 and 28 are saved; day 35 fails dur1 < endCal
                    // and the loop stops after 5 rows.
                    if (Utility.durationText[repeatIndexSelect].equals(getString(R.string.duration_month))) {
                        calendar.add(Calendar.WEEK_OF_MONTH, 1);
                    } else if (Utility.durationText[repeatIndexSelect].equals(getString(R.string.duration_day_week)) || Utility.durationText[repeatIndexSelect].equals(getString(R.string.duration_exact))) {
                        calendar.add(Calendar.DAY_OF_WEEK, 1);
                    } else {
                        calendar.add(Calendar.DAY_OF_WEEK, 2);
                    }
                    total++;
                    dur1 = calendar.getTimeInMillis();
                }
            }
        } else if (Utility.durationText[repeatIndexSelect].toLowerCase(locale).contains(getString(R.string.duration_group_month).toLowerCase(locale))) {
            // Month-group options schedule occurrences for two months, counted from the selected
            // date.
            rightNowCalender.add(Calendar.MONTH, 2);
            long endCal = rightNowCalender.getTimeInMillis();
            for (int total = 1; rem < total; rem++) {
                if (dur1 < endCal) {
                    Goal goal = new Goal(reminderTitle, reminderGoal, reminderDuration, dur1, atPickedTime(dur1), goalIndexSelect, repeatIndexSelect);
                    goal.setGroupId(uuId);
                    saveEvent(goal);

                    // duration_every_month saves the start and one month later, since two months
                    // later equals endCal and fails the strict comparison. From a 31st, month-end
                    // clamping can leave the later steps short of endCal and add a third row.
                    // Other month labels step 15 days, so a 61-day span saves days 0, 15, 30, 45
                    // and 60.
                    if (Utility.durationText[repeatIndexSelect].equals(getString(R.string.duration_every_month))) {
                        calendar.add(Calendar.MONTH, 1);
                    } else {
                        calendar.add(Calendar.DAY_OF_WEEK, 15);
                    }
                    total++;
                    dur1 = calendar.getTimeInMillis();
                }
            }
        } else if (Utility.durationText[repeatIndexSelect].toLowerCase(locale).contains(getString(R.string.duration_group_day).toLowerCase(locale))) {
            // Day-group options schedule one occurrence per day up to one month from the selected
            // date.
            rightNowCalender.add(Calendar.MONTH, 1);
            long endCal = rightNowCalender.getTimeInMillis();
            for (int total = 1; rem < total; rem++) {
                if (dur1 < endCal) {
                    Goal goal = new Goal(reminderTitle, reminderGoal, reminderDuration, dur1, atPickedTime(dur1), goalIndexSelect, repeatIndexSelect);
                    goal.setGroupId(uuId);
                    saveEvent(goal);

                    // One row per day: when the following month is 30 days long, days 0 to 29 are
                    // saved, which gives 30 rows.
                    calendar.add(Calendar.DAY_OF_WEEK, 1);
                    total++;
                    dur1 = calendar.getTimeInMillis();
                }
            }
        }

    }

    /** The occurrence's day at the picked clock time, so each occurrence has its own alarm time. */
    public long atPickedTime(long day) {
        // Only the hour and minute come from pickedTimeMillis, seconds and milliseconds are
        // zeroed, and the date part of the picked value is ignored. A day at 14:37:12 with a
        // picked time of 08:05 gives that same day at 08:05:00.000.
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(pickedTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Inserts the goal on a background thread through the AppDatabase DAO. Then, on the main
     * thread, it reschedules the goal's notifications, shows the success message, sets RESULT_OK
     * and finishes. When setAlarmAndFinish saves several rows, each completion repeats these
     * steps; finishing does not cancel the later tasks, which still insert their rows and schedule
     * notifications.
     */
    public final void saveEvent(Goal goal) {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<Void, Void, Void> saveEventTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                AppDatabase.getInstance(getApplicationContext()).getDatabase().getGoalDaoImpl().insert(goal);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                NotificationSender sender = new NotificationSender();
                sender.rescheduleGoalNotifications(WhichActivity.this, goal);

                Snackbar.make(reminderLayout, getString(R.string.msg_nf_set_success), -1).show();

                setResult(RESULT_OK);
                finish();
            }
        };

        saveEventTask.execute();
    }

    /**
     * Opens at the hour and minute of pickedTimeMillis, which is the local clock value of 0 if no
     * time was set, and uses 24-hour mode when the system setting asks for it.
     */
    public void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pickedTimeMillis);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.TimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Today's date with the chosen hour and minute; the date, seconds and milliseconds
                // are left as they are because atPickedTime reads only the hour and minute.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                pickedTimeMillis = calendar.getTimeInMillis();

                if (pickedTimeMillis > 0) {
                    selectTime.setText(Utility.formatDateUpper(WhichActivity.this, "hh:mm a", pickedTimeMillis));
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));

        timePickerDialog.show();
    }
}

/*
 * Edits a goal passed in as JSON under "goal", covering its title, date, time, type and repeat,
 * then writes it back and reschedules its notifications. onCreate parses the goal, bindViews wires
 * the views and click handlers, and populateFields copies the goal into fields and views, so
 * bindViews must come first. Edits stay in fields (dateMillis, timeMillis, goalType, repeatIndex)
 * until save copies them into the goal, and saveGoal then updates it on a background thread before
 * the screen closes.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationSender;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

import res.DrawableIds;
import app.calendar.ViewIds;
import res.LayoutIds;
import res.StringIds;
import res.StyleIds;
import res.ArrayIds;

import app.data.AppDatabase;
import app.data.Goal;

import com.google.gson.Gson;

import base.BaseActivity;

public class EditGoalActivity extends BaseActivity implements View.OnClickListener {

    public AppCompatEditText titleInput;
    public AppCompatTextView backButton, saveButton, typeText, timeText, repeatText;
    public LinearLayoutCompat timeContainer;
    /**
     * Both are zero until populateFields fills them with epoch millis.
     */
    public long dateMillis = 0L, timeMillis = 0L;
    public RelativeLayout rootLayout, typeRow, repeatRow;
    /**
     * goalType holds display text and becomes an index on save through getGoalTypeIndex. goalNote
     * is carried through unchanged.
     */
    public String goalType = "", goalNote = "";
    public CalendarView calendarView;
    /**
     * repeatIndex indexes Utility.durationText; typeIndex only preselects the type dialog.
     */
    public int repeatIndex = 0, typeIndex = 0;
    public Goal goal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_edit_goal);
        goal = new Gson().fromJson(getIntent().getStringExtra("goal"), Goal.class);
        bindViews();

        populateFields();


    }

    private void bindViews() {
        backButton = findViewById(ViewIds.back_button);
        backButton.setOnClickListener(this);
        titleInput = findViewById(ViewIds.title_input);
        timeContainer = findViewById(ViewIds.time_container);
        timeText = findViewById(ViewIds.time_text);
        timeContainer.setOnClickListener(this);
        calendarView = findViewById(ViewIds.calendar_view);
        // Days before now cannot be picked in the calendar.
        calendarView.setMinDate(System.currentTimeMillis());

        typeRow = findViewById(ViewIds.type_row);
        typeRow.setOnClickListener(this);
        typeText = findViewById(ViewIds.type_text);
        rootLayout = findViewById(ViewIds.edit_goal_root);
        saveButton = findViewById(ViewIds.save_button);
        saveButton.setOnClickListener(this);
        repeatText = findViewById(ViewIds.repeat_text);
        repeatRow = findViewById(ViewIds.repeat_row);
        repeatRow.setOnClickListener(this);


    }

    private void populateFields() {

        titleInput.setText(goal.getTitle());

        dateMillis = goal.getDate();
        timeMillis = goal.getTime();
        // A stored date of 0 falls back to the current moment.
        if (dateMillis == 0)
            dateMillis = Calendar.getInstance().getTimeInMillis();

        // A time of 0 or less is replaced by the current time, and either way it is shown in
        // 12-hour "hh:mm a" form.
        if (timeMillis > 0) timeText.setText(Utility.formatDateUpper(EditGoalActivity.this, "hh:mm a", timeMillis));
        else {
            timeMillis = Calendar.getInstance().getTimeInMillis();
            timeText.setText(Utility.formatDateUpper(EditGoalActivity.this, "hh:mm a", timeMillis));
        }


        repeatIndex = goal.getRepeat();

        // repeat is an index into Utility.durationText, so it must lie within that array's
        // bounds.
        repeatText.setText(Utility.durationText[repeatIndex]);

        // goal.getType() indexes Utility.goalText directly, so it must be a valid index.
        goalType  = Utility.goalText[goal.getType()];
        goalNote = goal.getLabel();

        typeText.setText(goalType);



        calendarView.setDate(dateMillis);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int i, int i1, int i2) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, i2);
                calendar.set(Calendar.MONTH, i1);
                calendar.set(Calendar.YEAR, i);
                dateMillis = calendar.getTimeInMillis();
            }
        });
    }
    /**
     * Maps goalType back to a position by comparing it with the goal_type_0 to goal_type_7
     * strings; text matching none of them gives 0.
     */
    public final int getGoalTypeIndex(){
        if (goalType.equals(getString(StringIds.goal_type_0)))
            return 0;
        else if (goalType.equals(getString(StringIds.goal_type_1)))
            return 1;
        else if (goalType.equals(getString(StringIds.goal_type_2)))
            return 2;
        else if (goalType.equals(getString(StringIds.goal_type_3)))
            return 3;
        else if (goalType.equals(getString(StringIds.goal_type_4)))
            return 4;
        else if (goalType.equals(getString(StringIds.goal_type_5)))
            return 5;
        else if (goalType.equals(getString(StringIds.goal_type_6)))
            return 6;
        else if (goalType.equals(getString(StringIds.goal_type_7)))
            return 7;
        else
            return 0;

    }

    public void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens at the stored time.
        calendar.setTimeInMillis(timeMillis);
        TimePickerDialog timePicker = new TimePickerDialog(this, StyleIds.time_picker_theme,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int min) {
                        // The goal's own day at the picked hour and minute.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(dateMillis);
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, min);
                        // The day comes from dateMillis at the moment of picking, and seconds are
                        // kept from it rather than cleared.
                        timeMillis = calendar.getTimeInMillis();
                        if (timeMillis > 0) {
                            String time = Utility.formatDateUpper(EditGoalActivity.this, "hh:mm a", timeMillis);
                            timeText.setText(time);
                        }

                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        timePicker.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.back_button) {
            onBackPressed();
        } else if (view.getId() == ViewIds.time_container) {
            showTimePicker();
        } else if (view.getId() == ViewIds.save_button) {
            // A blank or whitespace-only title is refused and nothing is saved.
            if (titleInput.getText().toString().trim().length() <= 0) {
                Snackbar.make(rootLayout
                        , getString(StringIds.empty_title_error), Snackbar.LENGTH_SHORT).show();
                return;
            }


            // Edits are copied into the same goal object that was parsed in onCreate, and that
            // object is then saved.
            goal.setTitle(titleInput.getText().toString().trim());

            goal.setDate(dateMillis);
            goal.setTime(timeMillis);

            goal.setType(getGoalTypeIndex());
            goal.setLabel(goalNote);
            goal.setRepeat(repeatIndex);


            saveGoal(goal);

        } else if (view.getId() == ViewIds.type_row) {
            // The chosen label is kept and stored as its index in goal_types.
            final String[] s = getResources().getStringArray(ArrayIds.goal_types);
            // Preselects the current type in the dialog.
            typeIndex = getGoalTypeIndex();

            AlertDialog alert = new AlertDialog.Builder(this, StyleIds.alert_dialog_theme)
                    .setTitle(getString(StringIds.select_goal_type))
                    .setSingleChoiceItems(s, typeIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tapping a choice applies it and closes the dialog, so no confirm
                            // button is needed.
                            dialog.dismiss();
                            typeIndex = which;
                            goalType = s[typeIndex];
                            typeText.setText(s[typeIndex]);
                        }
                    }).show();
            // getWindow is read after show, once the dialog's window exists.
            alert.getWindow().setBackgroundDrawableResource(DrawableIds.dialog_background);
        } else if (view.getId() == ViewIds.repeat_row) {
            AlertDialog repeatAlert = new AlertDialog.Builder(this, StyleIds.alert_dialog_theme)
                    .setTitle(getString(StringIds.select_repeat))
                    .setSingleChoiceItems(Utility.durationText, repeatIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            repeatIndex = which;
                            repeatText.setText(Utility.durationText[repeatIndex]);
                        }
                    }).show();
            repeatAlert.getWindow().setBackgroundDrawableResource(DrawableIds.dialog_background);

        }
    }

    public final void saveGoal(final Goal goal) {

        // Room-style DAO calls run off the main thread here. The screen moves the goal's alarm
        // and closes only after the update completes.
        class SaveGoalTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                AppDatabase.getInstance(getApplicationContext()).getDatabase().getGoalDaoImpl().update(goal);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread after the update, so the alarms are moved
                // for the goal as saved before the screen closes.
                new NotificationSender().rescheduleGoalNotifications(EditGoalActivity.this, goal);
                finish();
            }
        }

        SaveGoalTask st = new SaveGoalTask();
        st.execute();


    }
}

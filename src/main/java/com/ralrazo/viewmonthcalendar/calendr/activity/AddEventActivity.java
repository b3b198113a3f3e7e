/*
 * Screen that fills one Event, from the intent extras or a decoded JSON copy, then lets the user
 * edit its fields. Each date, time or alert pick changes the event and redraws through showTimes.
 * On save, the text fields are copied in and the row is written on a worker thread. The reminder,
 * the alarm and the result are then posted back to the main thread. All of this needs
 * Utility.reminderOptions to be loaded first.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;
import android.text.format.DateUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.ralrazo.viewmonthcalendar.calendr.R;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.noti.AlarmReceiver;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationSender;

import java.util.Calendar;
import java.util.concurrent.Executors;

import app.data.AppDatabase;
import app.data.Event;
import base.BaseActivity;
import data.EventDao;
import com.google.gson.Gson;

/**
 * Adds an event ("type" event_db, task or reminder, "title" typed so far) on the day of
 * "current_date", or edits the JSON "event" when "action" is "update". Saving stores the row, arms
 * its alert and alarm clock, and returns the event as JSON under "event".
 */
public class AddEventActivity extends BaseActivity implements View.OnClickListener {
    public String action;
    public Event event = new Event();
    public AppCompatEditText titleInput, locationInput, descriptionInput;
    public SwitchCompat allDaySwitch;
    public AppCompatTextView dateText, startText, endText, alertText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        // The action is null when adding, and any value other than "update" is treated as an add.
        action = getIntent().getStringExtra("action");
        if ("update".equals(action)) {
            event = new Gson().fromJson(getIntent().getStringExtra("event"), Event.class);
        } else {
            // The picked day at the time of day it carries, one hour long.
            long start = getIntent().getLongExtra("current_date", System.currentTimeMillis()) / DateUtils.MINUTE_IN_MILLIS * DateUtils.MINUTE_IN_MILLIS;
            event.setStartTime(start);
            event.setEndTime(start + DateUtils.HOUR_IN_MILLIS);
            event.setAllDay(getIntent().getBooleanExtra("allDayEvent", false));
            String type = getIntent().getStringExtra("type");
            event.setType(type == null ? "event_db" : type);
            event.setTitle(getIntent().getStringExtra("title"));
            // The first reminder option is the default alert, and this throws if App has not
            // loaded the array.
            event.setAlert(Utility.reminderOptions[0]);
            event.setColor(getColor(R.color.primary));
        }
        titleInput = findViewById(R.id.event_title);
        titleInput.setText(event.getTitle());
        locationInput = findViewById(R.id.event_location);
        locationInput.setText(event.getLocation());
        descriptionInput = findViewById(R.id.event_description);
        descriptionInput.setText(event.getDescription());
        allDaySwitch = findViewById(R.id.event_all_day);
        allDaySwitch.setChecked(event.isAllDay());
        dateText = findViewById(R.id.event_date);
        startText = findViewById(R.id.event_start);
        endText = findViewById(R.id.event_end);
        alertText = findViewById(R.id.event_alert);
        // One listener serves every clickable view, and onClick tells them apart by id.
        for (View view : new View[]{dateText, startText, endText, alertText, findViewById(R.id.event_back), findViewById(R.id.event_save)}) {
            view.setOnClickListener(this);
        }
        showTimes();
    }

    /**
     * Everything is drawn again from the event fields after each change. The date line shows only
     * the start's day.
     */
    public void showTimes() {
        dateText.setText(Utility.formatDate(this, "EEE, dd MMM, yyyy", event.getStartTime()));
        startText.setText(Utility.formatDateUpper(this, "hh:mm a", event.getStartTime()));
        endText.setText(Utility.formatDateUpper(this, "hh:mm a", event.getEndTime()));
        alertText.setText(event.getAlert());
    }

    @Override
    public void onClick(View view) {
        // This is built fresh on each click from the current start, so the date callback below
        // changes a copy.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(event.getStartTime());
        if (view.getId() == R.id.event_back) {
            finish();
        } else if (view.getId() == R.id.event_save) {
            saveEvent();
        } else if (view.getId() == R.id.event_date) {
            // A new day moves start and end together.
            new DatePickerDialog(this, (picker, year, month, day) -> {
                long length = event.getEndTime() - event.getStartTime();
                // set(year, month, day) keeps the time of day, and the picker's month is
                // zero-based like Calendar's.
                start.set(year, month, day);
                event.setStartTime(start.getTimeInMillis());
                // Keeping the length means a 10:00–11:30 event moved to another day still lasts 90
                // minutes.
                event.setEndTime(start.getTimeInMillis() + length);
                showTimes();
            }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view.getId() == R.id.event_start || view.getId() == R.id.event_end) {
            boolean isStart = view.getId() == R.id.event_start;
            Calendar time = Calendar.getInstance();
            // Each picker edits its own timestamp, so changing the end keeps the end's date.
            time.setTimeInMillis(isStart ? event.getStartTime() : event.getEndTime());
            new TimePickerDialog(this, (picker, hour, minute) -> {
                time.set(Calendar.HOUR_OF_DAY, hour);
                time.set(Calendar.MINUTE, minute);
                if (isStart) {
                    event.setStartTime(time.getTimeInMillis());
                }
                // The end never comes before the start.
                event.setEndTime(Math.max(isStart ? event.getEndTime() : time.getTimeInMillis(), event.getStartTime()));
                showTimes();
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
        } else if (view.getId() == R.id.event_alert) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.alert)).setSingleChoiceItems(Utility.reminderOptions,
                    java.util.Arrays.asList(Utility.reminderOptions).indexOf(event.getAlert()), (dialog, i) -> {
                        dialog.dismiss();
                        event.setAlert(Utility.reminderOptions[i]);
                        showTimes();
                    }).show();
        }
    }

    public void saveEvent() {
        String title = titleInput.getText().toString().trim();
        // An empty or whitespace-only title stops the save, and nothing is stored.
        if (title.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.enter_title), Toast.LENGTH_SHORT).show();
            return;
        }
        event.setTitle(title);
        event.setLocation(locationInput.getText().toString().trim());
        event.setDescription(descriptionInput.getText().toString().trim());
        event.setAllDay(allDaySwitch.isChecked());
        // The DAO work runs on the executor's thread, while the scheduling and finish calls need
        // the main thread, so they are posted through this handler.
        Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            EventDao dao = AppDatabase.getInstance(getApplicationContext()).getDatabase().getEventDaoImpl();
            // An edit stores the row again under its id.
            if ("update".equals(action)) {
                dao.deleteEvent(event.getId());
            }
            // The id returned by insert replaces the old one, so the alarms and the returned JSON
            // carry the stored row's id.
            event.setId(dao.insert(event));
            handler.post(() -> {
                // Scheduling comes after insert so that both get the stored id.
                new NotificationSender().scheduleReminder(AddEventActivity.this, event);
                AlarmReceiver.scheduleAlarm(AddEventActivity.this, event, true);
                setResult(RESULT_OK, new Intent().putExtra("event", new Gson().toJson(event)));
                finish();
            });
        });
    }
}

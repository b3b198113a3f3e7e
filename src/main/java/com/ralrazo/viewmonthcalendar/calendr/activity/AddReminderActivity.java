/*
 * Creates or edits a reminder. When the "action" extra is "edit", a Reminder2 parsed from the
 * "reminder" extra pre-fills the form; otherwise the form starts at the current time with the
 * first repeat option. The date-and-time dialog works on pickedMillis and copies it into
 * dateMillis only on OK, and the repeat dialog sets repeatIndex. Saving copies the form into the
 * reminder, inserts or updates it on a background AsyncTask, then reschedules its notifications on
 * the main thread and finishes, returning the reminder as JSON only for edits.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.calendar.DrawableIds;
import app.calendar.ResourceIdsA;
import app.calendar.ResourceIdsB;
import app.calendar.StringResourceIds;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Reminder2;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationSender;

import java.util.Calendar;

import com.google.gson.Gson;

import org.joda.time.LocalDate;

public class AddReminderActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {
    /**
     * onCreate treats "edit" as editing and anything else as adding; saveReminder inserts only for
     * "add" and updates otherwise.
     */
    public String action = "add";
    public AppCompatTextView backButton;
    public AppCompatTextView saveButton;
    public AppCompatTextView dateText;
    public AppCompatEditText titleInput;
    public SwitchCompat enabledSwitch;
    public RelativeLayout repeatLayout;
    public AppCompatTextView repeatText;
    public String reminderUid = "";
    public Reminder2 reminder = new Reminder2();
    /**
     * The committed reminder time; onCreate sets it to now or to the stored time.
     */
    public long dateMillis = 0;
    /**
     * Holds the loaded id for edits or the id returned by insert, and is written into the reminder
     * after saving.
     */
    public long savedId = 0;
    /**
     * Working value while the dialog is open; Cancel leaves dateMillis unchanged.
     */
    public long pickedMillis = 0;
    /**
     * Index into Utility.repeatOptions, stored as the reminder's repeat value.
     */
    public int repeatIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsA.activity_add_reminder);

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        dateMillis = currentTimeMillis;


        action = getIntent().getStringExtra("action");
        String str = "dd MMM,yyyy hh:mm a";
        reminderUid = LocalDate.now().toString();

        backButton = findViewById(ViewIds.back_text);
        backButton.setOnClickListener(this);
        saveButton = findViewById(ViewIds.save_text);
        saveButton.setOnClickListener(this);
        titleInput = findViewById(ViewIds.title_input);
        enabledSwitch = findViewById(ViewIds.reminder_switch);
        repeatText = findViewById(ViewIds.repeat_text);
        dateText = findViewById(ViewIds.date_text);
        dateText.setOnClickListener(this);
        repeatLayout = findViewById(ViewIds.repeat_layout);
        repeatLayout.setOnClickListener(this);

        if (action.equals("edit")) {
            String s = getIntent().getStringExtra("reminder");
            reminder = new Gson().fromJson(s, Reminder2.class);
            savedId = (long) reminder.getId();
            titleInput.setText(reminder.getTitle());
            dateMillis = reminder.getDateTime();
            str = Utility.formatDate(this, "dd MMM,yyyy hh:mm a", dateMillis);
            dateText.setText(str);
            // The stored repeat value is used directly as an array index, so it must be within
            // repeatOptions.
            int repeat = reminder.getRepeat();
            repeatIndex = repeat;
            repeatText.setText(Utility.repeatOptions[repeat]);
            // Any nonzero value checks the switch; saving writes it back as 1 or 0.
            enabledSwitch.setChecked(reminder.getIsAllday() != 0);
            saveButton.setText(getString(ResourceIdsB.update));
        } else {
            String formateDate = Utility.formatDate(this, str, dateMillis);
            dateText.setText(formateDate);
            saveButton.setText(getString(ResourceIdsB.save));
            repeatText.setText(Utility.repeatOptions[repeatIndex]);

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.save_text) {
            String title = titleInput.getText().toString().trim();
            // A blank title shows a toast and nothing is saved.
            if (title.isEmpty()) {
                Toast.makeText(getApplicationContext(), getString(ResourceIdsB.enter_title), Toast.LENGTH_SHORT).show();
            } else {
                saveReminder(title);
            }
        } else if (view.getId() == ViewIds.back_text) {
            onBackPressed();
        } else if (view.getId() == ViewIds.date_text) {
            showDatePicker();
        } else if (view.getId() == ViewIds.repeat_layout) {
            // The list opens with repeatIndex preselected; a tap stores the choice, updates the
            // label and closes the dialog. The background is set after show, once the dialog
            // window exists.
            new android.app.AlertDialog.Builder(AddReminderActivity.this,
                    StringResourceIds.alert_dialog_theme).setTitle(getString(ResourceIdsB.repeat)).setSingleChoiceItems(Utility.repeatOptions, repeatIndex,
                    (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        repeatIndex = i;
                        repeatText.setText(Utility.repeatOptions[repeatIndex]);
                    }).show().getWindow().setBackgroundDrawableResource(DrawableIds.dialog_background);
        }
    }

    public void showDatePicker() {
        Dialog datePicker = new Dialog(this, StringResourceIds.dialog_theme);
        datePicker.setContentView(ResourceIdsA.dialog_date_time_picker);
        TextView cancelButton = datePicker.findViewById(ViewIds.cancel_button);
        TextView okButton = datePicker.findViewById(ViewIds.ok_button);
        TextView timeText = datePicker.findViewById(ViewIds.time_text);
        CalendarView calendarView = datePicker.findViewById(ViewIds.calendar_view);
        // The calendar cannot go before now, or before the chosen date where that is already past.
        calendarView.setMinDate(Math.min(System.currentTimeMillis(), dateMillis));
        pickedMillis = dateMillis;
        // The time label is filled only for a positive timestamp; otherwise it keeps its layout
        // text.
        if (pickedMillis > 0) {
            timeText.setText(Utility.formatDateUpper(this, "hh:mm a", pickedMillis));
        }
        calendarView.setDate(pickedMillis);
        // Only the day, month and year are replaced, so the time of day already in pickedMillis is
        // kept; CalendarView and Calendar both count months from 0.
        calendarView.setOnDateChangeListener((calendarView1, i, i2, i3) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pickedMillis);
            calendar.set(Calendar.DAY_OF_MONTH, i3);
            calendar.set(Calendar.MONTH, i2);
            calendar.set(Calendar.YEAR, i);
            pickedMillis = calendar.getTimeInMillis();
        });

        cancelButton.setOnClickListener(view -> datePicker.dismiss());
        // The picker opens at the hour and minute of pickedMillis and follows the device's 24-hour
        // setting. Only hour and minute are set, so seconds carry over: 10:15:30 with 18:05 picked
        // gives 18:05:30.
        timeText.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pickedMillis);
            TimePickerDialog timePickerDialog = new TimePickerDialog(AddReminderActivity.this,
                    StringResourceIds.time_picker_theme, (timePicker, i, i2) -> {
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(pickedMillis);
                calendar3.set(Calendar.HOUR_OF_DAY, i);
                calendar3.set(Calendar.MINUTE, i2);
                pickedMillis = calendar3.getTimeInMillis();
                timeText.setText(Utility.formatDateUpper(this, "hh:mm a", pickedMillis));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
            timePickerDialog.setCustomTitle(null);
            timePickerDialog.show();
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK commits the picked time and refreshes the label.
                dateMillis = pickedMillis;
                showDate(dateMillis);
                datePicker.dismiss();
            }

            public final void showDate(long j) {
                AppCompatTextView appCompatTextView = dateText;
                StringBuilder sb = new StringBuilder();
                // Date and time are formatted separately, the time part through formatDateUpper.
                sb.append(Utility.formatDate(AddReminderActivity.this, "dd MMM,yyyy", j));
                sb.append(" ");
                sb.append(Utility.formatDateUpper(AddReminderActivity.this, "hh:mm a", j));
                appCompatTextView.setText(sb);
            }
        });
        datePicker.show();
    }

    /**
     * Copies the form into the reminder and writes it on a background thread; onPostExecute then
     * runs on the main thread.
     */
    public final void saveReminder(final String title) {
        class SaveHabitTask extends AsyncTask<Void, Void, Void> {
            public Void doInBackground(Void... voidArr) {
                reminder.setTitle(title);
                reminder.setDateTime(dateMillis);
                reminder.setIsAllday(enabledSwitch.isChecked() ? 1 : 0);
                reminder.setRepeat(repeatIndex);
                if (action.equals("add")) {
                    // insert returns the new row id; for edits savedId keeps the loaded id.
                    savedId = AppDatabase.getInstance(getApplicationContext()).getDatabase().getReminderDaoImpl().insert(reminder);
                } else {
                    AppDatabase.getInstance(getApplicationContext()).getDatabase().getReminderDaoImpl().update(reminder);
                }
                return null;
            }

            public void onPostExecute(Void voidR) {
                super.onPostExecute(voidR);
                // The id is set before scheduling so the notifications and the returned JSON carry
                // the row id.
                reminder.setId((int) savedId);

                NotificationSender sender = new NotificationSender();
                // Notifications are rescheduled only after the database write has finished.
                sender.rescheduleReminderNotifications(AddReminderActivity.this, reminder);

                // Adding just closes the screen; editing returns the updated reminder as JSON with
                // RESULT_OK.
                if (action.equals("add")) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("reminder", new Gson().toJson(reminder));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
        new SaveHabitTask().execute();
    }
}

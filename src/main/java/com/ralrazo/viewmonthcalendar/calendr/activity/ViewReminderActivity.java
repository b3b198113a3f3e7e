/*
 * Shows one reminder passed as JSON under the "reminder" extra and offers edit and delete actions
 * on it. onCreate binds the views, and populateViews fills the title, date, time and repeat texts
 * from the Reminder2. Edit opens AddReminderActivity under request code 1001 and repaints from the
 * JSON it returns. Delete is confirmed in a bottom sheet, removes the row on a background task and
 * closes the screen without setting a result.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import base.BaseActivity;
import calendar.LayoutIds;
import calendar.StringIds;
import calendar.StyleIds;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Reminder2;
import com.google.gson.Gson;

public class ViewReminderActivity extends BaseActivity implements View.OnClickListener{

    public AppCompatImageView backButton;
    public AppCompatTextView editButton, moreButton, titleText, dateText, timeText, repeatText;

    public Reminder2 reminder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityViewReminder);

        // Retrieve passed reminder JSON
        String json = getIntent().getStringExtra("reminder");
        // populateViews needs a non-null reminder, so the extra must hold reminder JSON; Gson
        // returns null for a missing or empty string.
        reminder = new Gson().fromJson(json, Reminder2.class);

        backButton = findViewById(ViewIds.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        editButton = findViewById(ViewIds.edit);
        editButton.setOnClickListener(this);

        moreButton = findViewById(ViewIds.more);
        moreButton.setOnClickListener(this);

        // Views
        titleText = findViewById(ViewIds.title);
        dateText = findViewById(ViewIds.date);
        timeText = findViewById(ViewIds.time);
        repeatText = findViewById(ViewIds.repeat);

        // Bind data
        populateViews();
    }

    /**
     * Date and time both come from the single getDateTime() value, formatted twice with different
     * patterns; getRepeat() indexes Utility.repeatOptions directly and must stay within its
     * bounds.
     */
    private void populateViews() {
        // Title
        titleText.setText(reminder.getTitle());

        // Date
        String formattedDate = Utility.formatDate(this, "dd MMM,yyyy", reminder.getDateTime());
        dateText.setText(formattedDate);

        // Time
        String formattedTime = Utility.formatDateUpper(this, "hh:mm a", reminder.getDateTime());
        timeText.setText(formattedTime);

        // Repeat
        repeatText.setText(Utility.repeatOptions[reminder.getRepeat()]);
    }

    /**
     * doInBackground deletes through the reminder DAO off the main thread, and onPostExecute, back
     * on the main thread, shows the toast and finishes. No result is set, so the caller receives
     * the default canceled result.
     */
    public final void deleteReminder(Reminder2 reminder) {
        class DeleteReminderTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // Delete the reminder from database
                AppDatabase.getInstance(getApplicationContext())
                        .getDatabase()
                        .getReminderDaoImpl()
                        .delete(reminder);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Toast.makeText(getApplicationContext(), getString(StringIds.deletedSuccessfully),
                                Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        DeleteReminderTask st = new DeleteReminderTask();
        st.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 matches the edit launch in onClick, and the reply must carry the updated reminder
        // under "reminder".
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Updated reminder JSON from AddReminderActivity
            String json = data.getStringExtra("reminder");

            reminder = new Gson().fromJson(json, Reminder2.class);

            // Refresh UI with updated data
            populateViews();
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == ViewIds.edit) {
            Intent intent = new Intent(ViewReminderActivity.this, AddReminderActivity.class);
            intent.putExtra("reminder", new Gson().toJson(reminder));
            intent.putExtra("action", "edit");
            startActivityForResult(intent, 1001);
        }
        else if (view.getId() == ViewIds.more) {
            // The delete button dismisses the sheet right after starting the delete; the activity
            // finishes later, when the background task completes.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, StyleIds.bottomSheetDialogTheme);
            bottomSheetDialog.setContentView(LayoutIds.deleteBottomSheet);
            AppCompatTextView title = bottomSheetDialog.findViewById(ViewIds.sheetTitle);
            title.setText(getString(StringIds.deleteReminderMessage));
            View delete = bottomSheetDialog.findViewById(ViewIds.sheetDelete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteReminder(reminder);
                    bottomSheetDialog.dismiss();
                }
            });
            View cancel = bottomSheetDialog.findViewById(ViewIds.sheetCancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        }
    }
}

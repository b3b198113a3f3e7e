/*
 * Shows every stored reminder in a list, or an empty-state message when there are none. It also
 * has a back button and a floating button that opens AddReminderActivity in add mode. onCreate
 * binds the views and click handlers. onResume then calls loadReminders, which reads all reminders
 * on a background AsyncTask and swaps in a fresh ReminderAdapter on the main thread. Because
 * loading runs on every resume, the list is re-read whenever the user comes back here, for example
 * from AddReminderActivity.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.adapter.ReminderAdapter;
import base.BaseActivity;
import app.data.AppDatabase;
import res.LayoutIds;
import app.calendar.ViewIds;

public class AllRemindersActivity extends BaseActivity {
    public AppCompatImageView backButton;
    public RecyclerView reminderList;
    public AppCompatTextView emptyView;
    public FloatingActionButton addButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAllReminders);
        backButton = findViewById(ViewIds.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllRemindersActivity.this.onBackPressed();
            }
        });
        reminderList = findViewById(ViewIds.reminderRecycler);
        emptyView = findViewById(ViewIds.emptyText);
        addButton = findViewById(ViewIds.addFab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No reminder is attached to this intent; whatever gets saved is picked up by the
                // reload in onResume when this screen returns.
                startActivity(new Intent(AllRemindersActivity.this, AddReminderActivity.class).putExtra("action", "add"));
            }
        });
    }

    /**
     * Each call starts a new AsyncTask. The DAO getAll query runs in doInBackground off the main
     * thread, and onPostExecute, on the main thread, chooses between the list and the empty view.
     */
    public final void loadReminders() {
        @SuppressLint("StaticFieldLeak") class GetNotes extends AsyncTask<Void, Void, List> {

            @Override
            protected List doInBackground(Void... voids) {
                List taskList = AppDatabase
                        .getInstance(getApplicationContext())
                        .getDatabase()
                        .getReminderDaoImpl()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List tasks) {
                super.onPostExecute(tasks);
                // Every load builds a new adapter instead of updating the old one, so the list
                // shows exactly the latest query result.
                if (tasks.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    reminderList.setVisibility(View.VISIBLE);
                    ReminderAdapter listAdapter = new ReminderAdapter(AllRemindersActivity.this, tasks);
                    reminderList.setAdapter(listAdapter);
                } else {
                    reminderList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }

            }
        }

        GetNotes gt = new GetNotes();
        gt.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate has assigned reminderList and emptyView, which onPostExecute
        // touches.
        loadReminders();
    }
}

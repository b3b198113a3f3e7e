/*
 * Shows one task passed as JSON under the "task" extra: its title, created date and time, repeat
 * and alert labels, tags, and a checklist split into open and completed items. onCreate registers
 * taskUpdateReceiver for the "addTaskBroadCast" action before binding and filling the views, and
 * onDestroy unregisters it. A broadcast carrying a "task" extra replaces the task and repaints the
 * screen through populateTask. This class has no onActivityResult, so the receiver is the only
 * path by which the shown task changes after creation. Delete runs on a background task, then
 * sends the same broadcast and finishes.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;

import app.adapter.CompletedChecklistAdapter;
import app.adapter.EditableListAdapter;
import app.adapter.StringListAdapter;
import base.BaseActivity;
import calendar.DrawableIds;
import calendar.LayoutIds;
import calendar.StringIds;
import calendar.StyleIds;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Todo;
import com.google.gson.Gson;
import model.TaskItem;

import java.util.ArrayList;
import java.util.List;

public class ViewTaskActivity extends BaseActivity implements View.OnClickListener {

    public AppCompatTextView editButton, moreButton;
    public AppCompatImageView backButton;

    public AppCompatTextView titleText, dateText, timeText;
    public AppCompatTextView repeatText, alarmText;

    public LinearLayoutCompat tagsLayout, checklistLayout, completedLayout, completedToggle;
    public RecyclerView tagsRecycler, checklistRecycler, completedRecycler;
    public AppCompatImageView toggleIcon;

    public Todo task;
    public StringListAdapter tagsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityViewTask);

        // The result may be null when the extra is missing or empty, and populateTask guards
        // against that.
        task = new Gson().fromJson(getIntent().getStringExtra("task"), Todo.class);

        // Registered here and unregistered in onDestroy, so the receiver is active from creation
        // until destruction.
        registerReceiver(taskUpdateReceiver, new IntentFilter("addTaskBroadCast"));

        bindViews();
        populateTask();
    }

    private void bindViews() {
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


        titleText = findViewById(ViewIds.title);
        dateText = findViewById(ViewIds.date);
        timeText = findViewById(ViewIds.time);
        repeatText = findViewById(ViewIds.repeat);
        alarmText = findViewById(ViewIds.alert);

        tagsLayout = findViewById(ViewIds.tagsLayout);
        tagsRecycler = findViewById(ViewIds.tagsList);

        checklistLayout = findViewById(ViewIds.checklistLayout);
        checklistRecycler = findViewById(ViewIds.checklistList);

        completedLayout = findViewById(ViewIds.completedLayout);
        completedToggle = findViewById(ViewIds.completedToggle);
        toggleIcon = findViewById(ViewIds.completedToggleIcon);
        completedRecycler = findViewById(ViewIds.completedList);
    }

    /**
     * Returns without touching any view when task is null, for example after a broadcast that had
     * no "task" extra.
     */
    private void populateTask() {
        if (task == null) return;

        titleText.setText(task.getTitle());

        String formattedDate = Utility.formatDate(this, "dd MMM, yyyy", task.getCreatedTime());
        dateText.setText(formattedDate);

        String formattedTime = Utility.formatDateUpper(this, "hh:mm a", task.getCreatedTime());
        timeText.setText(formattedTime);

        // getDone() and getColor() serve as indexes into Utility.repeatOptions and
        // Utility.reminderOptions, so their values must be in range.
        repeatText.setText(Utility.repeatOptions[task.getDone()]);
        alarmText.setText(Utility.reminderOptions[task.getColor()]);

        // Tags are stored as a JSON string array in getOwnerName(), and a null or empty array
        // hides the tags block.
        ArrayList<String> tags = new Gson().fromJson(task.getOwnerName(), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (tags != null && tags.size() > 0) {
            tagsLayout.setVisibility(View.VISIBLE);
            tagsAdapter = new StringListAdapter(this, tags, false);
            tagsRecycler.setAdapter(tagsAdapter);
        } else {
            tagsLayout.setVisibility(View.GONE);
        }

        // Checklist items are stored as a JSON array of TaskItem in getLocation(); when there are
        // none, the checklist block is hidden and showChecklist is not called.
        List<TaskItem> checkList = new Gson().fromJson(task.getLocation(), new TypeToken<List<TaskItem>>() {
        }.getType());
        if (checkList != null && checkList.size() > 0) {
            checklistLayout.setVisibility(View.VISIBLE);
            showChecklist(checkList);
        } else {
            checklistLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the items by isChecked() while keeping their order: for [A open, B checked, C open],
     * the editable list gets A and C and the completed list gets B.
     */
    private void showChecklist(List<TaskItem> checkList) {
        List<TaskItem> checklistItems = new ArrayList<>();
        List<TaskItem> checkedItems = new ArrayList<>();

        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(i).isChecked()) {
                checkedItems.add(checkList.get(i));
            } else {
                checklistItems.add(checkList.get(i));
            }
        }

        // The completed section appears only when at least one item is checked, although its
        // adapter is set either way.
        if (checkedItems.size() > 0) {
            completedLayout.setVisibility(View.VISIBLE);
        } else {
            completedLayout.setVisibility(View.GONE);
        }

        EditableListAdapter checklistAdapter = new EditableListAdapter(this, checklistItems, false);
        checklistRecycler.setAdapter(checklistAdapter);

        CompletedChecklistAdapter completedChecklistAdapter = new CompletedChecklistAdapter(this, checkedItems, false);
        completedRecycler.setAdapter(completedChecklistAdapter);

        // The toggle flips only the completed list's visibility and swaps the icon to match; each
        // populateTask call sets a new listener that replaces the previous one.
        completedToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completedRecycler.getVisibility() == View.VISIBLE) {
                    completedRecycler.setVisibility(View.GONE);
                    toggleIcon.setImageResource(DrawableIds.iconShowChecklist);
                } else {
                    toggleIcon.setImageResource(DrawableIds.iconHideChecklist);
                    completedRecycler.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * doInBackground deletes through the task DAO off the main thread, and onPostExecute shows the
     * toast, sends "addTaskBroadCast" with no "task" extra and finishes. This activity's receiver
     * is still registered at that moment, and a missing extra parses to a null task, which
     * populateTask ignores.
     */
    public final void deleteTask(Todo todo) {
        class DeleteTaskTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // Delete the task from database
                AppDatabase.getInstance(getApplicationContext())
                        .getDatabase()
                        .getTaskDaoImpl()
                        .delete(todo);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Toast.makeText(getApplicationContext(), getString(StringIds.deletedSuccessfully),
                                Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("addTaskBroadCast");
                sendBroadcast(intent);
                finish();
            }
        }

        DeleteTaskTask st = new DeleteTaskTask();
        st.execute();
    }

    // BroadcastReceiver to listen for task updates
    public final BroadcastReceiver taskUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get the updated task JSON
            String taskJson = intent.getStringExtra("task");
            // Parse JSON into Todo object
            task = new Gson().fromJson(taskJson, Todo.class);
            // Refresh UI
            populateTask();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so that the receiver does not outlive the
        // activity.
        unregisterReceiver(taskUpdateReceiver);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == ViewIds.edit) {
            // Launches AddTaskActivity under request code 1001; there is no result handler in this
            // class, so the screen only updates when a broadcast arrives.
            Intent intent = new Intent(ViewTaskActivity.this, AddTaskActivity.class);
            intent.putExtra("task", new Gson().toJson(task));
            intent.putExtra("action", "edit");
            startActivityForResult(intent, 1001);
        }
        else if (view.getId() == ViewIds.more) {
            // The delete button dismisses the sheet right after starting deleteTask; the activity
            // finishes later, from the task's onPostExecute.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ViewTaskActivity.this, StyleIds.bottomSheetDialogTheme);
            bottomSheetDialog.setContentView(LayoutIds.deleteBottomSheet);
            AppCompatTextView title = bottomSheetDialog.findViewById(ViewIds.sheetTitle);
            title.setText(getString(StringIds.deleteTaskMessage));
            View delete = bottomSheetDialog.findViewById(ViewIds.sheetDelete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTask(task);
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

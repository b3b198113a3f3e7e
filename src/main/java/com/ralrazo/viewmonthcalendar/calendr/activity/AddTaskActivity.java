package com.ralrazo.viewmonthcalendar.calendr.activity;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationSender;
import com.google.gson.reflect.TypeToken;

import app.adapter.CompletedChecklistAdapter;
import app.adapter.EditableListAdapter;
import app.adapter.StringListAdapter;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.StyleIds;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Todo;
import listener.CompletedItemListener;
import com.google.gson.Gson;
import model.TaskItem;
import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AddTaskActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Working copy of tags while the tag dialog is open; it is copied into tags only on OK, so
     * closing the dialog any other way leaves tags unchanged.
     */
    public ArrayList pendingTags = new ArrayList<>();
    /**
     * Date and time being chosen in the date-time dialog, in epoch milliseconds; it becomes
     * startTime only when that dialog is confirmed.
     */
    public long pickedTime = 0L;
    public AppCompatTextView backTextView, saveTextView, dateTextView, repeatTextView, reminderTextView, tagsTextView, createdDateTextView;
    public AppCompatEditText titleEditText, descriptionEditText;
    public RelativeLayout repeatLayout, reminderLayout;
    public RecyclerView tagsRecycler, completedRecycler;
    public StringListAdapter tagAdapter;

    public RecyclerView checklistRecycler;
    public EditableListAdapter checklistAdapter;
    public AppCompatImageView addItemButton;
    /**
     * Overwritten in onCreate from the "action" extra; "edit" triggers loadTask, and in saveTask
     * "add" inserts while any other value updates.
     */
    public String action = "add";
    public String taskType = "all";
    /**
     * Replaced in loadTask by the task decoded from the intent; onClick fills it and saveTask
     * writes this same object.
     */
    public Todo task = new Todo();
    /**
     * Task date and time in epoch milliseconds; onCreate falls back to the current time when the
     * extra is missing or 0, and save stores it as createdTime and, as a day string, in category.
     */
    public long startTime = 0L;
    public ArrayList tags = new ArrayList<>();
    public CompletedChecklistAdapter completedAdapter;
    /**
     * One checked flag per entry of Utility.tagNames, rebuilt from tags each time the tag dialog
     * opens.
     */
    public boolean[] tagChecked = {};
    public LinearLayoutCompat completedLayout, completedToggleLayout;
    public AppCompatImageView completedToggleIcon;
    /**
     * Index into Utility.repeatOptions, persisted in the task's done field; reminderIndex likewise
     * indexes Utility.reminderOptions and is persisted in color.
     */
    public int repeatIndex = 0;
    public int reminderIndex = 0;
    /**
     * Checklist rows split by checked state: openItems backs checklistAdapter and doneItems backs
     * completedAdapter, and both lists are created in onCreate before those adapters.
     */
    public ArrayList openItems, doneItems;

    /**
     * Static accessors that the repeat and reminder dialog listeners use to read and write the
     * chosen indexes.
     */
    public static int getReminderIndex(AddTaskActivity addTaskActivity) {
        return addTaskActivity.reminderIndex;
    }

    public static int getRepeatIndex(AddTaskActivity addTaskActivity) {
        return addTaskActivity.repeatIndex;
    }

    public static void setReminderIndex(AddTaskActivity addTaskActivity, int i) {
        addTaskActivity.reminderIndex = i;
    }

    public static void setRepeatIndex(AddTaskActivity addTaskActivity, int i) {
        addTaskActivity.repeatIndex = i;
    }

    /**
     * Looks up views and attaches click listeners. It must run after setContentView and after
     * startTime is set, because it formats startTime into the date label.
     */
    public final void initViews() {
        AppCompatTextView backTextView = findViewById(ViewIds.backButton);
        this.backTextView = backTextView;
        backTextView.setOnClickListener(this);
        AppCompatTextView saveTextView = findViewById(ViewIds.saveButton);
        this.saveTextView = saveTextView;
        saveTextView.setText(getString(StringIds.save));
        this.saveTextView.setOnClickListener(this);
        this.titleEditText = findViewById(ViewIds.titleInput);
        this.descriptionEditText = findViewById(ViewIds.descriptionInput);
        AppCompatTextView dateTextView = findViewById(ViewIds.dateText);
        this.dateTextView = dateTextView;
        // Uses a fixed English locale, so month names and the AM/PM marker stay the same whatever
        // the device language.
        this.dateTextView.setText(new SimpleDateFormat("dd MMM,yyyy hh:mm a", new Locale("en")).format(Long.valueOf(this.startTime)));
        this.dateTextView.setOnClickListener(this);
        this.repeatLayout = findViewById(ViewIds.repeatLayout);
        this.repeatLayout.setOnClickListener(this);
        this.repeatTextView = findViewById(ViewIds.repeatText);
        // repeatIndex and reminderIndex are still 0 here, so the first option of each list shows
        // until loadTask or a dialog changes it.
        this.repeatTextView.setText(Utility.repeatOptions[this.repeatIndex]);
        this.reminderLayout = findViewById(ViewIds.reminderLayout);
        this.reminderLayout.setOnClickListener(this);
        this.reminderTextView = findViewById(ViewIds.reminderText);
        this.reminderTextView.setText(Utility.reminderOptions[this.reminderIndex]);

        this.completedLayout = findViewById(ViewIds.completedLayout);
        this.completedToggleLayout = findViewById(ViewIds.completedToggleLayout);
        this.completedToggleIcon = findViewById(ViewIds.completedToggleIcon);
        this.completedRecycler = findViewById(ViewIds.completedRecycler);

        AppCompatTextView tagsTextView = findViewById(ViewIds.tagsText);
        this.tagsTextView = tagsTextView;
        tagsTextView.setOnClickListener(this);
        this.tagsRecycler = findViewById(ViewIds.tagsRecycler);
        this.checklistRecycler = findViewById(ViewIds.checklistRecycler);
        AppCompatImageView addItemButton = findViewById(ViewIds.addItemButton);
        this.addItemButton = addItemButton;
        addItemButton.setOnClickListener(this);
        AppCompatTextView createdDateTextView = findViewById(ViewIds.createdDateText);
        this.createdDateTextView = createdDateTextView;
        // Shows today's date for a new task; save stores this label's text, minus the
        // createdDateLabel string, in url, and loadTask replaces the label when editing.
        this.createdDateTextView.setText("Created Date - " + Utility.formatDate(this, "dd MMM,yyyy", Calendar.getInstance().getTimeInMillis()));
    }

    /**
     * Writes task off the main thread, inserting when action is "add" and updating otherwise.
     * Rescheduling notifications, the broadcast and finish run in onPostExecute on the main
     * thread, so they happen only after the database call has returned.
     */
    public final void saveTask() {
        class SaveTaskTask extends AsyncTask<Void, Void, Void> {
            SaveTaskTask() {
            }

            @Override
            public Void doInBackground(Void... params) {
                if (action.equals("add")) {
                    AppDatabase.getInstance(getApplicationContext()).getDatabase().getTaskDaoImpl().insert(task);
                    return null;
                }
                AppDatabase.getInstance(getApplicationContext()).getDatabase().getTaskDaoImpl().update(task);
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                new NotificationSender().rescheduleTaskNotifications(AddTaskActivity.this, task);

                // Receivers of the "addTaskBroadCast" action get the saved task as JSON in the
                // "task" extra, the same key and encoding loadTask reads.
                Intent broadCastIntent = new Intent("addTaskBroadCast");
                broadCastIntent.putExtra("task", new Gson().toJson(task));
                sendBroadcast(broadCastIntent);

                finish();
            }
        }

        new SaveTaskTask().execute(new Void[0]);
    }

    public final void loadTask() {
        Gson gson = new Gson();
        Todo todo = gson.fromJson(getIntent().getStringExtra("task"), Todo.class);
        this.task = todo;
        this.titleEditText.setText(todo.getTitle());
        this.descriptionEditText.setText(this.task.getNote());

        // done holds the repeat option index and color the reminder index; each is used directly
        // as an index into its options array.
        this.repeatIndex = this.task.getDone();
        this.repeatTextView.setText(Utility.repeatOptions[this.repeatIndex]);

        this.reminderIndex = this.task.getColor();
        this.reminderTextView.setText(Utility.reminderOptions[this.reminderIndex]);
        this.startTime = this.task.getCreatedTime();
        this.dateTextView.setText(new SimpleDateFormat("dd MMM,yyyy hh:mm a", new Locale("en")).format(Long.valueOf(this.startTime)));
        // Shows the stored url text after the createdDateLabel string, so an edited task keeps the
        // created date it was first saved with.
        this.createdDateTextView.setText(getString(StringIds.createdDateLabel) + this.task.getUrl());
        // ownerName holds the tags as a JSON string array; a null result (absent text or JSON
        // null) or an empty list is replaced by a fresh list so later add and remove calls have a
        // list to work on.
        this.tags = (ArrayList) gson.fromJson(this.task.getOwnerName(), new TypeToken<ArrayList<String>>() {

        }.getType());
        ArrayList arrayList = this.tags;
        if (arrayList == null || arrayList.size() == 0) {
            this.tags = new ArrayList();
        }
        this.tagAdapter.setItems(this.tags);

        // location holds the checklist as a JSON array of TaskItem; when it decodes to null or an
        // empty list, nothing is populated and both checklist lists stay empty.
        List checklistItems = (List) gson.fromJson(this.task.getLocation(), new TypeToken<List<TaskItem>>() {

        }.getType());
        if (checklistItems != null && checklistItems.size() > 0) {
            populateChecklist(checklistItems);
        }
        // Keeps the stored tag as taskType so save writes it back unchanged.
        this.taskType = this.task.getTag();
        this.saveTextView.setText(getString(StringIds.update));
    }


    /**
     * Appends to the existing lists rather than replacing them: each checked item goes to
     * doneItems and the rest to openItems, keeping input order within each. For example, [A
     * unchecked, B checked, C unchecked] gives openItems [A, C] and doneItems [B]. The completed
     * section shows only when doneItems is non-empty.
     */
    public final void populateChecklist(List list) {
        for (int i = 0; i < list.size(); i++) {
            if (((TaskItem) list.get(i)).isChecked()) {
                this.doneItems.add((TaskItem) list.get(i));
            } else {
                this.openItems.add((TaskItem) list.get(i));
            }
        }
        if (this.doneItems.size() > 0) {
            this.completedLayout.setVisibility(View.VISIBLE);
        } else {
            this.completedLayout.setVisibility(View.GONE);
        }
        this.checklistAdapter.updateRows(this.openItems, true);
        this.completedAdapter.updateRows(this.doneItems, true);

        // Tapping the completed header flips the completed list between shown and hidden, with the
        // icon set to collapsed when it hides and to expanded when it shows.
        this.completedToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (completedRecycler.getVisibility() == View.VISIBLE) {
                    completedRecycler.setVisibility(View.GONE);
                    completedToggleIcon.setImageResource(DrawableIds.iconCollapsed);
                    return;
                }
                completedToggleIcon.setImageResource(DrawableIds.iconExpanded);
                completedRecycler.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens a dialog with a calendar and a tappable time label. pickedTime starts at startTime and
     * is changed by a day selection or the time picker. Only the confirm button copies it into
     * startTime and refreshes the date label, so cancel leaves startTime as it was.
     */
    public void showDateTimePicker() {
        final Dialog createDialog = new Dialog(this, StyleIds.dateTimeDialogTheme);
        createDialog.setContentView(LayoutIds.dateTimeDialog);
        TextView cancelTextView = createDialog.findViewById(ViewIds.cancelButton);
        TextView confirmTextView = createDialog.findViewById(ViewIds.confirmButton);
        final TextView timeTextView = createDialog.findViewById(ViewIds.timeText);
        final CalendarView calendarView = createDialog.findViewById(ViewIds.calendarView);
        // The calendar cannot go before now, or before the start time where that is already past.
        calendarView.setMinDate(Math.min(System.currentTimeMillis(), this.startTime));
        long j = this.startTime;
        this.pickedTime = j;
        // When startTime is not positive, the time label keeps its layout text.
        if (j > 0) {
            timeTextView.setText(Utility.formatDateUpper(this, "hh:mm a", j));
        }
        calendarView.setDate(this.pickedTime);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // Replaces only year, month and day, so a chosen hour and minute survive a later
                // day change; CalendarView's zero-based month matches Calendar.MONTH.
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(pickedTime);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.YEAR, year);
                pickedTime = instance.getTimeInMillis();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createDialog.dismiss();
            }
        });
        timeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The time picker opens at pickedTime's hour and minute and follows the device's
                // 12- or 24-hour setting.
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(pickedTime);
                TimePickerDialog timePickerDialog = new TimePickerDialog(AddTaskActivity.this, StyleIds.timePickerTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Only hour and minute change; the seconds and milliseconds already in
                        // pickedTime are kept.
                        Calendar instance2 = Calendar.getInstance();
                        instance2.setTimeInMillis(pickedTime);
                        instance2.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        instance2.set(Calendar.MINUTE, minute);
                        pickedTime = instance2.getTimeInMillis();
                        timeTextView.setText(Utility.formatDateUpper(AddTaskActivity.this, "hh:mm a", pickedTime));
                    }
                }, instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), DateFormat.is24HourFormat(AddTaskActivity.this));
                timePickerDialog.setCustomTitle(null);
                timePickerDialog.show();
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            // Builds the label from the date part, a space, then the time part.
            public final void updateDateLabel(long j) {
                AddTaskActivity.this.dateTextView.setText(Utility.formatDate(AddTaskActivity.this, "dd MMM,yyyy", j) + " " + Utility.formatDateUpper(AddTaskActivity.this, "hh:mm a", j));
            }

            @Override
            public void onClick(View view) {
                AddTaskActivity addTaskActivity = AddTaskActivity.this;
                // Confirming is the only path here that changes startTime; the label is refreshed
                // from it before the dialog closes.
                addTaskActivity.startTime = addTaskActivity.pickedTime;
                updateDateLabel(addTaskActivity.startTime);
                createDialog.dismiss();
            }
        });
        createDialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activityAddTask);
        this.startTime = getIntent().getLongExtra("startTime", 0L);
        if (this.startTime == 0) {
            this.startTime = Calendar.getInstance().getTimeInMillis();
        }
        this.action = getIntent().getStringExtra("action");
        this.taskType = getIntent().getStringExtra("type");
        this.task = new Todo();
        // Sized from Utility.tagNames so each flag lines up with the tag dialog's item at the same
        // index.
        this.tagChecked = new boolean[Utility.tagNames.length];
        this.openItems = new ArrayList();
        this.doneItems = new ArrayList();
        this.tags = new ArrayList();
        this.pendingTags = new ArrayList();
        initViews();
        StringListAdapter stringListAdapter = new StringListAdapter(this, this.tags, true);
        this.tagAdapter = stringListAdapter;
        this.tagsRecycler.setAdapter(stringListAdapter);
        // Tapping a tag chip removes the tag at that position from tags and refreshes the adapter.
        this.tagAdapter.setListener(new StringListAdapter.PositionClickListener() {

            @Override
            public void onPositionClick(int i) {
                tags.remove(i);
                tagAdapter.setItems(tags);
            }
        });
        EditableListAdapter editableListAdapter = new EditableListAdapter(this, this.openItems, true);
        this.checklistAdapter = editableListAdapter;
        this.checklistRecycler.setAdapter(editableListAdapter);
        this.checklistAdapter.setRowActionListener(new EditableListAdapter.RowActionListener() {

            // Moves a checked item from the open list to the completed list.
            @Override
            public void onItemChecked(int i) {
                // Negative positions are ignored. The item is added to doneItems before it is
                // removed from openItems, and each adapter is refreshed after its list changes.
                if (i > -1) {
                    TaskItem taskItem = (TaskItem) openItems.get(i);
                    taskItem.setChecked(true);
                    doneItems.add(taskItem);
                    completedAdapter.updateRows(doneItems, true);
                    openItems.remove(i);
                    checklistAdapter.updateRows(openItems, true);
                    if (doneItems.size() > 0) {
                        completedLayout.setVisibility(View.VISIBLE);
                    } else {
                        completedLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onItemDeleted(int i) {
                // Removes the row by position from openItems only; doneItems is not touched.
                openItems.remove(i);
                checklistAdapter.updateRows(openItems, true);
            }
        });
        CompletedChecklistAdapter completedChecklistAdapter = new CompletedChecklistAdapter(this, this.doneItems, true);
        this.completedAdapter = completedChecklistAdapter;
        this.completedRecycler.setAdapter(completedChecklistAdapter);
        this.completedAdapter.setItemListener(new CompletedItemListener() {
            // Moves an unchecked item back to the open list.
            @Override
            public void onItemUnchecked(int i) {
                // Negative positions are ignored. The item is appended to the end of openItems and
                // removed from doneItems by object rather than index; the completed section hides
                // once doneItems is empty.
                if (i > -1) {
                    TaskItem taskItem = (TaskItem) doneItems.get(i);
                    taskItem.setChecked(false);
                    openItems.add(taskItem);
                    checklistAdapter.notifyDataSetChanged();
                    completedAdapter.notifyItemRemoved(i);
                    doneItems.remove(taskItem);
                    if (doneItems.size() > 0) {
                        completedLayout.setVisibility(View.VISIBLE);
                    } else {
                        completedLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        if (this.action.equals("edit")) {
            loadTask();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.saveButton) {
            String trim = this.titleEditText.getText().toString().trim();
            // An empty or whitespace-only title stops the save with a short toast and leaves the
            // task unchanged.
            if (trim.isEmpty()) {
                Toast.makeText(getApplicationContext(), getString(StringIds.enterTitle), 0).show();
                return;
            }
            // Completed items are saved together with the open ones.
            this.openItems.addAll(this.doneItems);
            // Field mapping that loadTask reverses: tags as JSON in ownerName, startTime in
            // createdTime, repeatIndex in done, reminderIndex in color, taskType in tag and the
            // checklist as JSON in location.
            this.task.setTitle(trim);
            this.task.setOwnerName(new Gson().toJson(this.tags));
            this.task.setCreatedTime(this.startTime);
            this.task.setDone(this.repeatIndex);
            this.task.setColor(this.reminderIndex);
            this.task.setNote(this.descriptionEditText.getText().toString());
            this.task.setTag(this.taskType);
            // openItems now also holds the completed items, each still carrying its checked flag,
            // so one JSON array in location keeps both groups and populateChecklist can split them
            // again.
            this.task.setLocation(new Gson().toJson(this.openItems));
            // The day of startTime is stored as "yyyy-MM-dd" text in category, in a fixed English
            // locale, so that AllTaskActivity's range queries compare it in date order.
            task.setCategory(new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(Long.valueOf(startTime)));
            // Keeps only the text after the label: for a new task today's date from initViews, for
            // an edited one the stored value that loadTask showed.
            task.setUrl(createdDateTextView.getText().toString().replace(getString(StringIds.createdDateLabel), ""));
            task.setPriority(1);
            saveTask();
        } else if (v.getId() == ViewIds.backButton) {
            onBackPressed();
        } else if (v.getId() == ViewIds.addItemButton) {
            // Adds a blank, unchecked row to the end of the open checklist.
            TaskItem taskItem = new TaskItem();
            taskItem.setText("");
            taskItem.setChecked(false);
            this.openItems.add(taskItem);
            this.checklistAdapter.updateRows(this.openItems, true);
        } else if (v.getId() == ViewIds.tagsText) {
            // The dialog starts from a copy of the current tags, with every tag name found in tags
            // checked; a tag not in Utility.tagNames gets no checkbox but stays in pendingTags.
            this.pendingTags = new ArrayList();
            this.pendingTags.addAll(this.tags);
            this.tagChecked = new boolean[Utility.tagNames.length];
            for (String string : (ArrayList<String>) tags) {
                int i = 0;
                while (true) {
                    if (i >= Utility.tagNames.length) {
                        break;
                    }
                    String tagName = Utility.tagNames[i];
                    if (tagName.equals(string)) {
                        this.tagChecked[i] = true;
                    }
                    i++;
                }
            }
            new AlertDialog.Builder(this, StyleIds.alertDialogTheme).setTitle(getString(StringIds.selectTags)).setMultiChoiceItems(Utility.tagNames, this.tagChecked, new DialogInterface.OnMultiChoiceClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i, boolean checked) {
                    // Updates the flag in place and adds or removes the name in pendingTags;
                    // remove drops only the first matching entry.
                    tagChecked[i] = checked;
                    if (checked) {
                        pendingTags.add(Utility.tagNames[i]);
                    } else {
                        pendingTags.remove(Utility.tagNames[i]);
                    }
                }
            }).setPositiveButton(getString(StringIds.ok), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // OK replaces tags with a new list copied from pendingTags and shows it in the
                    // tag adapter.
                    tags = new ArrayList();
                    tags.addAll(pendingTags);
                    tagAdapter.setItems(tags);
                    dialogInterface.dismiss();
                }
            }).show().getWindow().setBackgroundDrawableResource(DrawableIds.dialogBackground);
        } else if (v.getId() == ViewIds.dateText) {
            showDateTimePicker();
        } else if (v.getId() == ViewIds.repeatLayout) {
            // The dialog preselects the current repeat index; tapping an option closes it, stores
            // that index and shows the option's text.
            new AlertDialog.Builder(this, StyleIds.alertDialogTheme).setTitle(getString(StringIds.repeat)).setSingleChoiceItems(Utility.repeatOptions, this.repeatIndex, new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    AddTaskActivity.setRepeatIndex(AddTaskActivity.this, i);
                    repeatTextView.setText(Utility.repeatOptions[AddTaskActivity.getRepeatIndex(AddTaskActivity.this)]);
                }
            }).show().getWindow().setBackgroundDrawableResource(DrawableIds.dialogBackground);
        } else if (v.getId() == ViewIds.reminderLayout) {
            // Same single-choice flow as repeat, for the reminder index and its label.
            new AlertDialog.Builder(this, StyleIds.alertDialogTheme).setTitle(getString(StringIds.reminder)).setSingleChoiceItems(Utility.reminderOptions, this.reminderIndex, new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    AddTaskActivity.setReminderIndex(AddTaskActivity.this, i);
                    reminderTextView.setText(Utility.reminderOptions[AddTaskActivity.getReminderIndex(AddTaskActivity.this)]);
                }
            }).show().getWindow().setBackgroundDrawableResource(DrawableIds.dialogBackground);
        }
    }
}

package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.adapter.TaskAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;

import app.adapter.CompletedChecklistAdapter;
import app.adapter.EditableListAdapter;
import base.BaseActivity;
import app.data.AppDatabase;
import app.data.Todo;
import com.google.gson.Gson;
import listener.CompletedItemListener;
import model.TaskItem;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.StyleIds;
import app.calendar.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AllTaskActivity extends BaseActivity {
    public AppCompatImageView backButton;
    public RecyclerView taskList;
    public AppCompatTextView emptyView;
    public FloatingActionButton addButton;
    /**
     * Display mode read from the intent in onCreate: "all", "week", or a category name. The
     * initializer is replaced there.
     */
    public String type = "all";
    /**
     * Passed to AddTaskActivity as "type" and stamped as the tag of header rows. onCreate sets it
     * to the category, or to "all" in both the "all" and "week" modes.
     */
    public String filterLabel = " all";
    public AppCompatTextView titleView;

    /**
     * Fires on the "addTaskBroadCast" action, which saveTask sends after storing an edit. It lives
     * from registration in onCreate to unregistration in onDestroy.
     */
    public final BroadcastReceiver taskAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // reload tasks after a task was added or changed
            loadTasks();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAllTask);
        type = getIntent().getStringExtra("type");
        if (!type.equals("all") && !type.equals("week")) {
            filterLabel = type;
        } else {
            filterLabel = "all";
        }
        backButton = findViewById(ViewIds.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllTaskActivity.this.onBackPressed();
            }
        });
        titleView = findViewById(ViewIds.titleText);
        // "all" and "week" share the generic title; in category mode the title is the category
        // name itself.
        if (type.equals("all") || type.equals("week")) {
            titleView.setText(getString(StringIds.allTasks));
        } else {
            titleView.setText(type);
        }
        taskList = findViewById(ViewIds.taskRecycler);
        emptyView = findViewById(ViewIds.emptyText);
        addButton = findViewById(ViewIds.addFab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AllTaskActivity.this, AddTaskActivity.class)
                        .putExtra("action", "add")
                        .putExtra("type", filterLabel)
                        .putExtra("startTime", 0));
            }
        });
        // Registered in onCreate rather than onResume, so the receiver stays live while other
        // screens such as AddTaskActivity are in front.
        registerReceiver(taskAddedReceiver, new IntentFilter("addTaskBroadCast"));
        loadTasks();
    }

    /**
     * A new formatter is built per call, so the background task and the main thread never share
     * one SimpleDateFormat. The English locale keeps the yyyy-MM-dd text independent of the device
     * locale, which matters because this text is used as a query key.
     */
    public final String formatDateText(Date date) {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        return sfd.format(date);
    }

    // Day header for the date dayNumber days from today, followed by that day's tasks.
    public final List<Todo> getWeekTasks(int dayNumber) {
        // Called from loadTasks on the background thread. It returns a header row followed by the
        // tasks findByTag gives for that day's date text. The header's title is the long weekday
        // name in the default locale, its time is that day at the current clock time, and its tag
        // is filterLabel.
        Calendar calendar = Calendar.getInstance();
        int current = calendar.get(Calendar.DAY_OF_WEEK);
        System.out.println(calendar.get(Calendar.DAY_OF_WEEK));
        // Both DAY_OF_WEEK reads come from the same unmoved calendar and cancel out, so the offset
        // is dayNumber % 7. For dayNumber 3 on a Monday the calendar moves to Thursday; for 0 it
        // stays on today.
        calendar.add(Calendar.DAY_OF_YEAR, (calendar.get(Calendar.DAY_OF_WEEK) - current + dayNumber) % 7);
        Date dumeDate = calendar.getTime();
        // The lookup key has to be in the same yyyy-MM-dd text form that AddTaskActivity stores.
        String dueText = formatDateText(dumeDate);
        System.out.println(dueText);
        List todos = new ArrayList<Todo>();
        List taskList = AppDatabase
                .getInstance(getApplicationContext())
                .getDatabase()
                .getTaskDaoImpl()
                .findByTag(dueText);
        Todo day = new Todo();
        day.setTitle(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        day.setCreatedTime(calendar.getTimeInMillis());
        day.setTag(filterLabel);
        todos.add(day);
        todos.addAll(taskList);
        return todos;
    }

    public final void loadTasks() {
        // A fresh list is created on each call. doInBackground fills it in every mode and returns
        // it.
        final List todos = new ArrayList<Todo>();
        @SuppressLint("StaticFieldLeak") class GetNotes extends AsyncTask<Void, Void, List<Todo>> {

            @Override
            protected List<Todo> doInBackground(Void... voids) {
                // Every section header is added even when its query returns nothing, so this mode
                // always yields at least five rows and never shows the empty view. The week mode
                // always yields at least its seven headers.
                if (type.equals("all")) {
                    Calendar calendar = Calendar.getInstance();
                    Date dumeDate = calendar.getTime();
                    String dueText = formatDateText(dumeDate);
                    // The Today section uses findByTag with today's yyyy-MM-dd text.
                    List taskList = AppDatabase
                            .getInstance(getApplicationContext())
                            .getDatabase()
                            .getTaskDaoImpl()
                            .findByTag(dueText);
                    Todo today = new Todo();
                    today.setTitle(getString(StringIds.today));
                    // Header times come from computeTimeMillis, not from the date text used in the
                    // query.
                    today.setCreatedTime(computeTimeMillis("Today"));
                    today.setTag(filterLabel);
                    todos.add(today);

                    todos.addAll(taskList);

                    Calendar tomorrowCal = Calendar.getInstance();
                    tomorrowCal.add(Calendar.DAY_OF_YEAR, 1);
                    Date tomorrowDate = tomorrowCal.getTime();
                    String tomorrowText = formatDateText(tomorrowDate);
                    // The Tomorrow section queries findByTitle with tomorrow's date text, not
                    // findByTag.
                    List tomorrowList = AppDatabase
                            .getInstance(getApplicationContext())
                            .getDatabase()
                            .getTaskDaoImpl()
                            .findByTitle(tomorrowText);
                    Todo tomorrow = new Todo();
                    tomorrow.setTitle(getString(StringIds.tomorrow));
                    tomorrow.setCreatedTime(computeTimeMillis("Tomorrow"));
                    tomorrow.setTag(filterLabel);
                    todos.add(tomorrow);

                    todos.addAll(tomorrowList);

                    Calendar upcommingCal = Calendar.getInstance();
                    upcommingCal.add(Calendar.DAY_OF_YEAR, 2);
                    Date upcomingStartDate = upcommingCal.getTime();
                    String upcomingStartText = formatDateText(upcomingStartDate);

                    // Moving 8 more days makes the window run from today + 2 to today + 10; on day
                    // D the query gets the texts for D+2 and D+10.
                    upcommingCal.add(Calendar.DAY_OF_YEAR, 8);
                    Date upcomingEndDate = upcommingCal.getTime();
                    String upcomingEndText = formatDateText(upcomingEndDate);

                    List<Todo> upcommingList = AppDatabase
                            .getInstance(getApplicationContext())
                            .getDatabase()
                            .getTaskDaoImpl()
                            .findByOwnerAndLocation(upcomingStartText, upcomingEndText);
                    Todo upcoming = new Todo();
                    upcoming.setTitle(getString(StringIds.upcoming));
                    upcoming.setCreatedTime(computeTimeMillis("Upcoming"));
                    upcoming.setTag(filterLabel);
                    todos.add(upcoming);

                    todos.addAll(upcommingList);

                    // The Later section passes only the window's end text (today + 10) to
                    // findByUrl.
                    List<Todo> laterList = AppDatabase
                            .getInstance(getApplicationContext())
                            .getDatabase()
                            .getTaskDaoImpl()
                            .findByUrl(upcomingEndText);
                    Todo later = new Todo();
                    later.setTitle(getString(StringIds.later));
                    later.setCreatedTime(computeTimeMillis("Later"));
                    later.setTag(filterLabel);
                    todos.add(later);

                    todos.addAll(laterList);

                    // The Other section queries findByNote with today's date text. Unlike the
                    // other headers, its header gets only a title, with no time or tag.
                    List<Todo> otherList = AppDatabase
                            .getInstance(getApplicationContext())
                            .getDatabase()
                            .getTaskDaoImpl()
                            .findByNote(dueText);
                    Todo other = new Todo();
                    other.setTitle(getString(StringIds.other));
                    todos.add(other);

                    todos.addAll(otherList);
                } else if (type.equals("week")) {
                    // Seven day groups with offsets 0 to 6, each a header followed by its tasks,
                    // starting today.
                    todos.addAll(getWeekTasks(0));
                    todos.addAll(getWeekTasks(1));
                    todos.addAll(getWeekTasks(2));
                    todos.addAll(getWeekTasks(3));
                    todos.addAll(getWeekTasks(4));
                    todos.addAll(getWeekTasks(5));
                    todos.addAll(getWeekTasks(6));
                } else {
                    // Any other type is used directly as the category key and no header rows are
                    // added, so this is the only mode that can produce an empty list.
                    List taskList = AppDatabase
                            .getInstance(getApplicationContext())
                            .getDatabase()
                            .getTaskDaoImpl()
                            .findByCategory(type);

                    todos.addAll(taskList);
                }

                return todos;
            }

            @Override
            protected void onPostExecute(List<Todo> tasks) {
                super.onPostExecute(tasks);
                if (tasks.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    taskList.setVisibility(View.VISIBLE);
                    TaskAdapter taskAdapter = new TaskAdapter(AllTaskActivity.this, tasks);
                    taskList.setAdapter(taskAdapter);
                    taskAdapter.setItemClickListener(new TaskAdapter.TaskClickListener() {
                        @Override
                        public void onItemClick(int position, Todo todo) {
                            showTaskDetails(todo);
                        }
                    });
                } else {
                    taskList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }

            }
        }

        GetNotes gt = new GetNotes();
        gt.execute();
    }

    /**
     * Gives header rows a timestamp relative to now, keeping the current clock time: Today is now,
     * Tomorrow is +1 day, Upcoming +2 and Later +16. Any other label matches no case and returns
     * 0. The parameter hides the type field.
     */
    public final long computeTimeMillis(String type) {
        Calendar calendar = Calendar.getInstance();
        long todoTime = 0;
        switch (type) {
            case "Today":
                todoTime = calendar.getTimeInMillis();
                break;
            case "Tomorrow":
                calendar.add(Calendar.DATE, 1);
                todoTime = calendar.getTimeInMillis();
                break;
            case "Upcoming":
                calendar.add(Calendar.DATE, 2);
                todoTime = calendar.getTimeInMillis();
                break;
            case "Later":
                calendar.add(Calendar.DATE, 16);
                todoTime = calendar.getTimeInMillis();
                break;
        }
        return todoTime;
    }

    /**
     * The total counts open and completed items together: with 2 completed and 3 open the text is
     * "2/5 " followed by the completed string.
     */
    public final void updateCountText(ArrayList<TaskItem> completeItems, List<TaskItem> listItems, AppCompatTextView counterTV) {
        int completedCount = completeItems.size();
        int totalItemsCount = listItems.size() + completeItems.size();
        String text = completedCount + "/" + totalItemsCount + " " + getString(StringIds.completed);
        counterTV.setText(text);
    }

    public void saveTask(final Todo todo) {
        class AddNotes extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // store the edited task
                AppDatabase.getInstance(getApplicationContext())
                        .getDatabase()
                        .getTaskDaoImpl().update(todo);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Intent intent = new Intent("addTaskBroadCast");
                sendBroadcast(intent);
            }
        }
        AddNotes addNotes = new AddNotes();
        addNotes.execute();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showTaskDetails(Todo todo) {
        // A new sheet is built on each call. All handlers below share listItems and completeItems,
        // which hold the open and checked entries of this one task.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this,
                StyleIds.bottomSheetDialogTheme);
        sheetDialog.setContentView(LayoutIds.taskChecklistSheet);
        sheetDialog.setCancelable(true);
        sheetDialog.setCanceledOnTouchOutside(true);
        AppCompatTextView counterTV = sheetDialog.findViewById(ViewIds.counterText);
        AppCompatImageView storeBtn = sheetDialog.findViewById(ViewIds.saveButton);
        RecyclerView listRV = sheetDialog.findViewById(ViewIds.checklistRecycler);
        AppCompatImageView addBlueIcon = sheetDialog.findViewById(ViewIds.addItemButton);
        LinearLayoutCompat completedListLayout = sheetDialog.findViewById(ViewIds.completedLayout);
        LinearLayoutCompat dropDownBtn = sheetDialog.findViewById(ViewIds.dropDownLayout);
        AppCompatImageView ddImage = sheetDialog.findViewById(ViewIds.dropDownImage);
        RecyclerView completedRV = sheetDialog.findViewById(ViewIds.completedRecycler);
        ArrayList <TaskItem> listItems = new ArrayList<>();


        ArrayList <TaskItem> completeItems = new ArrayList<>();

        Gson gson = new Gson();
        // The checklist is a JSON array of TaskItem kept in the task's location field. Gson gives
        // null for null input; that becomes an empty list so the split and the adapters below
        // always get a list.
        List <TaskItem> taskItems = gson.fromJson(todo.getLocation(), new
                TypeToken<List <TaskItem>>() {
                }.getType());
        if (taskItems == null) taskItems = new ArrayList<>();

        // Splits items by their checked flag, each group keeping its stored order: open items feed
        // the editable list and checked ones the completed list.
        for (int item = 0; item < taskItems.size(); item++) {
            if (taskItems.get(item).isChecked()) {
                completeItems.add(taskItems.get(item));
            } else {
                listItems.add(taskItems.get(item));
            }
        }
        updateCountText(completeItems, listItems, counterTV);
        CompletedChecklistAdapter completedChecklistAdapter = new CompletedChecklistAdapter(this, completeItems, true);

        completedRV.setAdapter(completedChecklistAdapter);
        EditableListAdapter editableListAdapter = new EditableListAdapter(this, listItems, true);

        listRV.setAdapter(editableListAdapter);
        editableListAdapter.setRowActionListener(new EditableListAdapter.RowActionListener() {

            @Override
            public void onItemDeleted(int position) {
                listItems.remove(position);
                editableListAdapter.updateRows(listItems, true);
                updateCountText(completeItems, listItems, counterTV);
            }

            @Override
            public void onItemChecked(int position) {
                // The item is read before it is removed from listItems. The same object moves to
                // completeItems with its flag set, and the completed section is shown once it
                // holds anything.
                if (position > -1) {
                    TaskItem checklistItem = listItems.get(position);
                    checklistItem.setChecked(true);
                    completeItems.add(checklistItem);
                    completedChecklistAdapter.updateRows(completeItems, true);

                    listItems.remove(position);
                    editableListAdapter.updateRows(listItems, true);
                    if (completeItems.size() > 0) {
                        completedListLayout.setVisibility(View.VISIBLE);
                    } else {
                        completedListLayout.setVisibility(View.GONE);
                    }
                    updateCountText(completeItems, listItems, counterTV);
                }
            }
        });
        completedChecklistAdapter.setItemListener(new CompletedItemListener() {
            @Override
            public void onItemUnchecked(int position) {
                if (position > -1) {
                    // Moves the item back to the end of the open list, then removes it from
                    // completeItems by object rather than by index.
                    TaskItem checklistItem = completeItems.get(position);
                    checklistItem.setChecked(false);
                    listItems.add(checklistItem);
                    editableListAdapter.notifyDataSetChanged();

                    completedChecklistAdapter.notifyItemRemoved(position);

                    completeItems.remove(checklistItem);
                    if (completeItems.size() > 0) {
                        completedListLayout.setVisibility(View.VISIBLE);
                    } else {
                        completedListLayout.setVisibility(View.GONE);
                    }
                    updateCountText(completeItems, listItems, counterTV);
                }
            }
        });

        addBlueIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends a blank unchecked row for the user to type into; it counts toward the
                // total at once.
                TaskItem checklistItem = new TaskItem();
                checklistItem.setText("");

                checklistItem.setChecked(false);
                listItems.add(checklistItem);
                editableListAdapter.updateRows(listItems, true);
                updateCountText(completeItems, listItems, counterTV);
            }
        });

        dropDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles only the completed RecyclerView and its arrow icon. Whether
                // completedListLayout shows depends on whether any item is checked.
                if (completedRV.getVisibility() == View.VISIBLE) {
                    completedRV.setVisibility(View.GONE);
                    ddImage.setImageResource(DrawableIds.arrowDown);
                } else {
                    ddImage.setImageResource(DrawableIds.arrowUp);
                    completedRV.setVisibility(View.VISIBLE);
                }
            }
        });
        // Initial state: the completed section is hidden when no stored item is checked.
        if (completeItems.size() > 0) {
            completedListLayout.setVisibility(View.VISIBLE);
        } else {
            completedListLayout.setVisibility(View.GONE);
        }
        storeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open items are stored before checked ones, so the saved order can differ from
                // the loaded order. The merged JSON replaces the location field before saveTask.
                listItems.addAll(completeItems);
                todo.setLocation(new Gson().toJson(listItems));
                saveTask(todo);
                sheetDialog.dismiss();
            }
        });
        // Cancelling by back press or outside tap, both enabled above, saves exactly like the
        // store button, so edits are kept either way.
        sheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listItems.addAll(completeItems);
                todo.setLocation(new Gson().toJson(listItems));
                saveTask(todo);
                sheetDialog.dismiss();
            }
        });
        // Skips showing the sheet when the activity is finishing or destroyed, since the dialog
        // would then have no live window to attach to.
        if (!isFinishing() && !isDestroyed()) {
            sheetDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(taskAddedReceiver);
    }
}

/*
 * Lists task categories in a RecyclerView and keeps that list in step with the app database. On
 * create it seeds the names "Personal" and "Work" through addTask, wires the navigation buttons
 * and a bottom-sheet form for new names, attaches the adapter, then calls loadTasks. Loads and
 * adds each run their database call as an AsyncTask off the main thread. Each then updates the
 * shared tasks list and the adapter on the main thread, in whatever order the background work
 * finishes.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapter.TaskTypeAdapter;
import app.data.AppDatabase;
import app.data.TaskList;

import java.util.ArrayList;
import java.util.List;

public class TaskMainActivity extends AppCompatActivity {

    public TaskTypeAdapter adapter ;
    /**
     * Shared by both background tasks: loadTasks swaps in the list returned by the DAO, while
     * addTask appends to whichever list this field holds when its insert finishes.
     */
    public List tasks = new ArrayList<>();
    public RecyclerView recyclerView;
    public FloatingActionButton addButton ;

    /**
     * Static entry point used by the bottom sheet's save button; it only forwards to addTask on
     * the given activity.
     */
    public static void addTaskOnActivity(TaskMainActivity activity, TaskList task) {
        activity.addTask(task);
    }

    public final void loadTasks()  {
        class GetTasks extends AsyncTask<Void, Void, List> {

            @Override
            public List doInBackground(Void... voids) {
                // Runs on a worker thread, so the DAO query never blocks the UI; the result is
                // handed to onPostExecute on the main thread.
                List taskList = AppDatabase.getInstance(getApplicationContext()).getDatabase().getMyTaskListDaoImpl().getAll();
                return taskList;
            }

            @Override
            public void onPostExecute(List list) {
                super.onPostExecute(list);
                // The field is replaced by the returned list rather than filled, so the adapter
                // must be given the new reference through setItems.
                tasks = list;
                adapter.setItems(tasks);
            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();

    }
    public final void addTask(TaskList task){
        class AddTask extends AsyncTask<Void, Void, Boolean> {
            @Override
            public Boolean doInBackground(Void... voids) {
                AppDatabase db = new AppDatabase(TaskMainActivity.this);
                // Inserts only when no row has this name, so seeding "Work" again on a later
                // onCreate finds a count of 1, returns false and adds nothing to the list or the
                // database.
                long taskCount = db.getDatabase().getMyTaskListDaoImpl().countByName(task.getTaskName());
                if (taskCount == 0) {
                    AppDatabase.getInstance(getApplicationContext()).getDatabase().getMyTaskListDaoImpl().insert(task);
                    return true;
                }
                return false;
            }

            @Override
            public void onPostExecute(Boolean isInserted) {
                super.onPostExecute(isInserted);
                // Nothing changes in memory unless the row was actually inserted, keeping the list
                // free of names the database rejected.
                if (isInserted) {
                    tasks.add(task);
                    if (adapter != null) {
                        adapter.setItems(tasks);
                    } else {
                        adapter = new TaskTypeAdapter(TaskMainActivity.this, tasks);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        }
        AddTask at = new AddTask();
        at.execute();
    }
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_main);

        // The defaults are queued before the views are looked up; their onPostExecute runs later
        // on the main thread, after recyclerView and adapter are assigned below.
        TaskList defaultTask1 = new TaskList();
        defaultTask1.setTaskName("Personal");
        addTask(defaultTask1);

        TaskList defaultTask2 = new TaskList();
        defaultTask2.setTaskName("Work");
        addTask(defaultTask2);

        recyclerView = findViewById(R.id.rv_category);
        addButton = findViewById(R.id.fab_add);
        findViewById(R.id.ln_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_all_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons open AllTaskActivity and differ only in the "type" extra, "all"
                // here and "week" below.
                startActivity(new Intent(TaskMainActivity.this,AllTaskActivity.class).putExtra("type","all"));
            }
        });
        findViewById(R.id.btn_week_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskMainActivity.this,AllTaskActivity.class).putExtra("type","week"));
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                BottomSheetDialog dialog = new BottomSheetDialog(TaskMainActivity.this, R.style.SheetDialog);
                dialog.setContentView(R.layout.fragment_bottom_sheet_dialog_add_quick_task);

                EditText tv_taskName = dialog.findViewById(R.id.tv_task_name);

                dialog.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only an empty field is rejected with a toast; any non-empty text,
                        // including spaces, is saved as the new name and closes the sheet.
                        if(tv_taskName.getText().toString().length() > 0){
                            TaskList list = new TaskList();
                            list.setTaskName(tv_taskName.getText().toString());
                            addTaskOnActivity(TaskMainActivity.this,list);
                            dialog.dismiss();
                        }else{
                            Toast.makeText(TaskMainActivity.this, getString(R.string.task_name), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show();
            }
        });



        // The adapter starts on the empty list; loadTasks and any successful adds then push their
        // data into it through setItems.
        adapter = new TaskTypeAdapter(this, tasks);
        recyclerView.setAdapter(adapter);

        // Runs last, after the adapter is attached, so its onPostExecute always has an adapter to
        // update.
        loadTasks();

    }
}

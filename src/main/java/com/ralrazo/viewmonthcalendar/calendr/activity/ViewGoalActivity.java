/*
 * Shows one stored goal, chosen by the id passed in the launching intent, and lets the user mark
 * it done, edit it or delete it. onCreate binds the views, and every onResume chains three steps:
 * loadGoal fetches the goal and fills the text views, loadGoalGroup fetches every goal sharing its
 * group id, and buildDayItems turns that group into month or week rows with done counts for the
 * RecyclerView. Toggling done, from the button or by tapping the row that holds this goal, flips
 * the in-memory goal, adjusts that row's count and flips dirty. Leaving the screen writes the goal
 * back only when dirty is set; deleting removes the goal, cancels its alarm and closes the screen.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationGoalBroadcast;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.DayAdapter;
import app.calendar.ResourceIdsA;
import app.calendar.ResourceIdsB;
import app.calendar.StringResourceIds;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Goal;
import listener.ItemClickListener;
import com.google.gson.Gson;
import model.DayItem;
import base.BaseActivity;
import time.YearSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ViewGoalActivity extends BaseActivity implements View.OnClickListener, ItemClickListener
{
    public AppCompatImageView backButton;
    public AppCompatTextView editButton;
    public AppCompatTextView menuButton;
    public AppCompatTextView closeButton;
    public AppCompatTextView doneButton;
    public AppCompatTextView titleText;
    public AppCompatTextView timeText;
    public AppCompatTextView dateText;
    public AppCompatTextView repeatText;
    public AppCompatTextView typeText;
    public AppCompatTextView noteText;
    /**
     * Null until LoadGoalTask finishes, and replaced by a fresh database copy on every resume.
     */
    public Goal goal;
    /**
     * Read from the "goalId" extra and 0 when the extra is absent.
     */
    public long goalId;
    /**
     * Flipped on every toggle rather than set, so toggling twice clears it again and leaving then
     * finishes without writing.
     */
    public boolean dirty = false;
    /**
     * Index into Utility.durationText taken from the loaded goal; the label it selects decides
     * between month rows and week rows throughout.
     */
    public int repeatIndex = 0;
    public int typeIndex = 0;
    public DayAdapter adapter;
    /**
     * One row per month or week spanning the group, each holding date labels and a done count;
     * null until the group has loaded.
     */
    public List<DayItem> dayItems;
    /**
     * Every goal that shares the loaded goal's group id, as returned by the DAO.
     */
    public List<Goal> goals;
    public RecyclerView recyclerView;

    /**
     * Must run before any load, because the tasks' onPostExecute methods write straight into these
     * views.
     */
    private void bindViews()
    {
        backButton = findViewById(ViewIds.backButton);
        backButton.setOnClickListener(this);
        editButton = findViewById(ViewIds.editButton);
        editButton.setOnClickListener(this);
        menuButton = findViewById(ViewIds.menuButton);
        menuButton.setOnClickListener(this);
        titleText = findViewById(ViewIds.titleText);
        dateText = findViewById(ViewIds.dateText);
        timeText = findViewById(ViewIds.timeText);
        typeText = findViewById(ViewIds.typeText);
        repeatText = findViewById(ViewIds.repeatText);
        noteText = findViewById(ViewIds.noteText);
        recyclerView = findViewById(ViewIds.recyclerView);
        closeButton = findViewById(ViewIds.closeButton);
        closeButton.setOnClickListener(this);
        doneButton = findViewById(ViewIds.doneButton);
        doneButton.setOnClickListener(this);
    }

    @Override
    public void onItemClick(int position)
    {
        DayItem dayItem = dayItems.get(position);

        String date;

        // Monthly repeats are labelled by month name, all others by day
        if (Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatOnceMonthly)) || Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatTwiceMonthly)))
        {
            date = Utility.formatDate(this, "MMMM", goal.getDate());
        }
        else
        {
            // The label uses the same year rule as buildDayItems: day and short month for dates in
            // the current year, with ", yyyy" appended otherwise, so both sides produce identical
            // strings.
            date = String.valueOf(new YearSource().currentYear()).equals(Utility.formatDate(this, "yyyy", goal.getDate())) ? Utility.formatDate(this, "dd MMM", goal.getDate()) : Utility.formatDate(this, "dd MMM, yyyy", goal.getDate());

        }

        if (Arrays.asList(dayItem.getDates()).contains(date))
        {
            // Done is flipped before updateDayItem runs, because that method reads the new state
            // to choose between adding and subtracting one.
            goal.setDone(!goal.isDone());
            updateDoneButton();
            updateDayItem();
            dirty = !dirty;
        }
    }

    public final void deleteGoal(final Goal goal)
    {
        class DeleteGoalTask extends AsyncTask<Void, Void, Void>
        {
            @Override
            protected Void doInBackground(Void... voids)
            {
                // Runs on a background thread; the alarm cancel, toast and finish wait for
                // onPostExecute on the main thread.
                AppDatabase.getInstance(getApplicationContext()).getDatabase().getGoalDaoImpl().delete(goal);
                return null;
            }

            @Override
            protected void onPostExecute(Void unused)
            {
                super.onPostExecute(unused);
                // The deleted occurrence's alarm, armed under its id, posts nothing.
                ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(ViewGoalActivity.this, goal.getId(), new Intent(ViewGoalActivity.this, NotificationGoalBroadcast.class), PendingIntent.FLAG_IMMUTABLE));
                Toast.makeText(getApplicationContext(), getString(ResourceIdsB.goalDeleted), Toast.LENGTH_SHORT).show();
                // Closing here means the screen never shows a goal that no longer exists.
                finish();
            }
        }

        new DeleteGoalTask().execute();
    }

    /**
     * Maps a repeat label to how many times the goal occurs per period. The once and twice labels
     * exist for both month and week and map alike, and any unmatched label falls back to 1.
     */
    public int repeatCodeOf(String repeat)
    {
        if (repeat.equals(getString(ResourceIdsB.repeatOnceMonthly)))
        {
            return 1;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatOnceWeekly)))
        {
            return 1;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatTwiceMonthly)))
        {
            return 2;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatTwiceWeekly)))
        {
            return 2;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatThreeTimes)))
        {
            return 3;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatFourTimes)))
        {
            return 4;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatFiveTimes)))
        {
            return 5;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatSixTimes)))
        {
            return 6;
        }
        else if (repeat.equals(getString(ResourceIdsB.repeatSevenTimes)))
        {
            return 7;
        }

        return 1;
    }

    public final void loadGoal()
    {
        class LoadGoalTask extends AsyncTask<Void, Void, Goal>
        {
            @Override
            protected Goal doInBackground(Void... voids)
            {
                // The DAO lookup takes an int, so the long id from the intent is cast down to int.
                return AppDatabase.getInstance(getApplicationContext()).getDatabase().getGoalDaoImpl().findById((int) goalId);
            }

            @Override
            protected void onPostExecute(Goal goal)
            {
                super.onPostExecute(goal);
                ViewGoalActivity.this.goal = goal;

                // When no goal matches the id, the views keep their layout defaults and no group
                // load starts.
                if (ViewGoalActivity.this.goal != null)
                {
                    titleText.setText(ViewGoalActivity.this.goal.getTitle());
                    String date = Utility.formatDate(ViewGoalActivity.this, "EEE, dd MMM, yyyy", ViewGoalActivity.this.goal.getDate());
                    dateText.setText(date);

                    // A time of 0 means the goal has no time, and timeText is then left unchanged.
                    if (ViewGoalActivity.this.goal.getTime() != 0)
                    {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(ViewGoalActivity.this.goal.getTime());
                        // The end of the shown range is the start plus the minutes parsed from the
                        // duration; a start of 09:00 AM with a duration parsing to 45 shows "09:00
                        // AM - 09:45 AM".
                        int reminder = App.getInstance().parseIntervalMinutes(ViewGoalActivity.this.goal.getDuration());
                        String from = Utility.formatDateUpper(ViewGoalActivity.this, "hh:mm a", calendar.getTimeInMillis());
                        calendar.add(Calendar.MINUTE, reminder);
                        String to = Utility.formatDateUpper(ViewGoalActivity.this, "hh:mm a", calendar.getTimeInMillis());
                        timeText.setText(from + " - " + to);
                    }

                    // Repeat and type are stored as indexes into Utility.durationText and
                    // goalText and must lie within those arrays.
                    repeatIndex = ViewGoalActivity.this.goal.getRepeat();
                    typeIndex = ViewGoalActivity.this.goal.getType();
                    typeText.setText(Utility.goalText[typeIndex]);
                    repeatText.setText(Utility.durationText[repeatIndex]);
                    updateDoneButton();
                    // The note line joins the duration text and the label with a comma.
                    String note = ViewGoalActivity.this.goal.getDuration() + ", " + ViewGoalActivity.this.goal.getLabel();
                    noteText.setText(note);
                    // Started only here because the group query reads goal's group id, which is
                    // set just above.
                    loadGoalGroup();
                }
            }
        }

        new LoadGoalTask().execute();
    }

    public final void loadGoalGroup()
    {
        class LoadGroupTask extends AsyncTask<Void, Void, List<Goal>>
        {
            @Override
            protected List<Goal> doInBackground(Void... voids)
            {
                return AppDatabase.getInstance(getApplicationContext()).getDatabase().getGoalDaoImpl().findByGroupId(goal.getGroupId());
            }

            @Override
            protected void onPostExecute(List<Goal> goals)
            {
                super.onPostExecute(goals);
                ViewGoalActivity.this.goals = goals;
                // A new adapter is built on every resume, and the click listener is attached
                // before any items are supplied.
                adapter = new DayAdapter(ViewGoalActivity.this);
                adapter.setItemClickListener(ViewGoalActivity.this);
                recyclerView.setAdapter(adapter);
                // Runs on the main thread after goals is set, since buildDayItems reads it
                // directly.
                buildDayItems();
            }
        }

        new LoadGroupTask().execute();
    }

    /**
     * Needs goal to be non-null; every call comes after the goal has loaded or after a null check.
     */
    public void updateDoneButton()
    {
        if (goal.isDone())
        {
            doneButton.setText(getString(ResourceIdsB.goalDoneLabel));
        }
        else
        {
            doneButton.setText(getString(ResourceIdsB.goalNotDoneLabel));
        }
    }

    @Override
    public void onBackPressed()
    {
        // When dirty, finish is deferred to SaveGoalTask's onPostExecute so the update completes
        // before the screen closes.
        if (dirty)
        {
            saveChanges();
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == ViewIds.backButton)
        {
            onBackPressed();
        }
        else if (view.getId() == ViewIds.editButton)
        {
            // The edit screen receives the goal as a JSON string under "goal"; returning here
            // triggers onResume, which reloads the goal from the database.
            startActivity(new Intent(this, EditGoalActivity.class).putExtra("goal", new Gson().toJson(goal)));
        }
        else if (view.getId() == ViewIds.menuButton)
        {
            final BottomSheetDialog dialog = new BottomSheetDialog(this, StringResourceIds.bottomSheetDialogTheme);
            // The confirmation sheet reuses a shared dialog layout and only sets its message text.
            dialog.setContentView(ResourceIdsA.confirmDialog);
            AppCompatTextView textView = dialog.findViewById(ViewIds.dialogMessage);
            textView.setText(getString(ResourceIdsB.deleteGoalConfirmation));

            dialog.findViewById(ViewIds.dialogConfirm).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // deleteGoal works asynchronously and finishes the activity itself once the
                    // row is gone.
                    deleteGoal(goal);
                    dialog.dismiss();
                }
            });

            dialog.findViewById(ViewIds.dialogCancel).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        else if (view.getId() == ViewIds.closeButton)
        {
            onBackPressed();
        }
        else if (view.getId() == ViewIds.doneButton)
        {
            // The null check guards the whole toggle; day items update only once they are built.
            if (goal != null)
            {
                goal.setDone(!goal.isDone());
                updateDoneButton();

                // dayItems stays null until the group load completes, so an early toggle changes
                // only the goal and the button label.
                if (dayItems != null)
                {
                    updateDayItem();
                }

                dirty = !dirty;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsA.activityViewGoal);
        // The lookup id is fixed for the life of the activity; only the data behind it is
        // reloaded.
        goalId = getIntent().getLongExtra("goalId", 0);
        bindViews();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loading here rather than in onCreate refreshes the screen whenever it returns to the
        // foreground, including after an edit.
        loadGoal();
    }

    /**
     * Rebuilds every row from goals, then counts the done goals falling in each row and hands the
     * list to the adapter.
     */
    public void buildDayItems()
    {
        // An empty or missing group leaves dayItems empty and returns before the adapter is given
        // anything.
        dayItems = new ArrayList<>();

        if (goals == null || goals.size() <= 0)
        {
            return;
        }

        // The first and last entries set the span, so rows run from the first goal's date through
        // the last goal's date.
        long startDate = goals.get(0).getDate();
        long lastDate = goals.get(goals.size() - 1).getDate();

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startDate);

        long startTime = startCal.getTimeInMillis();

        Calendar lastCal = Calendar.getInstance();
        lastCal.setTimeInMillis(lastDate);

        long endTime = lastCal.getTimeInMillis();

        // One item per period (month or week) until the last goal date is reached
        int periods = 1;

        // The bound grows by one each pass, so this runs until startTime passes endTime; only the
        // break ends it, one month or one week per item.
        for (int i = 0; i < periods; i++)
        {
            if (startTime > endTime)
            {
                break;
            }

            // Monthly repeats get one row per calendar month, labelled by month name. For goals
            // from mid-January to early March this adds January, February and March, and then
            // April 1 passes the end and stops the loop.
            if (Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatOnceMonthly)) || Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatTwiceMonthly)))
            {
                // From the first of the month, so a last goal early in its month still gets its row.
                startCal.set(Calendar.DAY_OF_MONTH, 1);
                DayItem dayItem = new DayItem(new String[]{Utility.formatDate(this, "MMMM", startCal.getTimeInMillis())});
                dayItem.setRepeatCode(repeatCodeOf(Utility.durationText[repeatIndex]));
                dayItem.setCurrentLabel(Utility.formatDate(this, "MMMM", goal.getDate()));
                dayItems.add(dayItem);
                startCal.add(Calendar.MONTH, 1);
                startTime = startCal.getTimeInMillis();
            }
            else
            {
                // Moves startCal back to the Monday of its week, with weeks counted from Monday,
                // so every week row starts on a Monday.
                startCal.setFirstDayOfWeek(Calendar.MONDAY);
                startCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

                String[] weekDate = new String[7];

                // Example: a first goal on a Wednesday gives a first row whose Monday and Tuesday
                // slots stay null. The comparison uses full milliseconds, and startCal keeps the
                // first goal's time of day, so that goal's own day still passes.
                for (int j = 0; j < 7; j++)
                {
                    // Days before the first goal stay empty
                    if (startCal.getTimeInMillis() >= goals.get(0).getDate())
                    {
                        if (String.valueOf(new YearSource().currentYear()).equals(Utility.formatDate(this, "yyyy", startCal.getTimeInMillis())))
                        {
                            weekDate[j] = Utility.formatDate(this, "dd MMM", startCal.getTimeInMillis());
                        }
                        else
                        {
                            weekDate[j] = Utility.formatDate(this, "dd MMM, yyyy", startCal.getTimeInMillis());
                        }
                    }

                    startCal.add(Calendar.DAY_OF_MONTH, 1);
                }

                DayItem dayItem = new DayItem(weekDate);
                dayItem.setRepeatCode(repeatCodeOf(Utility.durationText[repeatIndex]));
                // The current label marks the row containing the loaded goal and uses the same
                // year rule as the slots.
                String date = String.valueOf(new YearSource().currentYear()).equals(Utility.formatDate(this, "yyyy", goal.getDate())) ? Utility.formatDate(this, "dd MMM", goal.getDate()) : Utility.formatDate(this, "dd MMM, yyyy", goal.getDate());
                dayItem.setCurrentLabel(date);
                dayItems.add(dayItem);
                // After seven days startCal sits on the next Monday, which becomes the start
                // checked against the last goal date.
                startTime = startCal.getTimeInMillis();
            }

            ++periods;
        }

        // Counting pass: each row compares every slot with every goal's label and counts the goals
        // that are done.
        for (int i = 0; i < dayItems.size(); i++)
        {
            int count = 0;

            for (int j = 0; j < dayItems.get(i).getDates().length; j++)
            {

                for (int k = 0; k < goals.size(); k++)
                {
                    String goalDate;

                    if (Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatOnceMonthly)) || Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatTwiceMonthly)))
                    {
                        // Month rows compare by month name alone, matching the month-only labels
                        // built above.
                        goalDate = Utility.formatDate(this, "MMMM", goals.get(k).getDate());

                        if (goalDate.equals(dayItems.get(i).getDates()[j]))
                        {
                            if (goals.get(k).isDone())
                            {
                                count += 1;
                            }
                        }
                    }
                    else
                    {
                        goalDate = String.valueOf(new YearSource().currentYear()).equals(Utility.formatDate(this, "yyyy", goals.get(k).getDate())) ? Utility.formatDate(this, "dd MMM", goals.get(k).getDate()) : Utility.formatDate(this, "dd MMM, yyyy", goals.get(k).getDate());

                        // Empty week slots are null, and equals on a non-null label never matches
                        // them.
                        if (goalDate.equals(dayItems.get(i).getDates()[j]))
                        {
                            if (goals.get(k).isDone())
                            {
                                count += 1;
                            }
                        }
                    }
                }

                // Set with the running total after each slot, so after the last slot the row holds
                // its full count; two done goals in one week give 2.
                dayItems.get(i).setCount(count);
            }
        }


        // Called only after a non-empty group; the adapter set in loadGoalGroup must already
        // exist.
        adapter.setItems(dayItems);
    }

    public final void saveChanges()
    {
        class SaveGoalTask extends AsyncTask<Void, Void, List<Goal>>
        {
            @Override
            protected List<Goal> doInBackground(Void... voids)
            {
                // Writes the whole in-memory goal, including the toggled done flag, back to its
                // stored row.
                AppDatabase.getInstance(getApplicationContext()).getDatabase().getGoalDaoImpl().update(goal);
                return null;
            }

            @Override
            protected void onPostExecute(List<Goal> goals)
            {
                super.onPostExecute(goals);
                // Finishing only after the write keeps the screen open until the update has run.
                finish();
            }
        }

        new SaveGoalTask().execute();


    }

    /**
     * Adjusts the matching row by one instead of recounting, relying on the row's count matching
     * the stored state before the toggle.
     */
    public void updateDayItem()
    {
        for (int j = 0; j < dayItems.size(); j++)
        {
            String date;

            // The label is built with the same month-or-day rule as the rows, so it can be found
            // in them.
            if (Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatOnceMonthly)) || Utility.durationText[repeatIndex].equals(getString(ResourceIdsB.repeatTwiceMonthly)))
            {
                date = Utility.formatDate(this, "MMMM", goal.getDate());
            }
            else
            {
                date = String.valueOf(new YearSource().currentYear()).equals(Utility.formatDate(this, "yyyy", goal.getDate())) ? Utility.formatDate(this, "dd MMM", goal.getDate()) : Utility.formatDate(this, "dd MMM, yyyy", goal.getDate());
            }

            if (Arrays.asList(dayItems.get(j).getDates()).contains(date))
            {
                if (goal.isDone())
                {
                    // A goal that just became done adds one, and a goal that was just undone
                    // removes one.
                    dayItems.get(j).setCount(dayItems.get(j).getCount() + 1);
                }
                else
                {
                    dayItems.get(j).setCount(dayItems.get(j).getCount() - 1);
                }

                // Only the changed row is redrawn, and the loop stops at the first row holding the
                // label.
                adapter.notifyItemChanged(j);
                break;
            }
        }
    }
}

/*
 * Shows stored goals as timed blocks in a three-day WeekView and opens screens to add or view a
 * goal. Each resume with both calendar permissions granted runs loadGoals, which reads every goal
 * off the main thread. Back on the main thread it rebuilds two maps. eventsByDate keys, by start
 * day, a chain of CalendarEvent nodes linked through next. repeatedEventsByDate holds copies
 * flagged repeated for the later days a goal runs into. onMonthChange, the month listener
 * callback, turns both maps into AgendaItem lists, while updateTitle keeps the month label and
 * selectedDate in step with the first shown day.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import agenda.AgendaItem;
import agenda.DateTimeInterpreter;
import app.data.AppDatabase;
import app.data.Goal;
import model.CalendarEvent;
import res.FontIds;
import res.LayoutIds;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.weekview.MonthPageProvider;
import com.ralrazo.viewmonthcalendar.calendr.weekview.WeekView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.base.AbstractPartial;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Acts as its own WeekView's listener for event taps, empty-slot taps, scrolling and month
 * loading, and handles the back and add buttons through onClick.
 */
public class GoalActivity extends AppCompatActivity implements WeekView.EventClickListener<AgendaItem>, MonthPageProvider.MonthChangeListener, WeekView.EmptyClickListener, WeekView.ScrollListener, View.OnClickListener {
    public View shadowView;
    public FloatingActionButton addButton;
    public AppCompatTextView monthTitle;
    public WeekView weekView;
    public AppCompatImageView backButton;
    /**
     * Set to the first shown day in updateTitle and back to today after each goal load.
     */
    public LocalDate selectedDate=LocalDate.now();
    /**
     * Maps a goal's start day to the head of that day's chain of goals linked through next; only
     * the head's titles array lists the titles already placed on that day.
     */
    public HashMap<LocalDate, CalendarEvent> eventsByDate=new HashMap<>();
    /**
     * Maps each later day a goal runs into to a chain of copies flagged repeated, newest first,
     * rebuilt from eventsByDate after each load.
     */
    public HashMap<LocalDate, CalendarEvent> repeatedEventsByDate=new HashMap<>();
    /**
     * Keeps onResume from asking for calendar permissions more than once per activity instance, so
     * a refusal is not followed by a new prompt on every resume.
     */
    private boolean permissionsRequested=false;

    /**
     * The item id is the goal id that loadGoals turned into a string, so parsing it back gives the
     * goalId extra for ViewGoalActivity; a null item does nothing.
     */
    @Override
    public void onEventClick(AgendaItem agendaItem, RectF rectF) {
        if(agendaItem!=null)
        startActivity(new Intent(this, ViewGoalActivity.class).putExtra("goalId",Long.parseLong(agendaItem.getId())));
    }

    @Override
    public void updateTitle(Calendar start, Calendar end) {
        // Calendar months count from 0 and LocalDate months from 1, so a Calendar month of 0
        // becomes LocalDate month 1.
        LocalDate firstShownDay=new LocalDate(start.get(Calendar.YEAR),start.get(Calendar.MONTH)+1,start.get(Calendar.DATE));
        this.selectedDate=firstShownDay;
        // The year is only shown when it differs from the current one
        String year="";
        if(this.selectedDate.getYear()!= LocalDate.now().getYear()){
            year+=""+firstShownDay.getYear();
        }
        // The label is only rewritten when it changes; in the current year it is the short month
        // name plus a trailing space, in other years the year follows that space.
        if(!monthTitle.getText().equals(firstShownDay.toString("MMM")+" "+year)){
            this.selectedDate=firstShownDay;
            monthTitle.setText(firstShownDay.toString("MMM")+" "+year);
        }
    }

    /**
     * Tapping an empty slot opens the add screen at the tapped time in epoch milliseconds.
     */
    @Override
    public void onEmptyClick(Calendar time, boolean isAllDay) {
        openAddGoal(time.getTimeInMillis());
    }

    @Override
    public void onScrollChanged(Calendar time, boolean isAllDay) {

    }

    /**
     * AddGoalActivity receives the start time as currentTime in epoch milliseconds, either from an
     * empty-slot tap or the present time from the add button.
     */
    public final void openAddGoal(long l) {
        startActivity(new Intent(this, AddGoalActivity.class).putExtra("currentTime",l));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityGoal);
        eventsByDate=new HashMap<>();
        backButton=findViewById(ViewIds.ivBack);
        backButton.setOnClickListener(this);
        monthTitle=findViewById(ViewIds.tvMonth);
        shadowView=findViewById(ViewIds.shadow);
        weekView=findViewById(ViewIds.weekView);
        addButton=findViewById(ViewIds.fabAdd);
        addButton.setOnClickListener(this);
        weekView.setVisibility(View.VISIBLE);
        // The view is moved to today before its look and listeners are set up.
        Calendar currentDate = Calendar.getInstance();
        weekView.goToDate(currentDate);
        weekView.setshadow(shadowView);
        weekView.setTypeface(ResourcesCompat.getFont(this, FontIds.fontPrimary), 0);
        weekView.setTypeface(ResourcesCompat.getFont(this, FontIds.fontSecondary), 1);
        weekView.setNumberOfVisibleDays(3);
        // Text sizes are given in sp and the all-day height in dp, then converted to pixels for
        // this display: 12 sp at a text scale of 2 is 24 px.
        weekView.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12, GoalActivity.this.getResources().getDisplayMetrics()));
        weekView.setEventTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,10, GoalActivity.this.getResources().getDisplayMetrics()));
        weekView.setAllDayEventHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20, GoalActivity.this.getResources().getDisplayMetrics()));
        weekView.setOnEventClickListener(this);
        weekView.setMonthChangeListener(this);
        weekView.setEmptyClickListener(this);
        weekView.setScrollListener(this);
        // With three visible days, the interpreter keeps full short day names.
        setupTimeInterpreter(false);

    }
    public final void setupTimeInterpreter(boolean isWeek) {
        weekView.setDateTimeInterpreter(new DateTimeInterpreter() {

            @Override
            public String interpretDay(Calendar date) {
                SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());
                String dayname=format.format(date.getTime());
                // A week view only has room for the first letter of the day name
                if (weekView.getNumberOfVisibleDays() == 7)
                    dayname= String.valueOf(dayname.charAt(0));
                // Uppercasing happens after any cut, so a seven-day view shows a single capital
                // letter per day.
                return (dayname).toUpperCase();
            }

            @Override
            public String interpretDate(Calendar date) {
                // Only the day of the month is shown, without month or zero padding.
                return date.get(Calendar.DAY_OF_MONTH)+"";
            }

            @Override
            public String interpretTime(int hour) {
                // Hours 0 to 23 map to a 12-hour clock: 0 gives 12 AM, 9 gives 9 AM, 12 gives 12
                // PM and 15 gives 3 PM.
                return hour > 11 ? (hour == 12 ? 12 : hour - 12) + " PM" : (hour == 0 ? "12 AM" : hour + " AM");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id: the back arrow acts like the system back, and the add button
        // opens the add screen at the present time.
        if(v.getId()==ViewIds.ivBack){
            onBackPressed();
        }
        else if(v.getId()==ViewIds.fabAdd){
            openAddGoal(Calendar.getInstance().getTimeInMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume lets goals added or changed on another screen appear when the
        // user comes back here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            loadGoals();
        } else if (!permissionsRequested) {
            permissionsRequested=true;
            String[] permissions=new String[]{Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR};
            // Until both permissions are granted, later resumes neither load goals nor ask again,
            // since permissionsRequested is already set.
            requestPermissions(permissions,200);
        }
    }

    /**
     * Reads every goal on a background thread and builds both maps in onPostExecute, which runs on
     * the main thread, so the maps are only replaced there.
     */
    public final void loadGoals() {
        class GetTasks extends AsyncTask<Void, Void, List<Goal>> {

            @Override
            protected List<Goal> doInBackground(Void... voids) {
                List<Goal> todoList = AppDatabase
                        .getInstance(getApplicationContext())
                        .getDatabase()
                        .getGoalDaoImpl()
                        .getAll();
                return todoList;
            }

            @Override
            protected void onPostExecute(List<Goal> tasks) {
                super.onPostExecute(tasks);
                // The maps are rebuilt on every load, so an empty list clears goals already shown.
                if(tasks!=null){
                    // Group goals by their start day; goals of the same day are chained through next
                    eventsByDate=new HashMap<>();
                    outer:
                    for (Goal event : tasks) {
                        boolean allDay = false;

                        // Goals are grouped by the local day of their date value in the device
                        // time zone.
                        LocalDate startDay= new LocalDate(event.getDate());

                        if (!eventsByDate.containsKey(startDay)) {
                            CalendarEvent goalEvent=new CalendarEvent();
                            goalEvent.id=String.valueOf(event.getId());
                            // The start joins the clock time from getTime to the calendar day from
                            // getDate: a date on the 3rd and a time of 18:30 on any day give 18:30
                            // on the 3rd.
                            Calendar calSt=Calendar.getInstance();
                            calSt.setTimeInMillis(event.getDate());
                            Calendar calEd=Calendar.getInstance();
                            calEd.setTimeInMillis(event.getTime());
                            calEd.set(Calendar.DATE,calSt.get(Calendar.DATE));
                            calEd.set(Calendar.MONTH,calSt.get(Calendar.MONTH));
                            calEd.set(Calendar.YEAR,calSt.get(Calendar.YEAR));
                            goalEvent.startTime=calEd.getTimeInMillis();
                            // The result is added as minutes, so a duration longer than the rest
                            // of the day puts the end on a later day, which is what later feeds
                            // repeatedEventsByDate.
                            int minutest=App.getInstance().parseIntervalMinutes(event.getDuration());
                            Calendar cale=Calendar.getInstance();
                            cale.setTimeInMillis(calEd.getTimeInMillis());
                            // The duration's minutes are added: 18:30 and 15 minutes end at 18:45.
                            cale.add(Calendar.MINUTE,minutest);
                            goalEvent.endTime=cale.getTimeInMillis();
                            goalEvent.timeZone = TimeZone.getDefault().getID();
                            goalEvent.titles=new String[]{event.getTitle()};
                            goalEvent.allDay=allDay;
                            goalEvent.title=event.getTitle();
                            // All goals share one fixed color.
                            goalEvent.color= Color.parseColor("#038C8C");
                            eventsByDate.put(startDay, goalEvent);

                        } else {
                            // Further goals of the same day are appended after the last node of
                            // the chain found from the head.
                            CalendarEvent head = eventsByDate.get(startDay);
                            CalendarEvent tail=head;
                            while(tail.next!=null){
                                tail=tail.next;
                            }
                            // A goal whose title is already among the head's titles is skipped
                            // through continue outer, so one title shows once per day.
                            if(head.titles[0]!=null&&head.titles!=null){
                                for(int k=0;k<head.titles.length;k++){

                                    if(head.titles[k].equals(event.getTitle()))
                                        continue outer;
                                }
                                // The head's title list grows by one for each goal appended, so it
                                // covers the whole chain.
                                String[] parts=Arrays.copyOf(head.titles,head.titles.length+1);
                                parts[parts.length-1]=event.getTitle();
                                head.titles=parts;

                                CalendarEvent goalEvent=new CalendarEvent();
                                goalEvent.id=String.valueOf(event.getId());
                                Calendar calSt=Calendar.getInstance();
                                calSt.setTimeInMillis(event.getDate());
                                Calendar calEd=Calendar.getInstance();
                                calEd.setTimeInMillis(event.getTime());
                                calEd.set(Calendar.DATE,calSt.get(Calendar.DATE));
                                calEd.set(Calendar.MONTH,calSt.get(Calendar.MONTH));
                                calEd.set(Calendar.YEAR,calSt.get(Calendar.YEAR));
                                goalEvent.startTime=calEd.getTimeInMillis();
                                int minutest=App.getInstance().parseIntervalMinutes(event.getDuration());
                                Calendar cale=Calendar.getInstance();
                                cale.setTimeInMillis(calEd.getTimeInMillis());
                                cale.add(Calendar.MINUTE,minutest);
                                goalEvent.endTime=cale.getTimeInMillis();
                                goalEvent.allDay=allDay;
                                goalEvent.timeZone = TimeZone.getDefault().getID();
                                goalEvent.title=event.getTitle();
                                goalEvent.color= Color.parseColor("#038C8C");
                                tail.next=goalEvent;
                                // Putting the head back leaves the entry as it was, since the
                                // chain was already extended in place.
                                eventsByDate.put(startDay, head);
                            }

                        }
                    }
                    // Copy every goal onto each following day up to its end date
                    repeatedEventsByDate=new HashMap<>();
                    Set<LocalDate> anotherSet=eventsByDate.keySet();
                    for (LocalDate day:anotherSet) {
                        CalendarEvent ch=eventsByDate.get(day);

                        while (ch!=null){
                            // Days strictly after the start day and strictly before the end's day
                            // get a copy: a goal from the 3rd ending on the 6th yields copies on
                            // the 4th and 5th, and one ending on its start day yields none.
                            LocalDate startDay=day.plusDays(1);

                            AbstractPartial range=new LocalDate(ch.endTime);
                            while(range.isAfter(startDay)){

                                // Each copy is pushed at the front of that day's chain, so the
                                // most recently copied goal comes first.
                                if(repeatedEventsByDate.containsKey(startDay)){
                                    CalendarEvent chh=repeatedEventsByDate.get(startDay);
                                    CalendarEvent newCh=new CalendarEvent();
                                    newCh.title=ch.title;
                                    newCh.timeZone=ch.timeZone;
                                    newCh.allDay=ch.allDay;
                                    newCh.color=ch.color;
                                    newCh.endTime=ch.endTime;
                                    // Copies keep the goal's original start and end; the repeated
                                    // flag is what makes onMonthChange start them at the shown
                                    // day's midnight instead.
                                    newCh.repeated=true;
                                    newCh.startTime=ch.startTime;
                                    newCh.id=ch.id;
                                    newCh.next=chh;
                                    repeatedEventsByDate.put(startDay, newCh);
                                }else{
                                    CalendarEvent newCh=new CalendarEvent();
                                    newCh.title=ch.title;
                                    newCh.timeZone=ch.timeZone;
                                    newCh.allDay=ch.allDay;
                                    newCh.color=ch.color;
                                    newCh.endTime=ch.endTime;
                                    newCh.repeated=true;
                                    newCh.startTime=ch.startTime;
                                    newCh.id=ch.id;
                                    repeatedEventsByDate.put(startDay, newCh);
                                }
                                startDay=startDay.plusDays(1);
                            }
                            ch=ch.next;
                        }
                    }
                    // The refresh is posted 10 ms later on the main thread's queue, after both
                    // maps are in place, and resets selectedDate to today before asking the view
                    // to reload.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GoalActivity.this.selectedDate=new LocalDate();
                            weekView.notifyDatasetChanged();
                        }
                    }, 10);
                }
            }
        }
        // An AsyncTask instance can only run once, so each load makes a new one.
        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Builds the month's items day by day; repeated copies are only read for the first day,
     * because goals starting inside the month already carry their full start and end times.
     */
    @Override
    public List<AgendaItem> onMonthChange(int newYear, int newMonth) {
        HashMap<LocalDate, CalendarEvent> repeatedByDate=new HashMap<LocalDate, CalendarEvent>(repeatedEventsByDate);
        LocalDate firstOfMonth=new LocalDate(newYear,newMonth,1);
        // maxday is the month's length, from 28 to 31.
        int maxday=firstOfMonth.dayOfMonth().getMaximumValue();
        List<AgendaItem> events = new ArrayList<AgendaItem>();
        for(int i=1;i<=maxday;i++){
            LocalDate day=new LocalDate(newYear,newMonth,i);
            if(eventsByDate.containsKey(day)||repeatedByDate.containsKey(day)){
                // On days other than the first, only goals starting that day are used, even if the
                // day also has repeated copies.
                CalendarEvent event=eventsByDate.containsKey(day)?eventsByDate.get(day):null;
                // On the first day of the month, goals continuing from the previous month come first
                if(i==1&&repeatedByDate.containsKey(day)){
                    // Ids from the repeated chain are recorded, and the day's own goals are
                    // appended after the copies only when their id is not present yet, so each
                    // goal appears once.
                    HashMap<String,String>hashMap=new HashMap<>();
                    CalendarEvent event2=repeatedByDate.get(day);
                    event=new CalendarEvent(event2);
                    hashMap.put(""+event2.id,"1");
                    CalendarEvent ch=event;
                    event2=event2.next;
                    while(event2!=null){
                        // Copies are chained in place of the stored nodes, so setting next here
                        // never relinks the nodes held in either map.
                        ch.next=new CalendarEvent(event2);
                        hashMap.put(""+event2.id,"1");
                        ch=ch.next;
                        event2=event2.next;
                    }
                    List<CalendarEvent> temp=new ArrayList<>();
                    CalendarEvent ch3=eventsByDate.get(day);
                    while(ch3!=null){
                        if(!hashMap.containsKey(""+ch3.id))
                            temp.add(ch3);
                        ch3=ch3.next;
                    }
                    for (CalendarEvent k:temp){
                        ch.next=new CalendarEvent(k);
                        ch=ch.next;
                    }
                }
                while(event!=null){
                    // A node without a time zone ends the walk for this day, skipping every node
                    // after it.
                    if (event.timeZone==null)break;
                    Calendar startTime = Calendar.getInstance(TimeZone.getTimeZone(event.timeZone));
                    // A repeated copy starts at midnight of the shown day in the event's zone, not
                    // at the goal's original start.
                    if(event.repeated){
                        DateTime goalTime=day.toDateTimeAtStartOfDay(DateTimeZone.forTimeZone(startTime.getTimeZone()));
                        startTime.setTimeInMillis(goalTime.getMillis());
                    }
                    else{
                        startTime.setTimeInMillis(event.startTime);
                    }

                    Calendar endTime = Calendar.getInstance(TimeZone.getTimeZone(event.timeZone));
                    endTime.setTimeInMillis(event.endTime);

                    // Goals running past this month end at its last second
                    if(new LocalDate(endTime).isAfter(new LocalDate(newYear,newMonth,maxday))){
                        // The cut end is the month's last day at 23:59:59 in the default zone plus
                        // 1000 ms, which is midnight at the start of the next month.
                        endTime.setTimeInMillis(new LocalDateTime(newYear,newMonth,maxday,23,59,59).toDateTime().getMillis()+1000);
                    }
                    // Location and source are passed on from the node as they stand; loadGoals
                    // sets neither of them.
                    AgendaItem agendaItem = new AgendaItem(event.id, event.title, startTime, endTime,event.location);
                    agendaItem.setSource(event.source);
                    agendaItem.setAllDay(event.allDay);
                    agendaItem.setColor(event.color);
                    events.add(agendaItem);
                    event=event.next;

                }
            }
        }
        return events;
    }
}

/*
 * Turns calendar items into exact AlarmManager alarms, each aimed at the broadcast receiver for
 * its kind and carrying the item's id, title and time as extras, and stores a fired task as a
 * Notification row. Events and meetings supply a start time plus an alert label.
 * getReminderMinutes and getUnitName turn that label into a count and a unit, and setEventAlarm or
 * setMeetingAlarm subtract it from the start fields. Goals, reminders and tasks are first matched
 * against stored rows on a background thread to pick up their ids. Every setter skips a time
 * already past unless it falls in the current minute; a skipped meeting slot moves the chain on to
 * its next slot.
 */
package com.ralrazo.viewmonthcalendar.calendr.noti;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.PreferencesUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.data.AppDatabase;
import app.data.Event;
import app.data.Goal;
import app.data.Meeting;
import app.data.Notification;
import app.data.Reminder2;
import app.data.Todo;

import model.MeetingSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Schedules the alarms for events, meetings, goals, reminders and tasks, and records a fired task
 * as a Notification row. Every alarm's PendingIntent request code is the item's id, so scheduling the
 * same id again replaces the earlier alarm.
 */
public class NotificationSender {


    /**
     * Reached through the handler that saveTaskIfNew posts to, and acts only when a row was
     * inserted: it sets the show flag in preferences and sends the local "AddNewNotify" broadcast
     * with isShow true, so a duplicate alarm leaves both untouched.
     */
    public static void onTaskInsertComplete(boolean isComplete, Context context) {
        if (isComplete) {
            PreferencesUtility.setShowFlag(context, true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("AddNewNotify")
                    .putExtra("isShow", true));
        }
    }

    // This function runs on a background thread
    public static void saveTaskIfNew(Context context, Notification reminder, Handler handler) {
        // ✅ Check if a task already exists in database
        AppDatabase db = new AppDatabase(context);
        // A row with the same label and tag counts as a duplicate. This stops a task alarm that
        // fires twice from storing two Notification rows.
        int count = db.getDatabase().getNotificationDaoImpl().findIdByNameAndTime(reminder.getNotiName(), reminder.getNotiTime());
        boolean isComplete = false;

        // ✅ Only insert if the same task doesn't already exist
        if (count == 0) {
            // notiTime must hold the time in milliseconds as digits, or parseLong throws before
            // the insert; the stored date is that time as day-month-year text.
            reminder.setNotiDate(Utility.formatDate(context, "dd-MM-yyyy", Long.parseLong(reminder.getNotiTime())));
            AppDatabase.getInstance(context).getDatabase().getNotificationDaoImpl().insert(reminder);
            isComplete = true; // Mark as inserted successfully
        }

        // ✅ After insertion, run on main thread
        boolean finalIsComplete = isComplete;
        // The lambda can only capture an effectively final local, hence the copy; the post moves
        // the callback onto the handler's thread, the main thread when called from saveTaskAsync.
        handler.post(() -> onTaskInsertComplete(finalIsComplete, context));
    }


    /**
     * Loads every goal off the main thread, then on the main thread copies the id of each stored
     * goal with the same title (ignoring case) and the same time into eventEntity, and sets an
     * alarm under that id. Each match gets its own alarm; no match sets none.
     */
    public void rescheduleGoalNotifications(Context context, Goal eventEntity) {
        class RescheduleGoalTask extends AsyncTask<Void, Void, List<Goal>> {
            @Override
            protected List<Goal> doInBackground(Void... voids) {
                AppDatabase db = AppDatabase.getInstance(context);
                return db.getDatabase().getGoalDaoImpl().getAll();
            }

            @Override
            protected void onPostExecute(List<Goal> events) {
                super.onPostExecute(events);

                for (Goal entity : events) {
                    // An empty title on either side never matches, so such a goal gets no alarm.
                    if (!TextUtils.isEmpty(entity.getTitle()) &&
                            !TextUtils.isEmpty(eventEntity.getTitle()) &&
                            entity.getTitle().equalsIgnoreCase(eventEntity.getTitle()) &&
                            entity.getTime() == eventEntity.getTime()) {
                        eventEntity.setId(entity.getId());
                        Calendar calendar = Calendar.getInstance();
                        // Setting and reading back the same milliseconds leaves them unchanged, so
                        // the goalTime extra is simply the goal time as text.
                        calendar.setTimeInMillis(eventEntity.getTime());
                        setGoalAlarm(eventEntity.getId(), eventEntity.getTitle(), eventEntity.getTime(), context, String.valueOf(calendar.getTimeInMillis()));
                    }
                }
            }
        }

        new RescheduleGoalTask().execute();
    }

    /**
     * Parses availTime as a JSON list of MeetingSlot and hands only the first slot, with index 0,
     * to setMeetingAlarm; the break stops the loop there. If that slot has passed, setMeetingAlarm
     * calls scheduleNextMeeting, which walks on until a slot lies ahead or the list ends. Example
     * at 10:00 now, slots 09:00 and 15:00 with "15 minutes before": slot 0 is skipped and slot 1
     * is set for 14:45 with position 1.
     */
    public void scheduleMeetingNotifications(Context context, Meeting meeting) {
        if (meeting.getAvailTime() != null) {
            ArrayList<MeetingSlot> meetingTimings = new Gson().fromJson(meeting.getAvailTime(),
                    (new TypeToken<ArrayList<MeetingSlot>>() {
                    }).getType());
            int minutes = 0;
            // The alert index must be within Utility.reminderOptions, or the array access throws.
            minutes = getReminderMinutes(Utility.reminderOptions[meeting.getAlert()]);
            // The unit picks which field of the slot time setMeetingAlarm takes the minutes from.
            String value = getUnitName(Utility.reminderOptions[meeting.getAlert()]);


            if (meetingTimings != null && meetingTimings.size() > 0) {

                for (MeetingSlot eventReminder : meetingTimings) {
                    Calendar whenCal = Calendar.getInstance();
                    whenCal.setTimeInMillis(eventReminder.getTime());
                    // The slot time is split into fields because setMeetingAlarm rebuilds the
                    // alarm time from them after taking off the alert.
                    final int day2 = whenCal.get(Calendar.DATE);
                    final int month2 = whenCal.get(Calendar.MONTH);
                    final int year2 = whenCal.get(Calendar.YEAR);
                    final int min = whenCal.get(Calendar.MINUTE);
                    final int hr = whenCal.get(Calendar.HOUR_OF_DAY);

                    String meetingTime = Utility.formatDateUpper(context, "hh:mm a", whenCal.getTimeInMillis());
                    setMeetingAlarm(meeting, eventReminder.getTime(),
                            meeting.getId(), meeting.getTitle(), day2,
                            month2, year2, hr,
                            min, minutes, value,
                            context, meetingTime, 0);

                    break;
                }


            }
        }
    }

    /**
     * position is the index of the slot just handled. This parses availTime again and schedules
     * slot position + 1, passing that index on so another miss steps one further. Once position +
     * 1 reaches the list size, nothing is scheduled and the chain ends.
     */
    public void scheduleNextMeeting(Context context, int position, Meeting meeting) {
        if (meeting.getAvailTime() != null) {
            ArrayList<MeetingSlot> meetingTimings = new Gson().fromJson(meeting.getAvailTime(),
                    (new TypeToken<ArrayList<MeetingSlot>>() {
                    }).getType());
            int minutes = 0;
            minutes = getReminderMinutes(Utility.reminderOptions[meeting.getAlert()]);
            String value = getUnitName(Utility.reminderOptions[meeting.getAlert()]);


            if (position + 1 < meetingTimings.size()) {
                MeetingSlot eventReminder = meetingTimings.get(position + 1);

                Calendar whenCal = Calendar.getInstance();
                whenCal.setTimeInMillis(eventReminder.getTime());
                final int day2 = whenCal.get(Calendar.DATE);
                final int month2 = whenCal.get(Calendar.MONTH);
                final int year2 = whenCal.get(Calendar.YEAR);
                final int min = whenCal.get(Calendar.MINUTE);
                final int hr = whenCal.get(Calendar.HOUR_OF_DAY);

                String meetingTime = Utility.formatDateUpper(context, "hh:mm a", whenCal.getTimeInMillis());
                setMeetingAlarm(meeting, eventReminder.getTime(),
                        meeting.getId(), meeting.getTitle(), day2,
                        month2, year2, hr,
                        min, minutes, value,
                        context, meetingTime, position + 1);


            }
        }
    }

    /**
     * Splits the event's start time into date and clock fields and passes them, with the alert
     * read as minutes and unit, to setEventAlarm under the event id cast to int. Here the alert is
     * the label itself, while a meeting's alert is an index into Utility.reminderOptions.
     */
    public void scheduleReminder(Context context, Event eventEntity) {
        int minutes = 0;
        minutes = getReminderMinutes(eventEntity.getAlert());
        String value = getUnitName(eventEntity.getAlert());


        Calendar whenCal = Calendar.getInstance();
        whenCal.setTimeInMillis(eventEntity.getStartTime());
        final int day2 = whenCal.get(Calendar.DATE);
        final int month2 = whenCal.get(Calendar.MONTH);
        final int year2 = whenCal.get(Calendar.YEAR);
        final int hr = whenCal.get(Calendar.HOUR_OF_DAY);
        final int min = whenCal.get(Calendar.MINUTE);

        setEventAlarm((int) eventEntity.getId(), eventEntity.getAlertPosition(),
                eventEntity.getType(), eventEntity.getTitle(), day2,
                month2, year2, hr,
                min, minutes, value,
                context, String.valueOf(eventEntity.getStartTime()));
    }

    /**
     * Same match as for goals, but over stored reminders compared by title (ignoring case) and
     * dateTime; each match's id goes into eventEntity and a reminder alarm is set under it.
     */
    public void rescheduleReminderNotifications(Context context, Reminder2 eventEntity) {
        class RescheduleReminderTask extends AsyncTask<Void, Void, List<Reminder2>> {
            @Override
            protected List<Reminder2> doInBackground(Void... voids) {
                AppDatabase db = AppDatabase.getInstance(context);
                return db.getDatabase().getReminderDaoImpl().getAll();
            }

            @Override
            protected void onPostExecute(List<Reminder2> events) {
                super.onPostExecute(events);

                for (Reminder2 entity : events) {
                    if (!TextUtils.isEmpty(entity.getTitle()) &&
                            !TextUtils.isEmpty(eventEntity.getTitle()) &&
                            entity.getTitle().equalsIgnoreCase(eventEntity.getTitle()) &&
                            entity.getDateTime() == eventEntity.getDateTime()) {
                        eventEntity.setId(entity.getId());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(eventEntity.getDateTime());
                        setReminderAlarm(eventEntity.getId(), eventEntity.getTitle(), eventEntity.getDateTime(), context, String.valueOf(calendar.getTimeInMillis()));
                    }
                }
            }
        }

        new RescheduleReminderTask().execute();
    }

    /**
     * Matches stored tasks by title ignoring case, equal createdTime and an exact category match,
     * then sets a task alarm at createdTime under each match's id. createdTime also becomes the
     * task_time extra, which NotificationTaskBroadcast stores as the Notification time.
     */
    public void rescheduleTaskNotifications(Context context, Todo taskEntity) {
        class RescheduleTaskTask extends AsyncTask<Void, Void, List<Todo>> {
            @Override
            protected List<Todo> doInBackground(Void... voids) {
                AppDatabase db = AppDatabase.getInstance(context);
                return db.getDatabase().getTaskDaoImpl().getAll();
            }

            @Override
            protected void onPostExecute(List<Todo> events) {
                super.onPostExecute(events);

                for (Todo entity : events) {
                    if (!TextUtils.isEmpty(entity.getTitle()) &&
                            !TextUtils.isEmpty(taskEntity.getTitle()) &&
                            entity.getTitle().equalsIgnoreCase(taskEntity.getTitle()) &&
                            entity.getCreatedTime() == taskEntity.getCreatedTime() &&
                            entity.getCategory().equals(taskEntity.getCategory())) {
                        taskEntity.setId(entity.getId());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(taskEntity.getCreatedTime());
                        setTaskAlarm(taskEntity.getId(), taskEntity.getTitle(), taskEntity.getCreatedTime(), context, String.valueOf(calendar.getTimeInMillis()));
                    }
                }
            }
        }

        new RescheduleTaskTask().execute();
    }


    /** The labels of Utility.reminderOptions in its order, as the switches below name them. */
    public static final String[] ALERT_KEYS = {"At time of event", "5 minutes before", "10 minutes before", "15 minutes before",
            "30 minutes before", "1 hour before", "2 hours before", "1 day before", "2 day before", "1 week before"};

    /** The switches' name for a label shown in the app's language: the one at its position in Utility.reminderOptions. */
    public static String alertKey(String label) {
        // Example: if a label sits at position 3 of Utility.reminderOptions, it maps to
        // ALERT_KEYS[3], "15 minutes before". A label not found, or a null options array, is
        // returned unchanged, so a label already equal to a key still reaches the switches. The
        // length check covers an options array longer than ALERT_KEYS.
        int index = Utility.reminderOptions == null ? -1 : java.util.Arrays.asList(Utility.reminderOptions).indexOf(label);
        return index >= 0 && index < ALERT_KEYS.length ? ALERT_KEYS[index] : label;
    }

    /**
     * Gives minutes before the start, e.g. "2 hours before" is 120 and "2 day before" is 2880 (2 ×
     * 1440).
     */
    public static int getReminderMinutes(String reminder) {
        int minutes;
        switch (alertKey(reminder)) {
            case "At time of event":
                minutes = 0;
                break;
            case "5 minutes before":
                minutes = 5;
                break;
            case "10 minutes before":
                minutes = 10;
                break;
            case "15 minutes before":
                minutes = 15;
                break;
            case "30 minutes before":
                minutes = 30;
                break;
            case "1 hour before":
                minutes = 60;
                break;
            case "2 hours before":
                minutes = 120;
                break;
            case "1 day before":
                minutes = 1440;
                break;
            case "1 week before":
                minutes = 10080;
                break;

            case "2 day before":
                minutes = 2880;
                break;

            // Any label that matches no case yields 1 minute, not 0.
            default:
                minutes = 1;
        }
        return minutes;
    }

    /**
     * Runs saveTaskIfNew on a new single-thread executor, keeping the database query off the
     * caller's thread. The handler is bound to the main looper so that onTaskInsertComplete runs
     * on the main thread. Each call creates its own executor.
     */
    public void saveTaskAsync(final Context context, final Notification reminder) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper()); // Main thread handler

        executor.execute(() -> saveTaskIfNew(context, reminder, handler));
    }


    /**
     * Names the field the setters take the minutes from: "day" for one or two days, "week", "hour"
     * for one or two hours, "At time" for no offset, and "minutes" for all other labels, unknown
     * ones included. "At time" matches no setter branch, so the start fields are used as they are.
     */
    public String getUnitName(String reminder) {
        String minutes;
        switch (alertKey(reminder)) {
            case "At time of event":
                minutes = "At time";
                break;

            case "1 week before":
                minutes = "week";
                break;

            case "1 day before":
                minutes = "day";
                break;
            case "2 day before":
                minutes = "day";
                break;

            case "1 hour before":
                minutes = "hour";
                break;

            case "2 hours before":
                minutes = "hour";
                break;

            default:
                minutes = "minutes";
                break;
        }
        return minutes;
    }

    /**
     * Rebuilds the alarm time on a Calendar set to now by overwriting month, year, day, hour and
     * minute. It takes before off the field the unit names: "day" whole days (2880 → 2), "week" a
     * fixed 7 days, "hour" whole hours (120 → 2), "minutes" the raw count. Example: a start of
     * 10:10 with 30 minutes gives minute -20, which the lenient Calendar rolls back to 09:40; day
     * 1 minus 2 days likewise rolls into the previous month.
     */
    public final void setEventAlarm(int notyId, int alertPosi, String type, String title,
                               int day, int month, int year, int hours, int minutes,
                               int before, String unit, Context context, String today) {
        Intent openinf2 = null;
        openinf2 = new Intent(context, NotificationBroadcast.class);
        int cid = 0;
        // Every type carries its own id as noty_id; NotificationBroadcast loads the item by it.
        openinf2.putExtra("noty_id", String.valueOf(notyId));
        cid = notyId;
        openinf2.putExtra("type", type);
        openinf2.putExtra("event_name", title);
        openinf2.putExtra("event_time", today);

        // FLAG_UPDATE_CURRENT puts this intent's extras into an existing PendingIntent with the
        // same request code and receiver.
        PendingIntent cintent = PendingIntent.getBroadcast(context, cid, openinf2, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Both Calendars start at now, so calendar keeps the current seconds and milliseconds
        // until they are set below.
        Calendar cal = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        // "before" is a count of minutes, so it is converted to days or hours here
        if (unit.equalsIgnoreCase("day")) {
            int dayInNum = day - before / 1440;
            calendar.set(Calendar.DAY_OF_MONTH, dayInNum);
        } else if (unit.equalsIgnoreCase("week")) {
            int dayInNum = day - 7;
            calendar.set(Calendar.DAY_OF_MONTH, dayInNum);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }


        if (unit.equalsIgnoreCase("hour") || unit.equalsIgnoreCase("hours")) {
            int hourInNum = hours - before / 60;
            calendar.set(Calendar.HOUR_OF_DAY, hourInNum);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, hours);
        }

        if (unit.equalsIgnoreCase("minutes")) {
            int minInNum = minutes - before;
            calendar.set(Calendar.MINUTE, minInNum);
        } else {
            calendar.set(Calendar.MINUTE, minutes);
        }

        // Only hour and minute are compared with now, not the date. On a match the current seconds
        // are kept; otherwise the alarm lands at the start of its minute.
        if (calendar.get(Calendar.HOUR_OF_DAY) == cal.get(Calendar.HOUR_OF_DAY) && calendar.get(Calendar.MINUTE) == cal.get(Calendar.MINUTE)) {

        } else {
            calendar.set(Calendar.SECOND, 0);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        Date dta = calendar.getTime();
        Date currentDate = cal.getTime();
        boolean hasToSet = true;

        // A time earlier today is only scheduled when it falls in the current minute
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (calendar.getTimeInMillis() < cal.getTimeInMillis()) {
                String sel = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", calendar.getTimeInMillis());
                String now = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", cal.getTimeInMillis());
                if (sel.equalsIgnoreCase(now)) {
                    hasToSet = true;
                } else {
                    hasToSet = false;
                }
            }
        } else {
            // On any day other than today, a time before now is dropped.
            if (dta.before(currentDate)) {
                hasToSet = false;
            } else {
                hasToSet = true;
            }

        }
        if (hasToSet) {
            AlarmManager amgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // setExactAndAllowWhileIdle keeps the exact trigger while the device is idle; the
            // other setters use setExact.
            amgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), cintent);
        }
    }


    /**
     * Builds the alarm time as setEventAlarm does, but always zeroes the seconds and uses
     * setExact. meetingId is the slot time in milliseconds, sent as meetingTime text; index is the
     * slot position, sent as position; noty_id goes as an int, not as text.
     */
    public final void setMeetingAlarm(Meeting meeting, long meetingId, int notyId,
                                 String title, int day, int month, int year, int hours, int minutes
            , int before, String unit, Context context, String today, int index) {
        Intent openinf2 = null;
        openinf2 = new Intent(context, MeetingNotificationBroadcast.class);
        int cid = 0;
        cid = notyId;

        openinf2.putExtra("noty_id", notyId);
        openinf2.putExtra("position", index);
        openinf2.putExtra("meetingName", title);
        openinf2.putExtra("meetingTime", String.valueOf(meetingId));

        PendingIntent cintent = PendingIntent.getBroadcast(context, cid, openinf2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar cal = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        // "before" is a count of minutes, so it is converted to days or hours here
        if (unit.equalsIgnoreCase("day")) {
            int dayInNum = day - before / 1440;
            calendar.set(Calendar.DAY_OF_MONTH, dayInNum);
        } else if (unit.equalsIgnoreCase("week")) {
            int dayInNum = day - 7;
            calendar.set(Calendar.DAY_OF_MONTH, dayInNum);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }


        if (unit.equalsIgnoreCase("hour") || unit.equalsIgnoreCase("hours")) {
            int hourInNum = hours - before / 60;
            calendar.set(Calendar.HOUR_OF_DAY, hourInNum);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, hours);
        }

        if (unit.equalsIgnoreCase("minutes")) {
            int minInNum = minutes - before;
            calendar.set(Calendar.MINUTE, minInNum);
        } else {
            calendar.set(Calendar.MINUTE, minutes);
        }


        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date dta = calendar.getTime();
        Date currentDate = cal.getTime();
        boolean hasToSet = true;
        // Same past-time test as setEventAlarm: a passed time today counts only when it formats to
        // the current minute.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (calendar.getTimeInMillis() < cal.getTimeInMillis()) {
                String sel = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", calendar.getTimeInMillis());
                String now = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", cal.getTimeInMillis());
                if (sel.equalsIgnoreCase(now)) {
                    hasToSet = true;
                } else {
                    hasToSet = false;
                }
            }
        } else {
            if (dta.before(currentDate)) {
                hasToSet = false;
            } else {
                hasToSet = true;
            }

        }

        if (hasToSet) {
            AlarmManager amgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            amgr.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), cintent);


        } else {
            // This slot has passed, so try the next one
            scheduleNextMeeting(context, index, meeting);
        }
    }


    /**
     * timemills is already the alarm time, so no offset is taken and its seconds are kept. The
     * alarm is dropped when it lies before now, unless it is today and in the current minute.
     */
    public final void setGoalAlarm(int notyId, String title, long timemills, Context context, String today) {
        Intent openinf2 = null;
        openinf2 = new Intent(context, NotificationGoalBroadcast.class);

        openinf2.putExtra("noty_id", String.valueOf(notyId));
        openinf2.putExtra("goalTitle", title);
        openinf2.putExtra("goalTime", today);

        PendingIntent cintent = PendingIntent.getBroadcast(context, notyId, openinf2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar cal = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timemills);
        Date dta = calendar.getTime();
        Date currentDate = cal.getTime();
        boolean hasToSet = true;

        // Example: a goal at 09:15:20 checked at 09:15:40 formats to the same minute and is still
        // set, so AlarmManager fires it at once; checked at 09:16:05, it is dropped.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (calendar.getTimeInMillis() < cal.getTimeInMillis()) {
                String sel = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", calendar.getTimeInMillis());
                String now = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", cal.getTimeInMillis());
                if (sel.equalsIgnoreCase(now)) {
                    hasToSet = true;
                } else {
                    hasToSet = false;
                }
            }
        } else {
            if (dta.before(currentDate)) {
                hasToSet = false;
            } else {
                hasToSet = true;
            }

        }
        if (hasToSet) {
            AlarmManager amgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            amgr.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), cintent);
        }
    }


    /**
     * Same rules as setGoalAlarm but aimed at NotificationReminderBroadcast;
     * rescheduleReminderNotifications passes the reminder's dateTime as timemills.
     */
    public final void setReminderAlarm(int notyId, String title, long timemills, Context context, String today) {
        Intent openinf2 = null;
        openinf2 = new Intent(context, NotificationReminderBroadcast.class);

        openinf2.putExtra("noty_id", String.valueOf(notyId));
        openinf2.putExtra("reminderName", title);
        openinf2.putExtra("reminderTime", today);

        PendingIntent cintent = PendingIntent.getBroadcast(context, notyId, openinf2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar cal = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timemills);
        Date dta = calendar.getTime();
        Date currentDate = cal.getTime();
        boolean hasToSet = true;

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (calendar.getTimeInMillis() < cal.getTimeInMillis()) {
                String sel = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", calendar.getTimeInMillis());
                String now = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", cal.getTimeInMillis());
                if (sel.equalsIgnoreCase(now)) {
                    hasToSet = true;
                } else {
                    hasToSet = false;
                }
            }
        } else {
            if (dta.before(currentDate)) {
                hasToSet = false;
            } else {
                hasToSet = true;
            }

        }
        if (hasToSet) {
            AlarmManager amgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            amgr.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), cintent);


        }
    }


    /**
     * Same rules as setGoalAlarm, aimed at NotificationTaskBroadcast. That receiver parses noty_id
     * back with Integer.parseInt and stores task_time as the Notification time, so both must stay
     * decimal digits.
     */
    public final void setTaskAlarm(int notyId, String title, long timemills, Context context, String today) {
        Intent openinf2 = null;
        openinf2 = new Intent(context, NotificationTaskBroadcast.class);

        openinf2.putExtra("noty_id", String.valueOf(notyId));
        openinf2.putExtra("task_name", title);
        openinf2.putExtra("task_time", today);

        PendingIntent cintent = PendingIntent.getBroadcast(context, notyId, openinf2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar cal = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timemills);
        Date dta = calendar.getTime();
        Date currentDate = cal.getTime();
        boolean hasToSet = true;

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (calendar.getTimeInMillis() < cal.getTimeInMillis()) {
                String sel = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", calendar.getTimeInMillis());
                String now = Utility.formatDateUpper(context, "dd MMM, yyyy hh:mm a", cal.getTimeInMillis());
                if (sel.equalsIgnoreCase(now)) {
                    hasToSet = true;
                } else {
                    hasToSet = false;
                }
            }
        } else {
            if (dta.before(currentDate)) {
                hasToSet = false;
            } else {
                hasToSet = true;
            }

        }
        if (hasToSet) {
            AlarmManager amgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            amgr.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), cintent);


        }
    }
}

/*
 * Schedules an Event as a system alarm clock and re-arms it each time the alarm fires.
 * scheduleAlarm puts the event as JSON into a broadcast intent aimed back at AlarmReceiver, keyed
 * by the event id, and AlarmScheduler passes it to AlarmManager.setAlarmClock together with a
 * show-intent that opens MainActivity. When the broadcast arrives, onReceive decodes the JSON and
 * calls scheduleAlarm again while the start time is still ahead. Both pending intents use the
 * event id as request code, so rescheduling an id replaces its earlier alarm instead of adding
 * one.
 */
package com.ralrazo.viewmonthcalendar.calendr.noti;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrazo.viewmonthcalendar.calendr.MainActivity;
import com.google.gson.reflect.TypeToken;

import app.data.Event;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String TAG = AlarmReceiver.class.getSimpleName();


  public static String getTag() {
    return TAG;
  }

  /**
   * Event decoded by the latest onReceive; null when the intent had no alarmModel extra.
   */
  public Event lastAlarm;

  public static PendingIntent getPendingActivity(Context context, Event alarm) {
    return buildPendingActivity(context, alarm);
  }

  /**
   * Request code is the event id cast to int; with FLAG_UPDATE_CURRENT a second call for the same
   * id reuses and updates the existing PendingIntent.
   */
  public static PendingIntent buildPendingActivity(Context context, Event alarm) {
    return PendingIntent.getActivity(context,
        (int) alarm.getId(),
        createMainIntent(context),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
  }

  public static Intent createMainIntent(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    // CLEAR_TOP finishes activities above an existing MainActivity instead of stacking a new copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  public static void scheduleAlarm(Context context, Event alarm, boolean wakeup) {


    Intent intent = new Intent(context, AlarmReceiver.class);
    // The alarmModel key must match what onReceive reads back.
    intent.putExtra("alarmModel", new Gson().toJson(alarm));
    int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) alarm.getId(), intent, flag);
    AlarmScheduler alarmScheduler = AlarmScheduler.getInstance(context);
    alarmScheduler.scheduleClock(alarm, pendingIntent);
  }

  @SuppressLint("DefaultLocale")
  @Override
  public void onReceive(Context context, Intent intent) {

    // Re-arms the alarm carried as JSON in the intent.
    Type type = new TypeToken<Event>() {
    }.getType();
    Gson gson = new Gson();
    String json = intent.getStringExtra("alarmModel");
    Event alarmModel = (Event) gson.fromJson(json, type);
    lastAlarm = alarmModel;
    if (lastAlarm == null) {
      return;
    }
    // Re-arms the event only while its stored time is still ahead; a time already past would fire
    // again at once, over and over.
    if (alarmModel.getStartTime() > System.currentTimeMillis()) {
      scheduleAlarm(context, alarmModel, true);
    }


  }

  public static class AlarmScheduler {
    public final AlarmManager alarmManager;
    public final Context context;

    public AlarmScheduler(AlarmManager alarmManager, Context context) {
      this.alarmManager = alarmManager;
      this.context = context;
    }

    /**
     * Builds a new scheduler on each call; throws if the alarm service is unavailable.
     */
    public static AlarmScheduler getInstance(Context context) {
      AlarmManager alarmManager =
          (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      if (alarmManager == null) {
        throw new IllegalStateException("AlarmManager is null");
      }

      return new AlarmScheduler(alarmManager, context);
    }


    public void scheduleClock(Event ClockModel, PendingIntent pendingIntent) {
      // The trigger time is the event's startTime in epoch millis, the same scale onReceive
      // compares with currentTimeMillis; tapping the system alarm indicator opens MainActivity.
      AlarmManager.AlarmClockInfo clockInfo = new AlarmManager.AlarmClockInfo(ClockModel.getStartTime(),
              getPendingActivity(context, ClockModel));

        alarmManager.setAlarmClock(clockInfo, pendingIntent);


    }

  }
}

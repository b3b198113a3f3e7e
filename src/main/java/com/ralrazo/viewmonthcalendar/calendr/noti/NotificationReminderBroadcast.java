/*
 * Records a fired reminder and, if the reminder is still on, posts a notification for it.
 * onReceive stores the id, name and time extras, saves a "reminder" Notification record through
 * NotificationSender.saveTaskAsync, then loadReminder fetches the Reminder2 by id on an AsyncTask.
 * onPostExecute stores the result in the reminder field and calls showReminderNotification only
 * for a found reminder whose isAllday is not 0. The notification opens ViewReminderActivity with
 * the reminder as JSON, and notyId is both its notification id and request code. The fields carry
 * state from onReceive to the task's callbacks, so they must be set before loadReminder runs.
 */
package com.ralrazo.viewmonthcalendar.calendr.noti;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.ralrazo.viewmonthcalendar.calendr.activity.ViewReminderActivity;

import app.data.AppDatabase;
import app.data.Reminder2;

import app.icon.DayIconHelper;

import app.calendar.ResourceIdsB;

import androidx.core.app.NotificationCompat;


import com.google.gson.Gson;

public class NotificationReminderBroadcast extends BroadcastReceiver {

  public NotificationManager notificationManager;
  public Reminder2 reminder;
  public Context context;
  public String notyId;
  public String channelId = "channel_id";
  public String reminderName, reminderTime;
  public Uri sound;
  /**
   * Replaced by a fresh instance on every onReceive.
   */
  public NotificationSender sender = new NotificationSender();

  /**
   * Returns null below API 26; showReminderNotification only calls it on 26 and up.
   */
  public NotificationChannel createChannel(String id) {

    AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
    NotificationChannel notificationChannel = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationChannel = new NotificationChannel(id,
          "notification",
          NotificationManager.IMPORTANCE_HIGH
      );
      notificationChannel.setDescription("this private chanel");
      notificationChannel.enableLights(true);
      notificationChannel.setSound(sound, audioAttributes);
      notificationChannel.setLightColor(Color.YELLOW);
    }
    return notificationChannel;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    notyId = intent.getStringExtra("noty_id");

    reminderName = intent.getStringExtra("reminderName");
    reminderTime = intent.getStringExtra("reminderTime");
    this.context = context;
    ActivityManager.RunningAppProcessInfo memoryInfo = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(memoryInfo);
    sender = new NotificationSender();
    app.data.Notification taskModel = new app.data.Notification();
    // parseInt throws on a missing or non-numeric id before anything is saved or loaded.
    taskModel.setNotiId(Integer.parseInt(notyId));
    taskModel.setNotiName(reminderName);
    taskModel.setNotiTime(reminderTime);
    taskModel.setNotiType("reminder");

    // The record is saved before the reminder is loaded, so it is kept even when the notification
    // is later skipped.
    sender.saveTaskAsync(this.context,taskModel);
    // Placeholder replaced by the loaded reminder, or by null, once the task finishes.
    reminder = new Reminder2();
    loadReminder();

  }

  public final void loadReminder() {
    // Loads the reminder off the main thread, then shows the notification.
    @SuppressLint("StaticFieldLeak") class GetEvent extends AsyncTask<Void, Void, Reminder2> {

      @Override
      protected Reminder2 doInBackground(Void... voids) {
        // Parses the same notyId again, as the reminder's database id.
        Reminder2 reminder = AppDatabase.getInstance(context)
                .getDatabase()
                .getReminderDaoImpl()
                .findById(Integer.parseInt(getNotyId(NotificationReminderBroadcast.this)));
        return reminder;
      }

      @Override
      protected void onPostExecute(Reminder2 reminder) {
        super.onPostExecute(reminder);
        NotificationReminderBroadcast.this.reminder = reminder;
        // A deleted reminder, or one switched off (isAllday 0), posts nothing.
        if (NotificationReminderBroadcast.this.reminder == null || NotificationReminderBroadcast.this.reminder.getIsAllday() == 0) {
          return;
        }
        showReminderFromTask(NotificationReminderBroadcast.this, NotificationReminderBroadcast.this.context);
      }
    }

    GetEvent se = new GetEvent();
    se.execute();
  }

  /**
   * Static reader used from the inner task.
   */
  public static String getNotyId(NotificationReminderBroadcast notificationReminderBroadcast) {
    return notificationReminderBroadcast.notyId;
  }

  public final void showReminderNotification(Context context) {

    Intent intent = new Intent(context, ViewReminderActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Serializes the reminder loaded by the task, since this runs only after onPostExecute has set
    // it.
    intent.putExtra("reminder",new Gson().toJson(reminder));

    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(createChannel(channelId));
      }
      builder = new NotificationCompat.Builder(context, channelId);
    } else {
      builder = new NotificationCompat.Builder(context, channelId);
    }

    PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(notyId), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    // The body uses the name from the intent extra, not the loaded reminder's, so a renamed
    // reminder still shows the extra's text.
    builder.setVisibility(Notification.VISIBILITY_PUBLIC)
            .setContentTitle(context.getString(ResourceIdsB.reminderNotificationTitle))
            .setPriority(Notification.PRIORITY_HIGH)
            .setContentText(reminderName)
            .setSmallIcon(DayIconHelper.getDayIconRes(this.context))
            .setVibrate(new long[]{100, 200, 400, 600, 800, 1000})
            .setSound(sound)

            .setOngoing(false)
            .setContentIntent(pendingIntent).setAutoCancel(true);
    if (notificationManager != null) {
      // Reusing the id replaces an earlier notification for the same reminder.
      notificationManager.notify(Integer.parseInt(notyId), builder.build());
    }
  }

  /**
   * Static bridge the task calls to post the notification.
   */
  public static void showReminderFromTask(NotificationReminderBroadcast notificationReminderBroadcast, Context context) {
    notificationReminderBroadcast.showReminderNotification(context);

  }
}

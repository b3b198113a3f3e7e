/*
 * Records a fired goal and posts a notification for it. onReceive builds a Notification record of
 * type "goal" from the id, title and time extras, starts saving it through
 * NotificationSender.saveTaskAsync, then calls showGoalNotification right away. Nothing is loaded
 * from the database: the body text comes from the goalTitle extra, and tapping opens
 * ViewGoalActivity with the goal id. The id string is parsed to int for the record, request code
 * and notification id, and to long for the activity extra, so it must be numeric.
 */
package com.ralrazo.viewmonthcalendar.calendr.noti;

import android.app.ActivityManager;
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
import android.os.Build;

import com.ralrazo.viewmonthcalendar.calendr.activity.ViewGoalActivity;

import app.data.Notification;

import app.icon.DayIconHelper;

import app.calendar.ResourceIdsB;

import androidx.core.app.NotificationCompat;


public class NotificationGoalBroadcast extends BroadcastReceiver {

  public NotificationManager notificationManager;
  public Context context;
  public String goalId;
  public String channelId = "channel_id";
  public String goalTitle, goalTime;
  public Uri sound;
  /**
   * Replaced by a fresh instance on every onReceive.
   */
  public NotificationSender sender = new NotificationSender();

  /**
   * Returns null below API 26; showGoalNotification only calls it on 26 and up.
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
    goalId = intent.getStringExtra("noty_id");

    goalTitle = intent.getStringExtra("goalTitle");
    goalTime = intent.getStringExtra("goalTime");
    this.context = context;
    ActivityManager.RunningAppProcessInfo memoryInfo = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(memoryInfo);
    sender = new NotificationSender();
    Notification goalTask = new Notification();
    // parseInt throws on a missing or non-numeric id before anything is saved or shown.
    goalTask.setNotiId(Integer.parseInt(goalId));
    goalTask.setNotiName(goalTitle);
    goalTask.setNotiTime(goalTime);
    // The "goal" type separates these records from the "reminder" ones saved by the reminder
    // receiver.
    goalTask.setNotiType("goal");

    sender.saveTaskAsync(this.context,goalTask);
    showGoalNotification(context);

  }


  public final void showGoalNotification(Context context) {

    Intent intent = new Intent(context, ViewGoalActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Passed as a long, so the activity must read goalId as a long extra.
    intent.putExtra("goalId", Long.parseLong(goalId));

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

    // Request code is the goal id; FLAG_UPDATE_CURRENT updates an existing PendingIntent for that
    // id in place.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(goalId), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    // Title is a fixed resource string; the goal's own title goes in the body.
    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setContentTitle(context.getString(ResourceIdsB.goalNotificationTitle))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentText(goalTitle)
        .setSmallIcon(DayIconHelper.getDayIconRes(this.context))
        .setVibrate(new long[]{100, 200, 400, 600, 800, 1000})
        .setSound(sound)

        .setOngoing(false)
        .setContentIntent(pendingIntent).setAutoCancel(true);
    if (notificationManager != null) {
      // Reusing the goal id replaces an earlier notification for the same goal.
      notificationManager.notify(Integer.parseInt(goalId), builder.build());
    }
  }
}

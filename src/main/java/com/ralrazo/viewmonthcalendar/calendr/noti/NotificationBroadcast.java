/*
 * Posts a notification for an event when its broadcast arrives. onReceive stores the id, type,
 * name and time extras; a non-null type other than "event" loads the Event from the database on a
 * single-thread executor and posts showEventAlert back to the main looper, while any other type
 * looks it up through Utility.getEventById directly. showEventAlert turns eventTime into display
 * text and hands off to showNotification, which builds a colored notification that opens
 * ViewEventActivity with the event as JSON.
 */
package com.ralrazo.viewmonthcalendar.calendr.noti;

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
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewEventActivity;

import app.data.AppDatabase;
import app.data.Event;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.icon.DayIconHelper;

import app.calendar.ValueIds;

import androidx.core.app.NotificationCompat;


import com.google.gson.Gson;

public class NotificationBroadcast extends BroadcastReceiver {

  public NotificationManager notificationManager;
  public Event event  ;
  public Context context = null;
  /**
   * notyId must be a numeric string: it is parsed to int for the database lookup, the request code
   * and the notification id.
   */
  public String notyId, type;
  public String channelId = "channel_id";
  public String eventName, eventTime;
  public Uri sound;

  public NotificationChannel createChannel(String id) {

    AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
    // Returns null below API 26; showNotification only calls it on 26 and up.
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
    type = intent.getStringExtra("type");
    eventName = intent.getStringExtra("event_name");
    eventTime = intent.getStringExtra("event_time");
    this.context = context;
    // A null type falls through to the direct lookup, like "event".
    if (type != null && !type.equals("event")) {
      // Non-event entries are loaded from the database off the main thread.
      Executor executor = Executors.newSingleThreadExecutor();
      // The handler brings the result back to the main thread to post the notification.
      Handler handler = new Handler(Looper.getMainLooper());
      executor.execute(() -> {
        event = AppDatabase.getInstance(context).getDatabase()
                .getEventDaoImpl()
                .findById(Integer.parseInt(notyId));
        handler.post(() -> showEventAlert(context));
      });
    } else {



      // Runs on the receiving thread, so the alert is posted before onReceive returns.
      event = Utility.getEventById(context,notyId);
      showEventAlert(context);

    }
  }

  /** Posts the alert, days ahead too, as "Today at 10:15 PM" or "Wed, 16 Dec at 10:15 PM"; a deleted event posts nothing. */
  public final void showEventAlert(Context context) {
    if (event == null) return;
    long time = Long.parseLong(eventTime);
    // Overwrites the numeric eventTime with display text, so this must run once per broadcast; a
    // second call would fail in parseLong.
    eventTime = (DateUtils.isToday(time) ? "Today" : Utility.formatDate(context, "EEE, dd MMM", time)) + " at " + Utility.formatDateUpper(context, "hh:mm a", time);
    showNotification(context, event);
  }

  public final void showNotification(Context context, Event notificationModel) {

    Intent img = new Intent(context, ViewEventActivity.class);
    img.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    img.putExtra("event",new Gson().toJson(notificationModel));


    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(createChannel(channelId));
      }
    }
    builder = new NotificationCompat.Builder(context, channelId);
    // FLAG_UPDATE_CURRENT swaps the new event JSON into an existing PendingIntent with the same
    // id, so a tap opens the latest event.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(notyId), img, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    builder.setVisibility(Notification.VISIBILITY_PUBLIC)
            .setContentTitle(eventName)
            .setPriority(Notification.PRIORITY_HIGH)
            .setContentText(eventTime)
            .setSmallIcon(DayIconHelper.getDayIconRes(this.context))
            .setColor(this.context.getColor(ValueIds.notificationColor))
            .setColorized(true)
            .setVibrate(new long[]{100, 200, 400, 600, 800, 1000})
            .setSound(sound)
            .setOngoing(false)
            .setContentIntent(pendingIntent).setAutoCancel(true);
    if (notificationManager != null) {
      // Reusing the id replaces an earlier notification for the same event.
      notificationManager.notify(Integer.parseInt(notyId), builder.build());
    }
  }
}

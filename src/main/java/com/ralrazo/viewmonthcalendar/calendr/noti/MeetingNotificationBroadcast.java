/*
 * Posts a notification for a meeting when its broadcast arrives, then arms the meeting's next
 * slot. onReceive copies the id, position, name and time extras into fields and calls loadMeeting,
 * whose AsyncTask fetches the Meeting by id off the main thread. onPostExecute stores the result
 * and, for a found meeting, builds the notification and passes the position to
 * NotificationSender.scheduleNextMeeting. The fields carry state from onReceive to the task's
 * callbacks, so they must be set before loadMeeting runs. Tapping the notification opens
 * ViewMeetingActivity with the meeting as JSON.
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

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.activity.ViewMeetingActivity;

import app.data.AppDatabase;
import app.data.Meeting;

import app.icon.DayIconHelper;

import androidx.core.app.NotificationCompat;


import com.google.gson.Gson;

public class MeetingNotificationBroadcast extends BroadcastReceiver {

  public NotificationManager notificationManager;
  public Context context;
  public int notyId;
  public Meeting meeting;
  public String meetingName, meetingTime;
  public int position = 1;
  /**
   * Same literal id as the other receivers here; once the channel exists, re-creating it does not
   * change its sound or importance.
   */
  public String channelId = "channel_id";
  public Uri sound;

  /**
   * The channel sound is read from the sound field, so it must be set first, as
   * showMeetingNotification does.
   */
  public NotificationChannel createChannel(String id) {

    AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

    NotificationChannel notificationChannel = new NotificationChannel(id,
        "notification",
        NotificationManager.IMPORTANCE_HIGH
    );
    notificationChannel.setDescription("this private chanel");
    notificationChannel.enableLights(true);
    notificationChannel.setSound(sound, audioAttributes);
    notificationChannel.setLightColor(Color.YELLOW);
    return notificationChannel;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    this.context = context;

    // Both values default to 1 when the extra is missing.
    notyId = intent.getIntExtra("noty_id", 1);
    position = intent.getIntExtra("position", 1);

    meetingName = intent.getStringExtra("meetingName");
    meetingTime = intent.getStringExtra("meetingTime");
    ActivityManager.RunningAppProcessInfo memoryInfo = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(memoryInfo);
    // Replaced by the loaded meeting, or by null, once the task finishes.
    meeting = new Meeting();
    loadMeeting();

  }

  public final void loadMeeting() {
    // Loads the meeting off the main thread, then shows the notification.
    @SuppressLint("StaticFieldLeak") class GetEvent extends AsyncTask<Void, Void, Meeting> {

      @Override
      protected Meeting doInBackground(Void... voids) {
        // The notification id doubles as the meeting's database id.
        Meeting meetings = AppDatabase.getInstance(context)
                .getDatabase()
                .getMeetingDaoImpl()
                .findById(getNotyId(MeetingNotificationBroadcast.this));
        return meetings;
      }

      @Override
      protected void onPostExecute(Meeting meeting) {
        super.onPostExecute(meeting);
        MeetingNotificationBroadcast.this.meeting = meeting;
        // A deleted meeting posts nothing and arms no further slot.
        if (MeetingNotificationBroadcast.this.meeting == null) {
          return;
        }
        showMeetingFromTask(MeetingNotificationBroadcast.this, MeetingNotificationBroadcast.this.context);
        // Arms the meeting's next slot, so every slot notifies in turn.
        new NotificationSender().scheduleNextMeeting(MeetingNotificationBroadcast.this.context, position, MeetingNotificationBroadcast.this.meeting);
      }
    }

    GetEvent se = new GetEvent();
    se.execute();
  }

  public static int getNotyId(MeetingNotificationBroadcast meetingNotificationBroadcast) {
    return meetingNotificationBroadcast.notyId;
  }

  public final void showMeetingNotification(Context context) {

    Intent img = new Intent(context, ViewMeetingActivity.class);
    img.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    img.putExtra("meeting",new Gson().toJson(meeting));

    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder = null;
    // On API 26 and up the channel must exist before posting; older versions ignore the channel
    // id, so both branches build alike.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(createChannel(channelId));
      }
      builder = new NotificationCompat.Builder(context, channelId);
    } else {
      builder = new NotificationCompat.Builder(context, channelId);
    }

   // meetingTime is epoch millis as text, shown like "Wed, 16 Dec  10:15 PM"; a missing extra
   // makes parseLong throw.
   String notificationBody = Utility.formatDate(this.context,"EEE, dd MMM  hh:mm a",Long.parseLong(meetingTime));

    // The vibrate array alternates wait and buzz lengths in milliseconds, starting with a 100 ms
    // wait.
    builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        .setContentTitle(meetingName)
        .setPriority(Notification.PRIORITY_HIGH)
        .setContentText(notificationBody)
        .setSmallIcon(DayIconHelper.getDayIconRes(this.context))
        .setVibrate(new long[]{100, 200, 400, 600, 800, 1000})
        .setSound(sound)
        .setOngoing(false)
        .setContentIntent(PendingIntent.getActivity(context, notyId, img,  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).setAutoCancel(true);
    if (notificationManager != null) {
      // Posting under notyId replaces any earlier notification with the same id.
      notificationManager.notify(notyId, builder.build());
    }
  }

  public static void showMeetingFromTask(MeetingNotificationBroadcast meetingNotificationBroadcast, Context context) {
    meetingNotificationBroadcast.showMeetingNotification(context);

  }
}

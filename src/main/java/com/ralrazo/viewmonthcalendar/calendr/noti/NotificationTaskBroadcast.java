package com.ralrazo.viewmonthcalendar.calendr.noti;

import android.annotation.SuppressLint;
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
import android.os.AsyncTask;
import android.os.Build;

import com.ralrazo.viewmonthcalendar.calendr.activity.ViewTaskActivity;
import com.google.gson.Gson;

import app.data.AppDatabase;
import app.data.Notification;
import app.data.Todo;

import app.icon.DayIconHelper;

import app.calendar.ResourceIdsB;

import androidx.core.app.NotificationCompat;

public class NotificationTaskBroadcast extends BroadcastReceiver {

    public String notyId, taskName, taskTime;
    public Todo task;
    public NotificationManager notificationManager;
    public String channelId = "channel_id";
    public Context context;
    public Uri soundUri;
    public NotificationSender sender = new NotificationSender();

    /**
     * Returns null below Android O, and showNotification only calls it on O and later. The channel
     * takes soundUri as it is at call time, so showNotification sets soundUri first. Once a
     * channel with this id exists, Android keeps its sound and importance, so later changes here
     * do not reach it.
     */
    public NotificationChannel createChannel(String channelId) {
        NotificationChannel mChannel;
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel(channelId, "notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("this private chanel");
            mChannel.enableLights(true);
            mChannel.setSound(soundUri, audioAttributes);
            mChannel.setLightColor(Color.YELLOW);
            return mChannel;
        }
        return null;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        notyId = intent.getStringExtra("noty_id");
        taskName = intent.getStringExtra("task_name");
        taskTime = intent.getStringExtra("task_time");
        this.context = context;
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        sender = new NotificationSender();

        Notification reminder = new Notification();
        // noty_id must be decimal text; anything else makes parseInt throw here, and nothing is
        // saved or shown.
        reminder.setNotiId(Integer.parseInt(notyId));
        reminder.setNotiName(taskName);
        // notiTime is the task time in milliseconds as text. saveTaskIfNew parses it and uses it
        // for the duplicate check.
        reminder.setNotiTime(taskTime);
        reminder.setNotiType("task");

        sender.saveTaskAsync(context, reminder);

        // The save and this load run on separate background threads, so the row may be stored
        // before or after the notification appears.
        loadTask();


    }


    public final void loadTask() {
        @SuppressLint("StaticFieldLeak")
        class LoadTask extends AsyncTask<Void, Void, Todo> {

            @Override
            protected Todo doInBackground(Void... voids) {
                AppDatabase db = AppDatabase.getInstance(context);
                return db.getDatabase().getTaskDaoImpl().findById(Integer.parseInt(notyId));
            }

            @Override
            protected void onPostExecute(Todo taskEntity) {
                super.onPostExecute(taskEntity);
                task = taskEntity;

                // A task deleted since its alarm was set yields null, and then no notification is
                // shown, though the Notification row may still be saved.
                if (task == null) {
                    return;
                }

                showNotification(context);

            }
        }

        new LoadTask().execute();

    }


    public final void showNotification(Context context) {
        Intent intent = new Intent(context, ViewTaskActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        String task2Str = new Gson().toJson(task);
        intent.putExtra("task", task2Str);


        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // The task id is both this request code and the notification id below. A second alarm for
        // the same task therefore refreshes the tap intent's JSON and replaces the shown
        // notification instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(notyId), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(createChannel(channelId));
            }
            builder = new NotificationCompat.Builder(
                    context, channelId
            );
        } else {
            builder = new NotificationCompat.Builder(context, channelId);
        }

        // The vibrate pattern alternates wait and buzz in milliseconds, starting with a 100 ms
        // wait. These sound, vibration and priority settings apply below O; from O on, the
        // channel's settings rule.
        builder
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(context.getString(ResourceIdsB.notificationTitle))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText(taskName)
                .setSmallIcon(DayIconHelper.getDayIconRes(this.context))
                .setVibrate(new long[]{100, 200, 400, 600, 800, 1000})
                .setSound(soundUri)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);


        if (notificationManager != null)
            notificationManager.notify(
                    Integer.parseInt(notyId), builder.build());

    }


}

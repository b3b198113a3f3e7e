/*
 * Switches the launcher alias to match today's day of the month on each broadcast, then sets a
 * repeating alarm that sends the AlarmTrigger broadcast to AlarmReceiverNew. onReceive stores the
 * context and refreshWidgetAndAlarm takes a fresh calendar, and both later steps read these shared
 * fields. Because of that, the context has to be set before either step runs.
 */
package com.ralrazo.viewmonthcalendar.calendr.utilities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrazo.viewmonthcalendar.calendr.App;

import java.util.Calendar;

import app.icon.LauncherAliases;

public class BootBroadcastReceiver extends BroadcastReceiver {

    public Context context;
    public Calendar calendar;
    /**
     * 0 matches no day, so the first update on an instance always tries the switch.
     */
    public int lastDay = 0;

    public final void scheduleDailyAlarm() {
        try {
            Intent intent1 = new Intent(context, AlarmReceiverNew.class);
            intent1.setAction("AlarmTrigger");

            // TimeChangeBroadcastReceiver builds a matching pending intent, with the same target,
            // action and request code 0, so the cancel below clears an alarm set by either
            // receiver.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // cancel and reset the alarm
            alarmManager.cancel(pendingIntent);
            // RTC alarms do not wake the device. This one first fires at the current time and then
            // every 10000 ms, which is every 10 seconds.
            alarmManager.setRepeating(
                    AlarmManager.RTC,
                    cal.getTimeInMillis(),
                    10000L,
                    pendingIntent
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void updateWidgetForDay() {
        for (int i = 1; i <= 31; i++) {
            try {
                int today = calendar.get(Calendar.DAY_OF_MONTH);
                if (today == i) {
                    if (lastDay != i) {
                        try {
                            LauncherAliases.switchAlias(
                                    context,
                                    App.getInstance().getDateChangeActivity(context),
                                    LauncherAliases.launcherAliases[i - 1]
                            );

                            lastDay = i;
                            // Day 15 matches at i = 15 and uses alias entry 14. Setting i to 32
                            // then ends the loop.
                            i = 32;

                        } catch (Exception deadObjectException) {
                            deadObjectException.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public final void refreshWidgetAndAlarm() {
        calendar = Calendar.getInstance();
        updateWidgetForDay();
        // The alarm step catches and prints its own failures, so a failed schedule leaves the
        // alias switch in place.
        scheduleDailyAlarm();
    }


    @Override
    public void onReceive(Context contextN, Intent intent) {
        this.context = contextN;
        refreshWidgetAndAlarm();


    }
}

/*
 * Brings the launcher alias in line with today's day of the month whenever this broadcast arrives,
 * then resets the repeating alarm that delivers AlarmTrigger to AlarmReceiverNew. onReceive stores
 * the context, refreshWidgetAndAlarm loads a fresh calendar, and the update and scheduling steps
 * both depend on these shared fields being set first.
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

public class TimeChangeBroadcastReceiver extends BroadcastReceiver {

    public Context context;
    public Calendar calendar;
    /**
     * Because no day is 0, the first update on an instance always attempts the switch.
     */
    public int lastDay = 0;

    public final void scheduleDailyAlarm() {
        try {
            Intent intent1 = new Intent(context, AlarmReceiverNew.class);
            intent1.setAction("AlarmTrigger");

            // This matches the pending intent built by BootBroadcastReceiver, so only one such
            // alarm exists at a time.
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
            // The alarm starts at the current time and repeats every 10 seconds, using wall-clock
            // RTC time without waking the device.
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
                            // For example, on the 31st the loop reaches i = 31, switches to entry
                            // 30 and then exits. If the switch throws, lastDay keeps its old
                            // value.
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
        // Errors inside scheduling are caught and printed, so the alias change made just before
        // stays in effect.
        scheduleDailyAlarm();
    }


    @Override
    public void onReceive(Context contextN, Intent intent) {
        this.context = contextN;
        refreshWidgetAndAlarm();

    }
}

/*
 * Switches the launcher alias to the one kept for today's day of the month each time this alarm
 * broadcast arrives. onReceive stores the context, refreshCalendarAndUpdate takes a fresh
 * calendar, and updateWidgetForDay reads both, along with lastDay.
 */
package com.ralrazo.viewmonthcalendar.calendr.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrazo.viewmonthcalendar.calendr.App;

import java.util.Calendar;

import app.icon.LauncherAliases;

public class AlarmReceiverNew extends BroadcastReceiver {

    public Context context;
    public Calendar calendar;
    /**
     * Starts at 0, which matches no day, so the first update on an instance always tries the
     * switch.
     */
    public int lastDay = 0;


    public final void updateWidgetForDay() {
        for (int i = 1; i <= 31; i++) {
            try {
                int today = calendar.get(Calendar.DAY_OF_MONTH);
                if (today == i) {
                    if (lastDay != i) {
                        try {
                            // Alias entries are indexed from 0, so day 15 matches at i = 15 and
                            // picks entry 14.
                            LauncherAliases.switchAlias(
                                    context,
                                    App.getInstance().getDateChangeActivity(context),
                                    LauncherAliases.launcherAliases[i - 1]
                            );

                            lastDay = i;
                            // Setting i past 31 ends the loop after a switch. If switchAlias
                            // throws, lastDay stays unchanged, so a later update tries again.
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

    public final void refreshCalendarAndUpdate() {
        calendar = Calendar.getInstance();
        updateWidgetForDay();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        refreshCalendarAndUpdate();
    }
}

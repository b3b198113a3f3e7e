package com.ralrazo.viewmonthcalendar.calendr.activity;

import com.ralrazo.viewmonthcalendar.calendr.App;

public class AlarmScheduleTask implements Runnable {

    public final PostToUiTask parent;

    public AlarmScheduleTask(PostToUiTask parent){
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Checks the pending flag before scheduling and clears it afterward, so the alarm is
        // scheduled at most once per pending flag.
        if (App.getInstance().isAppLaunchFirst(parent.target)) {
            parent.owner.scheduleAlarm(parent.target);
            App.getInstance().setAppLaunchFirst(parent.target, Boolean.FALSE);
        }
    }
}

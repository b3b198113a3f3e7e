package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.Activity;

public class PostToUiTask implements Runnable {

    public final LanguageActivity owner;
    public final Activity target;

    public PostToUiTask(LanguageActivity owner, Activity target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        // Runs on the background thread started by startIconSetup and only hands the actual work
        // to the UI thread.
        this.target.runOnUiThread(new AlarmScheduleTask(this));
    }
}

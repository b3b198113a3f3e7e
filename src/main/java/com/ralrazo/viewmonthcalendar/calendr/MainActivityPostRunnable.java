package com.ralrazo.viewmonthcalendar.calendr;

import android.app.Activity;

/**
 * Posts a checked runnable to the activity's UI thread.
 */
public class MainActivityPostRunnable implements Runnable {
    /**
     * Enclosing activity used by the nested runnable.
     */
    public final MainActivity mainActivity;

    /**
     * @param owner Owner reference.
     * @param target Activity used by the follow-up UI-thread Runnable.
     */
    public MainActivityPostRunnable(MainActivity owner, Activity target) {
        this.mainActivity = owner;
        this.activity = target;
    }

    /**
     * Activity whose UI thread runs the follow-up work.
     */
    public final Activity activity;

    /**
     * Posts the guarded Runnable.
     */
    @Override
    public final void run() {
        // The check runs on the UI thread, so runPendingAction may touch views even when this
        // runnable is started from a background thread.
        this.activity.runOnUiThread(new MainActivityCheckRunnable(this));
    }
}

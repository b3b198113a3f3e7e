package com.ralrazo.viewmonthcalendar.calendr;

/**
 * Runs the pending main-activity action when one is set for the activity.
 */
public class MainActivityCheckRunnable implements Runnable {
    /**
     * Enclosing runnable that owns the activity and MainActivity references.
     */
    public final MainActivityPostRunnable poster;

    /**
     * @param owner Owner runnable.
     */
    public MainActivityCheckRunnable(MainActivityPostRunnable owner) {
        this.poster = owner;
    }

    /**
     * Runs the pending action and clears its flag.
     */
    @Override
    public final void run() {
        // The flag is read and cleared on the UI thread, so a posted check that finds no pending
        // action does nothing.
        if (App.getInstance().hasPendingAction(this.poster.activity)) {
            this.poster.mainActivity.runPendingAction(this.poster.activity);
            // Cleared only after the action returns; if runPendingAction throws, the flag stays
            // set and the next posted check retries it.
            App.getInstance().setPendingAction(this.poster.activity, false);
        }
    }
}

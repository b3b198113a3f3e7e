package com.ralrazo.viewmonthcalendar.calendr;

import android.view.View;

/**
 * Hides the overlay view.
 */
public class HideViewRunnable implements Runnable {
    /**
     * Enclosing activity.
     */
    public final MainActivity mainActivity;

    /**
     * Captures the outer MainActivity owner.
     *
     * @param activity Outer instance to bind as the enclosing MainActivity reference.
     */
    public HideViewRunnable(MainActivity activity) {
        this.mainActivity = activity;
    }

    /**
     * Marks the overlay view as invisible.
     */
    @Override
    public void run() {
        // Invisible, not gone, so the overlay keeps its layout space.
        this.mainActivity.binding.layoutExtra.setVisibility(View.INVISIBLE);
    }
}

/*
 * Runs at most one CountDownTimer at a time, because startCountdown first cancels any earlier one.
 * After three seconds onFinish opens LanguageActivity and finishes the splash, unless App.isPaused
 * is set or the activity is already finishing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.activity.LanguageActivity;

/**
 * The splash countdown of a first run (no language chosen yet): when it ends, the language picker
 * opens. While the splash is paused the opening is left to SplashActivity.onResume.
 */
public class SplashTimer {
    public static final long COUNTDOWN_MS = 3000;
    public CountDownTimer timer;

    public void startCountdown(Activity activity) {
        cancelTimer();
        // onTick is empty, so the one-second interval does nothing visible here.
        timer = new CountDownTimer(COUNTDOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!App.isPaused && !activity.isFinishing()) {
                    onCountdownFinished(activity);
                }
            }
        }.start();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void onCountdownFinished(Activity activity) {
        // Cancelling first means a direct call before the countdown ends leaves no pending
        // onFinish that would open the picker a second time.
        cancelTimer();
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        activity.finish();
    }
}

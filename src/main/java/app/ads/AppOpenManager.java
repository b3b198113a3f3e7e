/*
 * Keeps one app-open ad in a static field and tracks the activity on screen through the lifecycle
 * callbacks that register installs. load requests a new ad only when none is held and
 * App.appOpenAdLoading is clear, and it clears that flag on either result. scheduleShow runs its
 * checks in order and then shows the held ad over currentActivity. The ad's content callback marks
 * App.isAdShowing while the ad is up; when the ad closes or fails, it drops the ad and loads the
 * next one.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralrazo.viewmonthcalendar.calendr.App;

import m7.g_2;
import m7.m_2;
import m7.n_2;

/**
 * The app-open ad: registered with the application, it follows the activity on screen and loads an
 * ad; when the app comes to the foreground, scheduleShow shows the loaded ad over that activity.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static AppOpenManager instance;
    public static AppOpenAd appOpenAd;
    /** Whether the keyguard was locked when the app went to the background (App sets it). */
    public static boolean screenOff = false;
    public Application application;
    public Activity currentActivity;

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Registers once, however often App calls it, and loads an ad if none is loaded or loading. */
    public void register(Application application) {
        // Later calls keep the first Application and register no second set of callbacks, but load
        // still runs every time.
        if (this.application == null) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
        load();
    }

    public void load() {
        // The loading flag stops a second request while one is pending: a register followed
        // quickly by scheduleShow, with no ad held yet, sends only one request.
        if (appOpenAd != null || App.appOpenAdLoading) {
            return;
        }
        App.appOpenAdLoading = true;
        AppOpenAd.load(application, new AdHelper(application).getAppOpenAdUnitId(), new g_2.a_2().g(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                App.appOpenAdLoading = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(n_2 loadAdError) {
                App.appOpenAdLoading = false;
            }
        });
    }

    /**
     * The app came to the foreground: the loaded ad is shown unless the screen was off, another ad is
     * on screen, or the app was left for a screen it opened itself (AdHelper's app-on flag, cleared
     * here). Without a loaded ad, one is loaded for the next time.
     */
    public void scheduleShow() {
        AdHelper adHelper = new AdHelper(application);
        // The app-on flag is checked first, so it is cleared even when no ad is held, and that
        // foreground return shows nothing.
        if (adHelper.isAppOn()) {
            adHelper.setAppOn(false);
            return;
        }
        if (appOpenAd == null) {
            load();
            return;
        }
        // A missing ad has already returned above after starting a load, so these checks only hold
        // back an ad that is ready.
        if (screenOff || App.isAdShowing || currentActivity == null || !App.getInstance().isAdEnabled(currentActivity)) {
            return;
        }
        // The callback is attached before show, so its handlers are in place when the ad appears.
        appOpenAd.setFullScreenContentCallback(new m_2() {
            // b and c both clear App.isAdShowing and the held ad and start the next load, so the
            // following return to the foreground can find an ad.
            @Override
            public void b() {
                App.isAdShowing = false;
                appOpenAd = null;
                load();
            }

            @Override
            public void c(m7.b_2 adError) {
                App.isAdShowing = false;
                appOpenAd = null;
                load();
            }

            @Override
            public void e() {
                App.isAdShowing = true;
                App.appOpenAdShown = true;
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held, so a newer activity stays
        // current when an older one is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

package app.ads;

import android.app.Application;

/** Stand-in for the app-open ad manager (an ad service): it registers, but no app-open ad ever loads, so scheduleShow shows nothing. */
public class AppOpenManager {
    public static AppOpenManager instance;
    public static Object appOpenAd;
    public static boolean screenOff = false;

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void register(Application application) {
    }

    public void scheduleShow() {
    }
}

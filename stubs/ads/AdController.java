package ads;

import android.app.Activity;

/** Stand-in for the splash screen's ad controller (an ad service): no ad loads, so nothing shows and currentAd stays null. */
public abstract class AdController {
    public static boolean isShowing = false;
    public static Object currentAd;
    public static String status = "";

    public static void load(Activity activity) {
        currentAd = null;
        status = "failed";
    }
}

/*
 * Wraps the private "USER PREFS" preferences: it returns fixed ad unit ids, plus stored values for
 * the app on/off flag, the native button color and how often interstitials are shown. Setters use
 * commit(), which writes before returning.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdHelper {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AdHelper(Context context) {
        super();
        // Every instance opens the same preferences file, so separate AdHelper objects share one
        // store.
        prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getBannerAdUnitId() {

        return "ca-app-pub-0000000000000000/0000000001";
    }

    public String getInterstitialAdUnitId() {

        return "ca-app-pub-0000000000000000/0000000002";
    }

    public String getNativeAdUnitId() {

        return "ca-app-pub-0000000000000000/0000000003";

    }

    public String getAppOpenAdUnitId() {
        return "ca-app-pub-0000000000000000/0000000005";
    }

    public boolean isAppOn() {
        // False until setAppOn stores a value.
        return prefs.getBoolean("AppOnOff", false);
    }

    public String getAddButtonColor() {
        return prefs.getString("addButtonColor", "#2F9E33");
    }


    /** How many interstitial requests make one shown ad; 1 (every request) until the remote config sets it. */
    public int getAdmShowClick() {
        return prefs.getInt("AdmShowclick", 1);
    }

    public void setAdmShowClick(int click) {
        editor.putInt("AdmShowclick", click).commit();
    }

    public void setAppOn(boolean tostatus) {
        editor.putBoolean("AppOnOff", tostatus).commit();
    }

    public void setAddButtonColor(String color) {
        editor.putString("addButtonColor", color).commit();
    }

}

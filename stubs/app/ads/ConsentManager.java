package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mb.e_2;

/** Stand-in for the consent SDK wrapper: the request completes at once with no form error and no consent, so the app goes on without ads. */
public class ConsentManager {
    public static ConsentManager instance;

    public interface OnConsentResult {
        void onConsentResult(e_2 formError);
    }

    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public boolean canRequestAds() {
        return false;
    }

    public void requestConsent(Activity activity, OnConsentResult listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentResult(null));
    }
}

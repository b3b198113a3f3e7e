/*
 * Wraps one ConsentInformation, taken from the context given to the first getInstance call; later
 * contexts are ignored. requestConsent refreshes the consent state and, on success, asks the
 * consent SDK to load and show its form if required. The listener receives the update error or the
 * form result, which is null when nothing went wrong.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import mb.e_2;

/**
 * The app's wrapper of the consent SDK: asks it for the user's consent state, shows its consent form
 * where one is required, and hands back the form's error (null when there was none).
 */
public class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public interface OnConsentResult {
        void onConsentResult(e_2 formError);
    }

    public ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * Forwards to ConsentInformation, so it reports the state as of the last update; check it
     * after requestConsent's listener has fired.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void requestConsent(Activity activity, OnConsentResult listener) {
        // The form is shown only after the consent state is known; a failed update skips it.
        consentInformation.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentResult),
                listener::onConsentResult);
    }
}

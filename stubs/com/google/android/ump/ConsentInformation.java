package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import mb.e_2;

/** Stand-in for the consent SDK's consent state (a consent service, not served): an update always succeeds, and no consent is given, so ads may not be requested. */
public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(e_2 formError);
    }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return false;
    }
}

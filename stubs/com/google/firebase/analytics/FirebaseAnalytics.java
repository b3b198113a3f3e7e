package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the analytics SDK: logEvent sends nothing. */
public class FirebaseAnalytics {
    public static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        // Unlocked here, unlike the library's thread-safe getInstance.
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}

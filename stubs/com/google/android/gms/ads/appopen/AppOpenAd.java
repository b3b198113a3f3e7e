package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m7.g_2;
import m7.m_2;
import m7.n_2;

/** Stand-in for the ad SDK's app-open ad (an ad service, not rebuilt). load(...) always reports failure, so no instance is ever made. */
public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, g_2 request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(n_2.noFill()));
    }

    public abstract void setFullScreenContentCallback(m_2 callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(n_2 loadAdError) {
        }
    }
}

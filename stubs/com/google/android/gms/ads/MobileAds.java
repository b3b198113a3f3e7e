package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m7.u_2;
import s7.b_2;
import s7.c_2;

/** Stand-in for the ad SDK's entry point (obfuscated members b, c = initialize, a = initialisation status, d = setRequestConfiguration). Initialisation completes at once, so the app's flow goes on; no ad ever loads. */
public class MobileAds {
    public static u_2 requestConfiguration = new u_2.a_2().a();
    public static b_2 status;

    public static b_2 a() {
        return status;
    }

    public static void b(Context context) {
        status = new b_2();
    }

    public static void c(Context context, c_2 listener) {
        b(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.a(status));
    }

    public static void d(u_2 configuration) {
        requestConfiguration = configuration;
    }
}

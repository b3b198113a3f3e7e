package z7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m7.g_2;
import m7.m_2;
import m7.n_2;

/** Stand-in for the ad SDK's interstitial ad (obfuscated name z7.a_2). b(...) loads: here it always reports failure, so no instance is ever made. */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, g_2 request, b_2 callback) {
        // No request is sent; failure arrives later, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.a(n_2.noFill()));
    }

    public abstract void e(Activity activity);

    public abstract void c(m_2 callback);
}

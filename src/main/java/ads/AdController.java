/*
 * Keeps one splash ad in static fields that every caller shares. load drops any earlier ad, marks
 * status StrLoading and passes a b_2 callback to a_2.b. That callback's a marks StrFailed; its b
 * stores the ad, marks StrLoaded and, while the activity is not finishing, attaches an m_2
 * callback before calling ad.e with the activity.
 */
package ads;

import android.app.Activity;

import app.ads.AdHelper;

import m7.g_2;
import m7.m_2;
import m7.n_2;

import z7.a_2;
import z7.b_2;

/**
 * The splash screen's ad: load asks for it and shows it once loaded, recording its state in status
 * (StrLoading, StrLoaded, StrFailed, StrClosed), currentAd (the loaded ad) and isShowing.
 */
public abstract class AdController {
    public static boolean isShowing = false;
    public static a_2 currentAd;
    public static String status = "";

    public static void load(Activity activity) {
        currentAd = null;
        status = "StrLoading";
        a_2.b(activity, new AdHelper(activity).getInterstitialAdUnitId(), new g_2.a_2().g(), new b_2() {
            @Override
            public void a(n_2 loadAdError) {
                status = "StrFailed";
            }

            @Override
            public void b(a_2 ad) {
                currentAd = ad;
                status = "StrLoaded";
                // A splash that has already moved on shows no ad.
                if (activity.isFinishing()) {
                    return;
                }
                // b and c both clear isShowing and currentAd and differ only in the status they
                // leave, StrClosed or StrFailed; e is the only place that sets isShowing to true.
                ad.c(new m_2() {
                    @Override
                    public void b() {
                        isShowing = false;
                        currentAd = null;
                        status = "StrClosed";
                    }

                    @Override
                    public void c(m7.b_2 adError) {
                        isShowing = false;
                        currentAd = null;
                        status = "StrFailed";
                    }

                    @Override
                    public void e() {
                        isShowing = true;
                    }
                });
                ad.e(activity);
            }
        });
    }
}

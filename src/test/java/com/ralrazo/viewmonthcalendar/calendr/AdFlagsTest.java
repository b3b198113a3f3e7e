/*
 * Robolectric tests of AdFlags: one traces the interstitial request counter, and the other checks
 * that failed loads hide the ad views. JUnit makes a new instance per test, so the instance
 * counters failed and dismissed start at zero each time. AdFlags.showCount is static and has to be
 * reset by hand.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdFlags;
import app.ads.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AdFlagsTest {
    int failed;
    int dismissed;

    final AdFlags.AdResultCallback callback = new AdFlags.AdResultCallback() {
        @Override
        public void onAdFailed() {
            failed++;
        }

        @Override
        public void onAdDismissed() {
            dismissed++;
        }
    };

    @Test
    public void interstitialIsAskedForOnlyEveryNthTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdHelper(activity).setAdmShowClick(2);
        // Static state outlives a test, so the counter is set to zero before the first request.
        AdFlags.showCount = 0;

        // First request: below the threshold, skipped at once without a load.
        AdFlags.showInterstitial(activity, callback);
        assertEquals(1, failed);
        assertEquals(1, AdFlags.showCount);

        // Second request reaches it: the ad is loaded, fails, and the caller goes on.
        AdFlags.showInterstitial(activity, callback);
        // Reaching the count set by setAdmShowClick(2) starts a load and resets the counter to 0.
        // The failure is not reported until the main looper runs.
        assertEquals(0, AdFlags.showCount);
        assertEquals(1, failed);
        // Runs the queued main-thread work, where the load failure is delivered. This brings
        // failed to 2, with no dismissal.
        ShadowLooper.idleMainLooper();
        assertEquals(2, failed);
        assertEquals(0, dismissed);
    }

    @Test
    public void failedAdLoadsHideTheAdSlots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayoutCompat bannerFrame = new LinearLayoutCompat(activity);
        ShimmerFrameLayout bannerShimmer = new ShimmerFrameLayout(activity);
        TemplateView template = new TemplateView(activity, null);
        ShimmerFrameLayout nativeShimmer = new ShimmerFrameLayout(activity);

        AdFlags.showBannerAd(activity, bannerFrame, bannerShimmer, false, "");
        AdFlags.loadNativeAd(activity, template, nativeShimmer, "");
        // The load results arrive on the main looper, so the visibility checks must come after
        // idling it.
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, bannerFrame.getVisibility());
        assertEquals(View.GONE, bannerShimmer.getVisibility());
        assertEquals(View.GONE, template.getVisibility());
        assertEquals(View.GONE, nativeShimmer.getVisibility());
        // nativeAdEnabled is static, so its false value carries into any later code in the same
        // process.
        assertFalse(AdFlags.nativeAdEnabled);
    }
}

package a8;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

/** Stand-in for the ad SDK's native ad mapper (obfuscated name a8.c0_2): it holds the ad's assets set through its setters. */
public abstract class c0_2 {
    public Object headline, images, body, icon, callToAction, advertiser, starRating, store, price, mediaContent;
    public boolean overrideImpressionRecording, overrideClickHandling;
    public Bundle extras;

    public void z(Object v) { headline = v; }
    public void B(Object v) { images = v; }
    public void v(Object v) { body = v; }
    public void A(Object v) { icon = v; }
    public void w(Object v) { callToAction = v; }
    public void u(Object v) { advertiser = v; }
    public void G(Object v) { starRating = v; }
    public void H(Object v) { store = v; }
    public void F(Object v) { price = v; }
    public void N(Object v) { mediaContent = v; }
    public void E(boolean v) { overrideImpressionRecording = v; }
    public void D(boolean v) { overrideClickHandling = v; }
    public void O(Bundle v) { extras = v; }

    /** Tracks the view the ad is shown in. */
    public void I(View view, Map assetMap, Map impressionMap) {
    }
}

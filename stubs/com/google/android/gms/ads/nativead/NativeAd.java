package com.google.android.gms.ads.nativead;

/** Stand-in for the ad SDK's native ad. The stand-in never loads one, so nothing makes an instance. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

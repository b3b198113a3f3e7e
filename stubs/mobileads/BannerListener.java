package mobileads;

/** Stand-in for the ad SDK's banner listener, under the plain names PermissionActivity uses. */
public abstract class BannerListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }
}

package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's banner view, under the plain names PermissionActivity uses. It stays empty: a load reports failure later on the main thread. */
public class BannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdLoadError("No ad to show"));
            }
        });
    }

    /**
     * Empty here, as is resume; the real banner view pauses and resumes the ad it shows.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}

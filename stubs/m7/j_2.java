package m7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's banner view (obfuscated name m7.j_2). It stays empty: a load reports failure to its listener. */
public class j_2 extends FrameLayout {
    public String adUnitId;
    public h_2 adSize;
    public d_2 adListener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(d_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads: like the real SDK the outcome comes later on the main thread, to the listener set by then. */
    public void b(g_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.f(n_2.noFill());
            }
        });
    }
}

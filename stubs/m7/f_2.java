package m7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad SDK's native ad loader and its builder (obfuscated names m7.f_2, f_2.a_2). A load reports failure. */
public class f_2 {
    public final a_2 builder;

    public f_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(g_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.f(n_2.noFill());
            }
        });
    }

    public static class a_2 {
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener loadedListener;
        public d_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public a_2 c(d_2 listener) {
            adListener = listener;
            return this;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}

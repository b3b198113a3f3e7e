package m7;

import android.content.Context;

/** Stand-in for the ad SDK's banner size (obfuscated name m7.h_2); a(context, widthDp) is the adaptive size. */
public class h_2 {
    public final int widthDp;

    public h_2(int widthDp) {
        this.widthDp = widthDp;
    }

    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp);
    }
}

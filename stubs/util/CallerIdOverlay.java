package util;

import android.content.Context;

/**
 * Stand-in for the caller-ID overlay drawn over the system's in-call screen: neither it nor the
 * telephone it watches is in the first commit or on this machine. start() does nothing.
 */
public final class CallerIdOverlay {
    public static void start(Context context, String number) {
    }
}

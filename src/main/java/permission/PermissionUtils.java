/*
 * A thin wrapper: the answer is exactly Settings.canDrawOverlays for this app, read fresh on each
 * call.
 */
package permission;

import android.content.Context;
import android.provider.Settings;

/** Checks for what the after-call screen needs. */
public abstract class PermissionUtils {
    /** An activity can be started from a background receiver only with the overlay permission (Android 10+). */
    public static boolean canShowCallScreen(Context context) {
        return Settings.canDrawOverlays(context);
    }
}

/*
 * Reads the op through SpecialPermissionUtils.checkOp. Any exception from that reflective call
 * yields defaultValue, while a readable mode other than MODE_ALLOWED yields false.
 */
package permission;

import android.app.AppOpsManager;
import android.content.Context;

/** MIUI's autostart switch, kept as an extra app-op. */
public abstract class CalendarPermissionUtils {
    public static final int OP_AUTO_START = 10008;

    /** defaultValue is returned where the state cannot be read. */
    public static boolean isAutoStartEnabled(Context context, boolean defaultValue) {
        try {
            return SpecialPermissionUtils.checkOp(context, OP_AUTO_START) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}

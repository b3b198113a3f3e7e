/*
 * isMiui looks only at the manufacturer string. hasMiuiPermissions and CalendarPermissionUtils
 * both go through checkOp, which asks AppOpsManager by reflection about this app's uid and
 * package; any failure there becomes false in hasMiuiPermissions.
 */
package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * MIUI's own permissions ("display pop-up windows while running in the background"), which it keeps
 * as extra app-ops beside Android's.
 */
public abstract class SpecialPermissionUtils {
    public static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    public static boolean isMiui() {
        // The constant comes first, so a null manufacturer gives false, and the match ignores
        // case.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean hasMiuiPermissions(Context context) {
        try {
            return checkOp(context, OP_BACKGROUND_START_ACTIVITY) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    public static void onPermissionEditorMissing(Context context) {
    }

    /** AppOpsManager.checkOpNoThrow(int, int, String) is hidden, so it is called by reflection. */
    public static int checkOp(Context context, int op) throws Exception {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // invoke returns Object, so the mode is cast and unboxed. A missing method, or a failure
        // inside it, reaches the caller as an exception for it to catch.
        return (Integer) AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                .invoke(ops, op, Process.myUid(), context.getPackageName());
    }
}

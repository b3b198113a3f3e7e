/*
 * Runs an l7_2 block and, if it throws SecurityException, runs it once more with the Binder
 * calling identity cleared.
 */
package app.events;

import android.os.Binder;

import app.events.l7_2;

public abstract class CallingIdentityRunner {
    public static Object runWithClearedIdentity(l7_2 codeBlock) {
        try {
            return codeBlock.a();
        } catch (SecurityException e) {
            // The block may run twice, so side effects before the first exception can repeat;
            // other exception types propagate with no retry.
            long token = Binder.clearCallingIdentity();
            try {
                return codeBlock.a();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }

}

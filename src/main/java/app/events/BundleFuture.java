/*
 * Passes a Bundle from one thread to readers on others. setResult stores it under the monitor of
 * the result reference, sets ready and notifies. awaitBundle waits on that same monitor with a
 * timeout. getLong and getString wait, then read one entry and cast it to the requested type.
 */
package app.events;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BaseFuture {
    public final AtomicReference result = new AtomicReference();
    public boolean ready;

    /**
     * Returns null for a null bundle or a missing entry. A value of the wrong type rethrows the
     * original ClassCastException.
     */
    public static Object castValue(Bundle bundle, Class clazz) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("");
        if (obj == null) {
            return null;
        }
        try {
            return clazz.cast(obj);
        } catch (ClassCastException e) {
            String expectedName = clazz.getCanonicalName();
            String receivedName = obj.getClass().getCanonicalName();
            Object[] objArr = new Object[]{expectedName, receivedName};
            String str = "Unexpected object type. Expected, Received";
            String concat = str.concat("");
            // The formatted message is built but not used.
            String.format(concat, objArr);
            throw e;
        }
    }

    // Waits up to j milliseconds for the bundle; returns null when interrupted.
    public final Bundle awaitBundle(long j) {
        synchronized (this.result) {
            Bundle bundle;
            // Once ready is set, the stored bundle is returned at once instead of waiting out the
            // timeout.
            if (this.ready) {
                bundle = (Bundle) this.result.get();
                return bundle;
            }
            try {
                // wait releases the monitor. After a notify or the timeout, the stored value is
                // read, and it may still be null if setResult has not run.
                this.result.wait(j);
            } catch (InterruptedException e) {
                return null;
            }
            bundle = (Bundle) this.result.get();
            return bundle;
        }
    }

    public final Long getLong(long j) {
        return (Long) castValue(awaitBundle(j), Long.class);
    }

    public final String getString(long j) {
        return (String) castValue(awaitBundle(j), String.class);
    }

    @Override
    public final void setResult(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.ready = true;
            } finally {
                // notify sits in finally so a waiter is woken even if set throws. notify wakes
                // only one waiting thread.
                this.result.notify();
            }
        }
    }
}

/*
 * Maps the two lifecycle events one to one, onStart to onForeground and onStop to onBackground,
 * and keeps no state of its own beyond the callback.
 */
package observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes the whole process (App registers it on the process lifecycle): the app coming to the
 * foreground or going to the background is handed on to the callback.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    /** Guards the app-open ad flow, so only one runs at a time. */
    public static final Lock showLock = new Lock();
    public final Callback callback;

    public AppLifecycleObserver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        callback.onForeground();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        callback.onBackground();
    }

    public interface Callback {
        void onForeground();

        void onBackground();
    }

    /**
     * A plain flag that never blocks or waits: callers check isLocked, set it, and must clear it
     * themselves. Because showLock is static, one instance is shared by every observer.
     */
    public static class Lock {
        private boolean locked;

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }
    }
}

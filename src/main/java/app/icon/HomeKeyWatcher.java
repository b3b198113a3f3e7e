/*
 * Watches the system broadcast that closes system dialogs and reports the "homekey" and
 * "recentapps" reasons to a HomeKeyListener. The calls must come in order: construct, then
 * setListener, which creates the receiver, then register; register does nothing until setListener
 * has run. When a LifecycleOwner is given, its observer detaches the receiver on stop, attaches it
 * again on the next start and fully unregisters on destroy. The receiver, the observer and the
 * watcher share the listener, receiver and context fields.
 */
package app.icon;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyWatcher {
    public Context context;
    public HomeKeyListener listener;
    public HomeKeyReceiver receiver;
    public IntentFilter filter;
    /**
     * The filter is built here, before any receiver exists; a failure to add the lifecycle
     * observer is printed, and the watcher still works through manual register and unregister
     * calls.
     */
    public HomeKeyWatcher(Context context, LifecycleOwner lifecycle) {
        this.context = context;
        filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        if (lifecycle != null) {
            try {
                lifecycle.getLifecycle().addObserver(new LifecycleListener());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call creates a fresh receiver, and register() needs that receiver.
     */
    public void setListener(HomeKeyListener listener) {
        this.listener = listener;
        this.receiver = new HomeKeyReceiver();
    }

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts the receiver is allowed to get
     * unexported; any failure is swallowed without a log.
     */
    public void register() {
        try {
            if (this.receiver != null && this.context != null) {
                this.context.registerReceiver(this.receiver, this.filter, Context.RECEIVER_NOT_EXPORTED);
            }
        }catch (Exception e){}
    }

    /**
     * The receiver and context are cleared only when unregisterReceiver succeeds; after that,
     * register() stays a no-op because context is null.
     */
    public void unregister() {
        if (receiver != null) {
            try {
                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
                this.context = null;
            }catch (Exception e){}
        }
    }

    public class LifecycleListener implements DefaultLifecycleObserver {
        @Override
        public void onCreate(LifecycleOwner host) {
        }

        /**
         * Lets onStart re-register only after onStop really detached the receiver, so the first
         * start after construction does not register twice.
         */
        private boolean unregisteredOnStop;

        @Override
        public void onStart(LifecycleOwner host) {
            if (unregisteredOnStop) {
                unregisteredOnStop = false;
                HomeKeyWatcher.this.register();
            }
        }

        @Override
        public void onResume(LifecycleOwner host) {
        }

        @Override
        public void onPause(LifecycleOwner host) {
        }

        @Override
        public void onStop(LifecycleOwner host) {
            // The receiver is unregistered on stop but kept, so it is registered again when the
            // host starts again.
            if (receiver != null && context != null) {
                try {
                    context.unregisterReceiver(receiver);
                    unregisteredOnStop = true;
                }catch (Exception e){}
            }
        }

        @Override
        public void onDestroy(LifecycleOwner host) {
            // Destroy does a full unregister, which drops the context, so later lifecycle starts
            // cannot re-register.
            HomeKeyWatcher.this.unregister();
        }
    }

    /**
     * Inner class: it reads the enclosing watcher's listener at delivery time, so a listener set
     * later is used.
     */
    public class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action != null && action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                    String reason = intent.getStringExtra("reason");
                    if (reason != null) {
                        if (listener != null) {
                            // Only these two reason values are forwarded; other reasons and a
                            // missing listener are ignored.
                            if (reason.equals("homekey")) {
                                listener.onHomePressed();
                            } else if (reason.equals("recentapps")) {
                                listener.onRecentAppsPressed();
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public interface HomeKeyListener{
        public void onHomePressed();

        public void onRecentAppsPressed();
    }
}

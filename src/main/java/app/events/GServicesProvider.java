package app.events;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import base.Checks;
import androidx.core.content.ContextCompat;

public final class GServicesProvider implements ValueLookup {

    // Define a constant observer for the GServicesProvider
    public final ContentObserver observer;

    // Define a constant context for the GServicesProvider
    public final Context context;

    // Define a boolean flag to keep track of whether the observer has been registered
    public boolean registered = false;

    // Define a static instance of the GServicesProvider class
    public static GServicesProvider instance = null;

    // Define a constructor for a provider without context or observer
    public GServicesProvider() {
        context = null;
        observer = null;
    }

    // Define a constructor for the GServicesProvider class
    public GServicesProvider(Context context) {
        this.context = context;
        observer = new GServicesObserver(this, null);
    }

    // Define a method to reset the instance of the GServicesProvider class
    public static synchronized void reset() {
        if (instance != null && instance.context != null) {
            if (instance.observer != null && instance.registered) {
                instance.context.getContentResolver().unregisterContentObserver(instance.observer);
            }
        }
        instance = null;
    }

    // Define a public static method to get an instance of the GServicesProvider class
    public static GServicesProvider getInstance(Context context) {
        synchronized (GServicesProvider.class) {
            if (instance == null) {
                final GServicesProvider provider;
                if (ContextCompat.checkSelfPermission(
                                context, "com.google.android.providers.gsf.permission.READ_GSERVICES")
                        == PackageManager.PERMISSION_GRANTED) {
                    provider = new GServicesProvider(context);
                } else {
                    provider = new GServicesProvider();
                }

                instance = provider;
            }

            if (instance != null && instance.observer != null && !instance.registered) {
                try {
                    context.getContentResolver()
                            .registerContentObserver(
                                    GServicesUris.CONTENT_URI, true, instance.observer);
                    ((GServicesProvider) Checks.checkNotNull(instance)).registered = true;
                } catch (SecurityException e) {
                    // Without access the observer stays unregistered
                }
            }

            return (GServicesProvider) Checks.checkNotNull(instance);
        }
    }

    public final String getString(final String name) {
        if (this.context != null && !UserManagerHelper.isRestrictedUser(this.context)) {
            try {
                return (String) CallingIdentityRunner.runWithClearedIdentity(
                        () -> {
                            return GServicesSettings.getStringValue(
                                    ((Context) Checks.checkNotNull(this.context)).getContentResolver(),
                                    name,
                                    (String) null);
                        });
            } catch (IllegalStateException | SecurityException | NullPointerException e) {
                new StringBuilder("Unable to read GServices for: ").append(name);
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final Object lookup(String key) {
        return this.getString(key);
    }

}

/*
 * Provides a shared SmartMessagePrefs held in a static volatile field. from(context) creates it on
 * the first call from the private "smart_messages" preferences file and returns the stored
 * instance on later calls, ignoring their context. setInstance can replace the stored instance at
 * any time. The constructor opens an editor and applies it straight away, before any change has
 * been made.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SmartMessagePrefs {
    public static volatile SmartMessagePrefs instance;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    
    public static final SingletonFactory factory = new SingletonFactory();

    public static SmartMessagePrefs getInstance() {
        return instance;
    }

    public static void setInstance(SmartMessagePrefs prefsInstance) {
        instance = prefsInstance;
    }

    public static final SmartMessagePrefs from(Context context) {
        return factory.getOrCreateInstance(context);
    }
  
    public SmartMessagePrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("smart_messages",
                Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        this.editor = this.prefs.edit();
        this.editor.apply();
    }

    public static final class SingletonFactory {
        public final SmartMessagePrefs getOrCreateInstance(Context context) {
            if (getInstance() == null) {
                synchronized (this) {
                    setInstance(new SmartMessagePrefs(context));
                }
            }

            SmartMessagePrefs data = getInstance();
            return data;
        }
    }

}

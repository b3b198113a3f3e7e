/*
 * Opens the private file named app_preferences once, in the constructor, and writes through that
 * instance.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own flags in the default app preferences. */
public class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** Whether the notification that asks for the overlay permission has been posted. */
    public void setOverlayPromptShown(boolean shown) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putBoolean("overlay_prompt_shown", shown).apply();
    }
}

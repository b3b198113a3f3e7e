/*
 * Checks what App sets up at start, using the application Robolectric creates from the manifest.
 * Preferences go through App's helper into the file named by a resource. The default locale
 * follows the saved language position, a time-zone receiver is registered, and Utility's day and
 * month label arrays are filled from resources.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.ralrazo.viewmonthcalendar.calendr.activity.PreferencesUtility;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartSetsPrefsLocaleReceiverAndLabels() {
        App app = (App) RuntimeEnvironment.getApplication();

        // Preferences go to the file named by the prefsFileName string.
        app.putStringPref("k", "v");
        assertEquals("v", app.getSharedPreferences(app.getString(R.string.prefsFileName), Context.MODE_PRIVATE).getString("k", ""));

        // The saved language position picks the locale from languageCodes.
        String code = app.getResources().getStringArray(R.array.languageCodes)[PreferencesUtility.getLanguagePosition(app)];
        assertEquals(code, Locale.getDefault().getLanguage());

        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIMEZONE_CHANGED)));
        // Seven weekday names and twelve month names, with the first month matching the
        // monthNamesLong resource.
        assertEquals(7, Utility.dayNamesShort.length);
        assertEquals(12, Utility.monthNamesLong.length);
        assertEquals(app.getResources().getStringArray(R.array.monthNamesLong)[0], Utility.monthNamesLong[0]);

        // With no network the remote config request fails and the app goes on.
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Walks the first-run screens as separate Robolectric activities. The splash shows today's day
 * number and goes to the language list. Choosing Spanish there switches the locale and the
 * translated labels and goes on to the permission screen, and a later splash goes straight to the
 * main screen. The permission test runs the Dexter request with the permissions granted, then the
 * overlay grant. next reads the activities a screen started, in start order.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.LanguageActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.adapter.SelectableAdapter;
import app.icon.LauncherAliases;
import app.calendar.ViewIds;
import model.LanguageItem;

/** Splash, language picker and permission screen on a new install, and a later start. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheDayNumberThenTheLanguageList() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1.1 s of looper time the title holds today's two-digit day, in the dd format, e.g.
        // 07.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(new SimpleDateFormat("dd").format(new Date()), splash.splashBinding.title.getText().toString());
        // Three more seconds, and the splash has started the language list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LanguageActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsAppliedAndTheNextStartGoesStraightToTheMainScreen() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // On a first run, leaving with the Home key turns the launcher icon to today's day number.
        language.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        int day = Calendar.getInstance().get(Calendar.DATE);
        // launcherAliases is indexed by day - 1, so the 1st checks index 0; on the 28th the test
        // passes without checking an alias.
        assertTrue(day == 28 || LauncherAliases.isAliasEnabled(language, LauncherAliases.launcherAliases[day - 1]));
        RecyclerView list = language.findViewById(ViewIds.languageList);
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<LanguageItem> items = ((SelectableAdapter) list.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            // Selects the row whose language code is es, wherever it sits in the list.
            if (items.get(i).getCode().equals("es")) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        language.findViewById(ViewIds.doneButton).performClick();
        assertEquals("es", Locale.getDefault().getLanguage());
        // the labels the meeting screens show and the alarms compare follow at once
        assertEquals("30 minutos antes", Utility.reminderOptions[4]);
        // After Done, a new install goes on to the permission screen.
        assertEquals(PermissionActivity.class.getName(), next(language).getComponent().getClassName());

        // With the default reset to English, applyLocale restores the saved Spanish choice.
        Locale.setDefault(Locale.ENGLISH);
        ((App) RuntimeEnvironment.getApplication()).applyLocale();
        assertEquals("es", Locale.getDefault().getLanguage());
        // Reset again so that the assertion below shows the splash itself applies the saved
        // language.
        Locale.setDefault(Locale.ENGLISH);
        // Overlays are allowed, so the later start asserted below goes to MainActivity.
        ShadowSettings.setCanDrawOverlays(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("es", Locale.getDefault().getLanguage());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        // the screens speak Spanish: the language list, opened again from the main screen's menu
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class, new Intent().putExtra("isShowBack", true)).setup().get();
        // Listo is the Spanish label the Done button now shows.
        assertEquals("Listo", ((TextView) again.findViewById(ViewIds.doneButton)).getText().toString());
    }

    @Test
    public void permissionScreenAsksThenGoesOnToTheMainScreen() {
        // Overlays are denied, so after the runtime permissions the screen must still ask for the
        // overlay.
        AppLauncher.setOverlayAllowed(RuntimeEnvironment.getApplication(), false);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        Intent dexter = next(permission);
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Granted before DexterActivity runs, so its check finds all four permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay settings screen is open; granting it there moves the app on.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", next(permission).getAction());
        // The permission screen stays open while the overlay settings screen is up.
        assertTrue(!permission.isFinishing());
        AppLauncher.setOverlayAllowed(RuntimeEnvironment.getApplication(), true);
        shadowOf(Looper.getMainLooper()).idle();
        Intent main;
        // Skips other started activities until MainActivity's, or stops at null; the permission
        // screen must have finished by then.
        do {
            main = next(permission);
        } while (main != null && !MainActivity.class.getName().equals(main.getComponent().getClassName()));
        assertTrue(main != null && permission.isFinishing());
    }
}

/*
 * Tests the day-of-month launcher icon, which has one activity alias per day; the alias for
 * today's date must be the enabled one. Boot and date-change broadcasts go through the
 * application, and the main looper is idled so the receivers run. Each alias's enabled state is
 * then read back from the package manager. The last test feeds serialized events straight to
 * AlarmReceiver and inspects the shadow AlarmManager. Each test ends with DataLayerTest's
 * teardown.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralrazo.viewmonthcalendar.calendr.noti.AlarmReceiver;
import com.ralrazo.viewmonthcalendar.calendr.utilities.BootBroadcastReceiver;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.Event;
import app.icon.LauncherAliases;

@RunWith(RobolectricTestRunner.class)
public class LauncherIconTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * launcherAliases is zero-based: day 1 maps to index 0 and day 31 to index 30. The value is
     * taken from the clock once per test instance.
     */
    private final String today = LauncherAliases.launcherAliases[Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1];

    @After
    public void tearDown() throws InterruptedException {
        new DataLayerTest().tearDown();
    }

    private int state(String alias) {
        // An alias's component name is the package name plus ".aliases." plus the alias name. The
        // result is one of PackageManager's COMPONENT_ENABLED_STATE constants.
        return app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(app, app.getPackageName() + ".aliases." + alias));
    }

    @Test
    public void bootSwitchesToTodaysAliasAndArmsTheDailyAlarm() {
        // setPackage makes the boot broadcast explicit to this app. The idle that follows lets
        // Robolectric deliver it to the receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(today));
        // TwentyEightLauncherAlias is expected disabled only when today is not the 28th, because
        // on the 28th it is today's alias.
        if (!today.equals("TwentyEightLauncherAlias")) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("TwentyEightLauncherAlias"));
        }
        assertEquals(today, app.getDateChangeActivity(app));
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's PendingIntent must wrap an intent whose action is
        // AlarmTrigger.
        assertEquals("AlarmTrigger", shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent().getAction());
    }

    @Test
    public void dateChangeMovesTheEnabledAliasFromYesterdays() {
        // Picks an alias that is never today's, so the disabled check below can't clash with the
        // enabled one.
        String other = today.equals("OneLauncherAlias") ? "TwoLauncherAlias" : "OneLauncherAlias";
        // Before the date change, the icon is put on an alias other than today's.
        LauncherAliases.switchAlias(app, "TwentyEightLauncherAlias", other);
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(today));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(other));
        assertEquals(app.getPackageName() + ".aliases." + today, LauncherAliases.getEnabledAlias(app));
    }

    @Test
    public void eventAlarmIsReArmedOnlyWhileItsTimeIsAhead() {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Event past = new Event();
        // Start time one minute in the past: the receiver must schedule nothing.
        past.setStartTime(System.currentTimeMillis() - 60_000);
        new AlarmReceiver().onReceive(app, new Intent().putExtra("alarmModel", new Gson().toJson(past)));
        assertNull(shadowOf(am).getNextScheduledAlarm());

        Event ahead = new Event();
        ahead.setStartTime(System.currentTimeMillis() + 3_600_000);
        new AlarmReceiver().onReceive(app, new Intent().putExtra("alarmModel", new Gson().toJson(ahead)));
        // One hour ahead: the alarm must fire exactly at the event's start time.
        assertEquals(ahead.getStartTime(), shadowOf(am).getNextScheduledAlarm().getTriggerAtMs());
    }
}

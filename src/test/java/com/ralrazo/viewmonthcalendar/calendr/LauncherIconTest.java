package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralrazo.viewmonthcalendar.calendr.noti.AlarmReceiver;
import com.ralrazo.viewmonthcalendar.calendr.utilities.BootBroadcastReceiver;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.data.AppDatabase;
import app.data.Event;
import app.data.Goal;
import app.data.Meeting;
import app.data.Reminder2;
import app.data.Todo;
import app.icon.DayIconHelper;
import app.icon.LauncherAliases;
import model.MeetingSlot;

@RunWith(RobolectricTestRunner.class)
public class LauncherIconTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final String today = LauncherAliases.launcherAliases[Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1];

    @After
    public void tearDown() throws InterruptedException {
        new DataLayerTest().tearDown();
    }

    private int state(String alias) {
        return app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(app, app.getPackageName() + ".aliases." + alias));
    }

    @Test
    public void bootSwitchesToTodaysAliasAndArmsTheDailyAlarm() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(today));
        if (!today.equals("TwentyEightLauncherAlias")) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("TwentyEightLauncherAlias"));
        }
        assertEquals(today, app.getDateChangeActivity(app));
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals("AlarmTrigger", shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent().getAction());
    }

    @Test
    public void bootArmsTheAlarmsOfSavedItemsAgain() throws Exception {
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        Reminder2 reminder = new Reminder2();
        reminder.setTitle("Dentist");
        reminder.setDateTime(tomorrow);
        reminder.setIsAllday(1); // its switch on, as the add screen saves it
        Todo task = new Todo();
        task.setTitle("Report");
        task.setCreatedTime(tomorrow);
        task.setCategory("tomorrow");
        DataLayerTest.off(() -> AppDatabase.getInstance(app).getDatabase().getReminderDaoImpl().insert(reminder));
        DataLayerTest.off(() -> AppDatabase.getInstance(app).getDatabase().getTaskDaoImpl().insert(task));
        Meeting meeting = new Meeting();
        meeting.setTitle("Standup");
        meeting.setAvailTime(new Gson().toJson(Arrays.asList(new MeetingSlot("", tomorrow, tomorrow, ""))));
        DataLayerTest.off(() -> AppDatabase.getInstance(app).getDatabase().getMeetingDaoImpl().insert(meeting));
        DataLayerTest.off(() -> AppDatabase.getInstance(app).getDatabase().getGoalDaoImpl().insert(new Goal("Run", "", "", tomorrow, tomorrow, 0, 0)));
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Map<String, PendingIntent> armed = new HashMap<>();
        for (int i = 0; i < 100 && armed.size() < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
                armed.put(shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName(), alarm.operation);
            }
        }
        assertTrue(armed.toString(), armed.keySet().containsAll(Arrays.asList(".noti.NotificationTaskBroadcast",
                ".noti.MeetingNotificationBroadcast", ".noti.NotificationGoalBroadcast")));

        // When the reminder's alarm comes, its notification shows with today's day icon.
        armed.get(".noti.NotificationReminderBroadcast").send();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(nm).size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(DayIconHelper.getDayIconRes(app), shown.getSmallIcon().getResId());
    }

    @Test
    public void dateChangeMovesTheEnabledAliasFromYesterdays() {
        String other = today.equals("OneLauncherAlias") ? "TwoLauncherAlias" : "OneLauncherAlias";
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
        past.setStartTime(System.currentTimeMillis() - 60_000);
        new AlarmReceiver().onReceive(app, new Intent().putExtra("alarmModel", new Gson().toJson(past)));
        assertNull(shadowOf(am).getNextScheduledAlarm());

        Event ahead = new Event();
        ahead.setStartTime(System.currentTimeMillis() + 3_600_000);
        new AlarmReceiver().onReceive(app, new Intent().putExtra("alarmModel", new Gson().toJson(ahead)));
        assertEquals(ahead.getStartTime(), shadowOf(am).getNextScheduledAlarm().getTriggerAtMs());
    }
}

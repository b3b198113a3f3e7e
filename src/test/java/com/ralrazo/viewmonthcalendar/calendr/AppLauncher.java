/*
 * main starts a local HolidayServer, runs launch as a JUnit test and turns the result into the
 * exit status. launch resolves the launcher alias, denies overlays and registers the phone's
 * calendar provider. It then calls walk twice with the same intent: the first pass numbers the
 * screens of a new install, and the second continues the numbering for a start where the first-run
 * choices are already stored. walk builds each activity, waits for what it starts, and prints and
 * saves it through show. It also plays the user, through actAsUser or by granting system requests.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import date.CalendarDate;
import phonecalendar.CalendarProvider;

/**
 * Starts the app the way a launcher does, under Robolectric (its sandbox exists only inside its JUnit runner, so the
 * start is a @Test run by main()): App is created from the manifest, the enabled launcher alias is resolved and its
 * activity started; timers run, and each screen the app opens is followed, its visible text printed and a PNG of it
 * saved under target/screens/.  mvn -o -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    public static void main(String[] args) throws Exception {
        // The holiday service's stand-in, on a free port of this machine, where the app's holidayServer setting points.
        System.setProperty("holidayServer", "http://localhost:" + new holidays.HolidayServer(0).port());
        // JUnitCore uses the Robolectric runner named on the class, so launch runs inside the
        // sandbox; failure traces go to stderr and the exit code is 0 or 1.
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "launch OK" : "launch FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // A launcher alias names its real activity in targetActivity; a plain activity entry has
        // none, so its own name is used.
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        System.out.println("Launcher entry: " + intent.getComponent().getClassName() + " -> " + name);
        Class<?> cls = Class.forName(name);
        setOverlayAllowed(app, false);
        phoneCalendar();
        // The returned value is the next free screen number, so the pictures from the second start
        // do not overwrite those of the first.
        int screen = walk(app, intent, cls, 1);
        System.out.println("Next start:");
        walk(app, intent, cls, screen);
    }

    /**
     * Follows the screens of one start up to the main screen. Where a screen waits for the user, it does what a user
     * of a new install would: taps Done on the language list, the permission card, the hint overlay, and allows the
     * system's permission dialog and overlay settings screen.
     */
    private static int walk(Application app, Intent intent, Class<?> cls, int screen) throws Exception {
        // At most ten screens per start; screen rises with each step, and the loop also stops once
        // no next activity was started and cls is null.
        for (int step = 0; step < 10 && cls != null; step++, screen++) {
            // An activity that goes on from onCreate is never shown (as on a device).
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).create();
            Activity a = controller.get();
            // Runs what onCreate posted, which may finish the activity or start another, before
            // deciding whether to take the activity through to visible.
            shadowOf(Looper.getMainLooper()).idle();
            if (!a.isFinishing()) controller.start().postCreate(null).resume().visible();
            waitForStart(app);
            show(screen, a);
            // Reaching the main screen ends this start, and the next number is returned.
            if (a instanceof MainActivity) return screen + 1;
            // A user tap is simulated only when the screen started nothing by itself.
            if (shadowOf(app).peekNextStartedActivity() == null) actAsUser(app, a);
            intent = shadowOf(app).getNextStartedActivity();
            // Intents with no component are implicit system requests; each one is answered and the
            // next started activity read, until one names a component or none is left.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  system screen " + intent.getAction() + ": the user allows it");
                Thread.sleep(500);
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    // The zero-filled results array reports PERMISSION_GRANTED, which is 0, for
                    // every requested permission.
                    a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                } else if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
                    setOverlayAllowed(app, true);
                }
                waitForStart(app);
                intent = shadowOf(app).getNextStartedActivity();
            }
            // Cleared so that the loop ends when nothing further was started.
            cls = null;
            if (intent != null) {
                cls = Class.forName(intent.getComponent().getClassName());
                System.out.println("  opens " + cls.getName());
            }
        }
        return screen;
    }

    /** The phone's calendar provider (the host's part): its stand-in, with the owner's calendar and two events of its own. */
    static ContentProvider phoneCalendar() {
        // Created under CalendarContract.AUTHORITY, so the app's queries on the calendar URIs
        // reach this provider.
        ContentProvider phone = Robolectric.buildContentProvider(CalendarProvider.class).create(CalendarContract.AUTHORITY).get();
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, "owner@phone.example");
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Personal");
        // The new calendar's id is parsed from the returned row URI and given to each event.
        long calendarId = ContentUris.parseId(phone.insert(CalendarContract.Calendars.CONTENT_URI, calendar));
        // An hour's lunch tomorrow, and a trip from noon the day after to 11:00 two days later.
        String[] titles = {"Team lunch", "Trip to Lisbon"};
        int[] lastDays = {1, 4}, endHours = {13, 11};
        // day is 1 for the lunch and 2 for the trip, and day - 1 indexes the arrays: the trip
        // starts at plusDays(2) + 12 h and ends at plusDays(4) + 11 h.
        for (int day = 1; day <= 2; day++) {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, titles[day - 1]);
            event.put(CalendarContract.Events.DTSTART, new CalendarDate().plusDays(day).toKey() + 12 * 3600_000L);
            event.put(CalendarContract.Events.DTEND, new CalendarDate().plusDays(lastDays[day - 1]).toKey() + endHours[day - 1] * 3600_000L);
            phone.insert(CalendarContract.Events.CONTENT_URI, event);
        }
        return phone;
    }

    /** Settings.canDrawOverlays and the app-op it reads are one switch on a device; Robolectric keeps them apart. */
    static void setOverlayAllowed(Application app, boolean allowed) {
        // Both switches are set so that either check in the app gets the same answer; a denial
        // sets MODE_DEFAULT on the app-op.
        ShadowSettings.setCanDrawOverlays(allowed);
        try {
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
        } catch (NullPointerException e) {
            // Robolectric's setMode goes on iterating after a listener that stopped watching (the permission
            // screen's does): the listener has run.
        }
    }

    private static void waitForStart(Application app) {
        // Advances the main looper's clock one second at a time for up to ten seconds, stopping as
        // soon as some activity has been started; it returns without error if none is.
        for (int i = 0; i < 10 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static void actAsUser(Application app, Activity a) {
        // Only the first of these that is on screen is tapped, in this order: done button, card,
        // root layout.
        for (int id : new int[]{R.id.doneButton, R.id.card_view, R.id.rootLayout}) {
            View v = a.findViewById(id);
            if (v != null && v.isShown()) {
                System.out.println("  the user taps " + a.getResources().getResourceEntryName(id));
                v.performClick();
                break;
            }
        }
        waitForStart(app);
    }

    private static void show(int n, Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("Screen " + n + ": " + a.getClass().getSimpleName());
        texts(root, "  ");
        // Bitmap.createBitmap rejects a zero width or height, so a view with no size still gets a
        // 1 by 1 picture.
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // Named by screen number and activity, e.g. 3-MainActivity.png; mkdirs creates
        // target/screens on first use.
        File f = new File("target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + f);
    }

    private static void texts(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            // Children print at the same indent, so the output is a flat, depth-first list of
            // texts.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}

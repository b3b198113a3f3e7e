package com.ralrazo.viewmonthcalendar.calendr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;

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
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "launch OK" : "launch FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        for (Field f : Utility.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String[].class) {
                f.setAccessible(true);
                System.out.println("  Utility." + f.getName() + " = " + Arrays.toString((String[]) f.get(null)));
            }
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        System.out.println("Launcher entry: " + intent.getComponent().getClassName() + " -> " + name);
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("  (not in the build yet)");
            return;
        }
        for (int screen = 1; screen <= 8 && cls != null; screen++) {
            Activity a = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            for (int i = 0; i < 10 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            show(screen, a);
            intent = shadowOf(app).getNextStartedActivity();
            cls = null;
            if (intent != null && intent.getComponent() != null) {
                cls = Class.forName(intent.getComponent().getClassName());
                System.out.println("  opens " + cls.getName());
            }
        }
    }

    private static void show(int n, Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("Screen " + n + ": " + a.getClass().getSimpleName());
        texts(root, "  ");
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File("target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + f);
    }

    private static void texts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}

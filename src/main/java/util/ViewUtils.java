/*
 * Static view helpers for hiding the soft keyboard from any thread, setting or replacing immersive
 * system UI flags on an activity's decor view, testing for the main thread, and returning a fixed
 * list of strings. The keyboard and immersive helpers print and swallow any exception.
 */
package util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.WindowManager;

import com.ralrazo.viewmonthcalendar.calendr.App;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewUtils {
    public static boolean enabled;

    /**
     * Builds a new mutable list of seven fixed strings on each call.
     */
    public static List<String> getHashList() {
        ArrayList<String> strings = new ArrayList<>();
        try {
            strings.add("7F816931291832C442047C2FA281EA79");
            strings.add("C7B5E44F675716032C998B2413813FC8");
            strings.add("04430350512E65B80BBFEB7A3A7ADB62");
            strings.add("AB1BCA9C2B40832596FEF6E8FDACACDF");
            strings.add("DB221F148CC4CD672FC23DA8F8A78A4F");
            strings.add("DA51D9E3976D7F069274CAAD35093598");
            strings.add("89F543B23ED7A636B54C103AA641A5B4");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strings;
    }

    /**
     * On the main thread the keyboard is hidden at once. From any other thread the call is posted
     * to the main looper, so this method returns before the keyboard is hidden.
     */
    public static void hideKeyboardSafely(final Activity activity) {
        if (isMainThread()) {
            hideKeyboard(activity);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    ViewUtils.hideKeyboard(activity);
                }
            });
        }
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);

            if (activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);

            } else {
                inputMethodManager.hideSoftInputFromWindow(
                        (new View(activity)).getWindowToken(), 0);
            }

            // Also sets the window's soft input mode to always hidden, so the keyboard is not
            // shown when the window regains focus.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            activity.getCurrentFocus().clearFocus();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void enterImmersiveMode(Activity activity) {
        // Acts only when App reports an available network; otherwise the flags are left unchanged.
        // The current visibility flags are kept by OR-ing them with the new ones.
        if (App.getInstance().isNetworkAvailable(activity)) {
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | activity.getWindow().getDecorView().getSystemUiVisibility());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void exitImmersiveMode(Activity activity) {
        // Behind the same network check, the whole visibility mask is replaced with only
        // layout-stable and light-status-bar. This clears the hide-navigation and immersive-sticky
        // flags along with any others.
        if (App.getInstance().isNetworkAvailable(activity)) {
            try {
                activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}

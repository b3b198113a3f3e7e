/*
 * Reaches into the activity's view binding, so binding must already be set when it runs.
 */
package utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ralrazo.viewmonthcalendar.calendr.MainActivity;

/**
 * Helpers of the main screen.
 */
public class AppUtils {
    /** While the day pages scroll, the quick-add field gives up its focus and keyboard. */
    public static void updateOnScroll(MainActivity activity) {
        activity.binding.searchInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard needs the field's window token; the flag 0 asks for no special hide
        // options.
        imm.hideSoftInputFromWindow(activity.binding.searchInput.getWindowToken(), 0);
    }
}

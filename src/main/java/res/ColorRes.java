/*
 * These are ids, not colour values; resolve one with ContextCompat.getColor so the current theme
 * and configuration apply.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Colour ids the code reads by name. */
public class ColorRes {
    public static int divider_color = R.color.divider_color;
    public static int theme_color = R.color.theme_color;
    public static int month_text = R.color.month_text;
    public static int other_month_text = R.color.other_month_text;
    public static int selected_text = R.color.selected_text;
}

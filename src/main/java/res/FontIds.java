/*
 * Load a typeface from these ids with ResourcesCompat.getFont.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Font ids the code reads by name. */
public class FontIds {
    public static int fontPrimary = R.font.main_font;
    public static int fontSecondary = R.font.regular_font;
}

/*
 * Exposes one style id, SheetDialog, under the name bottomSheetDialogTheme.
 */
package calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Resource ids the code reads by name. */
public class StyleIds {
    public static int bottomSheetDialogTheme = R.style.SheetDialog;
}

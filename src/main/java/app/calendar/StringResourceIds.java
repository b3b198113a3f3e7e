/*
 * Holds R.style values under descriptive names and seven fixed literals under letter names, all in
 * public static non-final fields.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

public abstract class StringResourceIds {
    public static int bottomSheetTheme = R.style.SheetDialog;
    public static int alert_dialog_theme = R.style.AlertDialogTheme;
    public static int dialog_theme = R.style.DateTimeDialogTheme;
    public static int time_picker_theme = R.style.TimePickerTheme;
    /**
     * These literals stay as written when R is regenerated.
     */
    public static int resa = 2131951620;
    public static int resb = 2131951916;
    public static int resc = 2131951923;
    public static int resd = 2131952434;
    public static int rese = 2131952436;
    public static int resf = 2131952823;
    public static int resg = 2131952825;
    /**
     * Holds the same value as bottomSheetTheme, since both read R.style.SheetDialog.
     */
    public static int bottomSheetDialogTheme = R.style.SheetDialog;
}

/*
 * Holds style ids. alertDialogTheme and alert_dialog_theme are the same style, as are
 * timePickerTheme and time_picker_theme, so either name works.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Resource ids the code reads by name. */
public class StyleIds {
    public static int bottomSheetDialogTheme = R.style.SheetDialog;
    public static int alertDialogTheme = R.style.AlertDialogTheme;
    public static int dateTimeDialogTheme = R.style.DateTimeDialogTheme;
    public static int timePickerTheme = R.style.TimePickerTheme;
    public static int alert_dialog_theme = R.style.AlertDialogTheme;
    public static int time_picker_theme = R.style.TimePickerTheme;
}

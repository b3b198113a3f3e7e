/*
 * Holds dimension resource ids, not sizes; turn one into pixels with
 * Resources.getDimensionPixelSize.
 */
package dimens;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Dimension ids the code reads by name. */
public class DimenRes {
    public static int divider_inset_start = R.dimen.divider_inset_start;
    public static int divider_inset_end = R.dimen.divider_inset_end;
}

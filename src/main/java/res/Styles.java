/*
 * Holds a single style id from the generated R class.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Style ids the code reads by name. */
public class Styles {
    public static int religionDialogStyle = R.style.religionDialogStyle;
}

/*
 * Holds one id, the loading dialog layout, for inflating with LayoutInflater.
 */
package res;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Layout ids the code reads by name. */
public class Layouts {
    public static int dialog_loading = R.layout.dialog_loading;
}

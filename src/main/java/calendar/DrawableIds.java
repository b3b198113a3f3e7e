package calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** Resource ids the code reads by name. */
public class DrawableIds {
    public static int iconShowChecklist = R.drawable.ic_arrow_down;
    public static int iconHideChecklist = R.drawable.ic_arrow_up;
}

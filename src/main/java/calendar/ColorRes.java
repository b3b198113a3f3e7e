/*
 * Exposes two colour resource ids as static fields, read from the generated R class.
 */
package calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

// Colour resource ids; each field is named after the colour it holds.
public abstract class ColorRes {
    public static int selectedDayColor = R.color.selectedDayColor;
    public static int eventDotColor = R.color.eventDotColor;
}

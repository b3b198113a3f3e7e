/*
 * Holds dimension resource ids in public static fields that are not final, so any code can
 * reassign them and every later reader sees the change.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

// Resource ids; each field is named after the id it holds.
public abstract class DimenIds {
	public static int ID_2131165184 = 2131165184;
	public static int ID_2131165185 = 2131165185;
	public static int ID_2131165186 = 2131165186;
	public static int ID_2131166034 = 2131166034;
	public static int ID_2131166044 = 2131166044;
	public static int ID_2131166045 = 2131166045;
	public static int ID_2131166046 = 2131166046;
	public static int ID_2131166121 = 2131166121;
	public static int ID_2131166547 = 2131166547;
	public static int ID_2131166769 = 2131166769;
	public static int ID_2131166770 = 2131166770;
	/**
	 * These two read their values from the generated R.dimen class instead of literals.
	 */
	public static int rowHeight = R.dimen.rowHeight;
	public static int dayHighlightRadius = R.dimen.dayHighlightRadius;
}

package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

// Resource ids; each field is named after the id it holds.
public abstract class AnimIds {
    public static int appFont = R.font.regular_font;
	/**
	 * These fields are not final, so they cannot be used as switch case labels, and reassigning
	 * one affects every reader.
	 */
	public static int ID_2131296265 = 2131296265;
	public static int ID_2131296266 = 2131296266;
	public static int ID_2131296267 = 2131296267;
	public static int regularFont = R.font.regular_font;
	public static int boldFont = R.font.event_font;
	public static int eventFont = R.font.event_font;
	public static int mainFont = R.font.main_font;
}

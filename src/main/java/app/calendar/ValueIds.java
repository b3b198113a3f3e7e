/*
 * Holds color resource ids in public static, non-final fields; the literal-valued fields come
 * first, then fields read from the generated R.color class, several of which are aliases sharing
 * one color.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

// Resource ids; each field is named after the id it holds.
public abstract class ValueIds {
	/**
	 * These literal values are written into the source, so they stay as written even if the
	 * resource table is regenerated with different ids.
	 */
	public static int ID_2131099687 = 2131099687;
	public static int ID_2131099688 = 2131099688;
	public static int ID_2131099692 = 2131099692;
	public static int ID_2131099693 = 2131099693;
	public static int ID_2131099730 = 2131099730;
	public static int ID_2131099731 = 2131099731;
	public static int ID_2131099732 = 2131099732;
	public static int ID_2131099747 = 2131099747;
	public static int ID_2131099794 = 2131099794;
	public static int ID_2131099795 = 2131099795;
	public static int ID_2131099805 = 2131099805;
	public static int ID_2131099847 = 2131099847;
	public static int ID_2131099848 = 2131099848;
	public static int ID_2131100450 = 2131100450;
	public static int ID_2131100506 = 2131100506;
	public static int ID_2131100518 = 2131100518;
	public static int ID_2131100519 = 2131100519;
	public static int ID_2131100526 = 2131100526;
	public static int ID_2131100527 = 2131100527;
	public static int ID_2131100528 = 2131100528;
	public static int ID_2131100529 = 2131100529;
	public static int ID_2131100530 = 2131100530;
	public static int ID_2131100537 = 2131100537;
	public static int ID_2131100544 = 2131100544;
	public static int ID_2131100546 = 2131100546;
	public static int ID_2131100547 = 2131100547;
	public static int ID_2131100548 = 2131100548;
	/**
	 * Each field below is initialized once, when the class is first loaded, from R.color.
	 */
	public static int primary = R.color.primary;
	public static int notificationColor = R.color.notificationColor;
	public static int iconDark = R.color.iconDark;
	public static int iconLight = R.color.iconLight;
	public static int selectedBorder = R.color.selectedBorder;
	/**
	 * meetingColor and primaryColor start with the same id as primary, borderColor as
	 * selectedBorder, and the two text colors as iconDark and iconLight; being separate non-final
	 * fields, reassigning one alias leaves the others unchanged.
	 */
	public static int meetingColor = R.color.primary;
	public static int primaryColor = R.color.primary;
	public static int borderColor = R.color.selectedBorder;
	public static int darkTextColor = R.color.iconDark;
	public static int lightTextColor = R.color.iconLight;
	public static int selectedCardColor = R.color.selectedCardColor;
	public static int unselectedCardColor = R.color.unselectedCardColor;
}

package app.calendar;

// Resource ids; each field is named after the id it holds.
public abstract class AnimIds {
	/**
	 * These fields are not final, so they cannot be used as switch case labels, and reassigning
	 * one affects every reader.
	 */
	public static int ID_2131296265 = 2131296265;
	public static int ID_2131296266 = 2131296266;
	public static int ID_2131296267 = 2131296267;
}

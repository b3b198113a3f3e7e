/*
 * Holds int values in public static fields for other code to read: person_colors is taken from the
 * generated R class when the class is first initialized, and the rest are fixed literals.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/**
 * Declared abstract, so it cannot be created with new, and its fields are reached through the
 * class name.
 */
public abstract class AttrResourceIds {
    /**
     * Read from R during class initialization, so it follows whatever value the generated R holds
     * for person_colors.
     */
    public static int person_colors = R.array.person_colors;
    /**
     * This and the literals below keep their written values when R is regenerated. None of the
     * fields is final, so none is a compile-time constant or usable as a switch case label.
     */
    public static int resA = 2130903067;
    public static int resB = 2130903068;
    public static int resC = 2130903071;
    public static int resD = 2130903072;
    public static int resa = 2130903041;
    public static int resb = 2130903042;
    public static int resc = 2130903043;
    public static int resd = 2130903044;
    public static int rese = 2130903045;
    public static int resf = 2130903046;
    public static int resg = 2130903047;
    public static int resh = 2130903048;
    public static int resi = 2130903049;
    public static int resj = 2130903050;
    public static int resk = 2130903051;
    public static int resl = 2130903052;
    public static int resm = 2130903053;
    public static int resn = 2130903054;
    public static int reso = 2130903055;
    public static int resp = 2130903056;
    public static int resq = 2130903057;
    public static int resr = 2130903058;
    public static int ress = 2130903059;
    public static int rest = 2130903060;
    public static int resu = 2130903061;
    public static int resv = 2130903062;
    public static int resw = 2130903063;
    public static int resx = 2130903064;
    public static int resy = 2130903065;
    public static int resz = 2130903066;
}

/*
 * Keeps drawable resource ids in public static fields, so code can refer to the language picker's
 * flag images and its two selection marks without naming R.drawable entries itself.
 */
package resources;

import com.ralrazo.viewmonthcalendar.calendr.R;

/** The language picker's flags: the country flags of each language's home country. */
public abstract class DrawableIds {
    public static int flagEnglish = R.drawable.flag_united_kingdom;
    public static int flagHindi = R.drawable.flag_india;
    public static int flagSpanish = R.drawable.flag_spain;
    public static int flagPortuguese = R.drawable.flag_portugal;
    public static int flagItalian = R.drawable.flag_italy;
    public static int flagFilipino = R.drawable.flag_philippines;
    public static int flagGerman = R.drawable.flag_germany;
    /**
     * These two fields are not flags: they point at the marks shown on the chosen and the other
     * language rows.
     */
    public static int selectedIcon = R.drawable.selected_icon;
    public static int unselectedIcon = R.drawable.unselected_icon;
}

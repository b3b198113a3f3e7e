/*
 * Static ids set at class load: a two-entry attribute array and version 1, while index keeps its
 * default 0.
 */
package ui.spinner;

public abstract class StyleableIds {
    public static int[] attrIds;
    public static int index;
    public static int version;

    static {
        attrIds = new int[]{2130968580, 2130968581};

        version = 1;
    }
}

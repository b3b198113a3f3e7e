/*
 * Holds one attribute resource id, assigned once when the class loads.
 */
package ui.spinner;

public abstract class AttrIds {
    public static int attrId;

    static {
        attrId = 2130968579;
    }
}

/*
 * Holds one string resource id, assigned once when the class loads.
 */
package ui.spinner;

public abstract class StringIds {
    public static int stringId;

    static {
        stringId = 2131952041;
    }
}

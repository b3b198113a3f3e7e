/*
 * Groups four public mutable static int identifiers named for a dialog's title, message and
 * buttons.
 */
package app.resource.ids;

public abstract class StringIds {
    public static int titleId     = 2131166097;
    public static int messageId   = 2131166098;
    public static int okButtonId  = 2131166099;
    public static int cancelButtonId = 2131166118;
}

/*
 * Holds one public, mutable static int identifier.
 */
package app.resource.ids;

public abstract class LayoutIds {
    public static int layoutId = 2130969694;
}

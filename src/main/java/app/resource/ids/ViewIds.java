/*
 * Holds one public mutable static int identifier for a container.
 */
package app.resource.ids;

public abstract class ViewIds {
    public static int containerId = 2131362229;
}

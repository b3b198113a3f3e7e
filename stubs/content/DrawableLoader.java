// Stand-in for the context drawable loader that drawable/ResourceDrawableLoader calls: the same as compat.DrawableLoader.
package content;

public abstract class DrawableLoader extends compat.DrawableLoader {
}

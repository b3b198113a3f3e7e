// Stand-in for the spinner library's animated drawable base type (ui/spinner/SpinnerFactory hands one out per style).
package sprite;

/**
 * Extends nothing here, while the spinner library's Sprite is an animated Drawable, so these
 * sprites can be neither drawn nor started.
 */
public abstract class Sprite {
}

// Stand-in for the spinner library's Circle sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class CircleSprite extends sprite.Sprite {
}

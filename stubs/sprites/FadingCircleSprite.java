// Stand-in for the spinner library's FadingCircle sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class FadingCircleSprite extends sprite.Sprite {
}

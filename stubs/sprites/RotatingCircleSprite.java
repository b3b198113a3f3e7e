// Stand-in for the spinner library's RotatingCircle sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class RotatingCircleSprite extends sprite.Sprite {
}

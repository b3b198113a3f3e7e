// Stand-in for the spinner library's RotatingPlane sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class RotatingPlaneSprite extends sprite.Sprite {
}

// Stand-in for the spinner library's ThreeBounce sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class ThreeBounceSprite extends sprite.Sprite {
}

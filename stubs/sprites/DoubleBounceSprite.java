// Stand-in for the spinner library's DoubleBounce sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class DoubleBounceSprite extends sprite.Sprite {
}

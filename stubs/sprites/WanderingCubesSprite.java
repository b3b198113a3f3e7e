// Stand-in for the spinner library's WanderingCubes sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class WanderingCubesSprite extends sprite.Sprite {
}

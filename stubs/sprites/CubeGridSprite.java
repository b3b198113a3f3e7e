// Stand-in for the spinner library's CubeGrid sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class CubeGridSprite extends sprite.Sprite {
}

// Stand-in for the spinner library's ChasingDots sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class ChasingDotsSprite extends sprite.Sprite {
}

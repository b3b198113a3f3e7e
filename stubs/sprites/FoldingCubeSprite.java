// Stand-in for the spinner library's FoldingCube sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class FoldingCubeSprite extends sprite.Sprite {
}

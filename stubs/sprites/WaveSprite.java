// Stand-in for the spinner library's Wave sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class WaveSprite extends sprite.Sprite {
}

// Stand-in for the spinner library's Pulse sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class PulseSprite extends sprite.Sprite {
}

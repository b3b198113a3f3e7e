// Stand-in for the spinner library's PulseRing sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class PulseRingSprite extends sprite.Sprite {
}

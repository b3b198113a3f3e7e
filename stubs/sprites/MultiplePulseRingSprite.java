// Stand-in for the spinner library's MultiplePulseRing sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class MultiplePulseRingSprite extends sprite.Sprite {
}

// Stand-in for the spinner library's MultiplePulse sprite (made by ui/spinner/SpinnerFactory).
package sprites;

public class MultiplePulseSprite extends sprite.Sprite {
}

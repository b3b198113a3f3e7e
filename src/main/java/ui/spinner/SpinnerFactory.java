/*
 * Builds the animated sprite for a spinner style. createSpinner switches on the SpinnerStyle value
 * and constructs a new instance of the matching class from the sprites package, one case per
 * style, fifteen in all. Nothing is cached or shared, so each call returns a separate Sprite that
 * can be animated and configured without affecting other spinners. There is no default branch, so
 * a style without a case falls through with the result still null. The class is abstract and has
 * only a static method, so it is used without creating an instance.
 */
package ui.spinner;

import sprite.Sprite;

import sprites.RotatingPlaneSprite;
import sprites.DoubleBounceSprite;
import sprites.WaveSprite;
import sprites.WanderingCubesSprite;
import sprites.PulseSprite;
import sprites.ChasingDotsSprite;
import sprites.ThreeBounceSprite;
import sprites.CircleSprite;
import sprites.CubeGridSprite;
import sprites.FadingCircleSprite;
import sprites.FoldingCubeSprite;
import sprites.RotatingCircleSprite;
import sprites.MultiplePulseSprite;
import sprites.PulseRingSprite;
import sprites.MultiplePulseRingSprite;

public abstract class SpinnerFactory {
    public static Sprite createSpinner(SpinnerStyle style) {
        Sprite drawable = null;
        // Switching on a null enum throws NullPointerException before any case is tried, so
        // callers must pass a style.
        switch (style) {
            case ROTATING_PLANE:
                drawable = new RotatingPlaneSprite();
                break;
            case DOUBLE_BOUNCE:
                drawable = new DoubleBounceSprite();
                break;
            case WAVE:
                drawable = new WaveSprite();
                break;
            case WANDERING_CUBES:
                drawable = new WanderingCubesSprite();
                break;
            case PULSE:
                drawable = new PulseSprite();
                break;
            case CHASING_DOTS:
                drawable = new ChasingDotsSprite();
                break;
            case THREE_BOUNCE:
                drawable = new ThreeBounceSprite();
                break;
            case CIRCLE:
                drawable = new CircleSprite();
                break;
            case CUBE_GRID:
                drawable = new CubeGridSprite();
                break;
            case FADING_CIRCLE:
                drawable = new FadingCircleSprite();
                break;
            case FOLDING_CUBE:
                drawable = new FoldingCubeSprite();
                break;
            case ROTATING_CIRCLE:
                drawable = new RotatingCircleSprite();
                break;
            case MULTIPLE_PULSE:
                drawable = new MultiplePulseSprite();
                break;
            case PULSE_RING:
                drawable = new PulseRingSprite();
                break;
            case MULTIPLE_PULSE_RING:
                drawable = new MultiplePulseRingSprite();
                break;
        }
        // Returns null only when the style matched no case above.
        return drawable;
    }
}

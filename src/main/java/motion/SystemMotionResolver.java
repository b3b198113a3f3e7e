/*
 * Picks reduced motion only for a non-null context whose AnimationScales scale is exactly 0;
 * otherwise standard.
 */
package motion;

import android.content.Context;

import animation.AnimationScales;

public class SystemMotionResolver implements MotionResolver {
    @Override
    public MotionMode resolve(Context context) {
        if (context != null && AnimationScales.getAnimationScale(context) == 0.0f)
            return MotionMode.REDUCED_MOTION;
        else
            return MotionMode.STANDARD_MOTION;
    }
}

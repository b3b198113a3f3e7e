// Stand-in for the animation helper that motion/SystemMotionResolver reads: the system animator duration scale.
package animation;

import android.content.Context;
import android.provider.Settings;

public final class AnimationScales {
    public static float getAnimationScale(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }
}

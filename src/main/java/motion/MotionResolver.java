/*
 * Single method: pass a Context and get back the MotionMode to use.
 */
package motion;

import android.content.Context;

/**
 * Tells whether the system asks for standard or reduced motion.
 */
public interface MotionResolver {
    MotionMode resolve(Context context);
}

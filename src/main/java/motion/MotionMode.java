/*
 * Motion level a resolver picks: standard or reduced motion.
 */
package motion;

public enum MotionMode {
    STANDARD_MOTION,
    REDUCED_MOTION
}

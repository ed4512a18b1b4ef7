/*
 * Two-valued choice between standard and reduced motion, carrying no data.
 */
package unnamed;

public enum MotionPreference {

    STANDARD_MOTION,
    REDUCED_MOTION;

    MotionPreference() {
    }
}

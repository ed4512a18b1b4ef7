/*
 * Maps the two duration keys to codes 600 and 601, and those codes to 2 and 1; anything else gives
 * -1.
 */
package unnamed;

public final class DurationKeys {

    public static int durationKeyToCode(String key) {
        // A switch on a String throws NullPointerException for a null key instead of returning -1.
        switch (key) {
            case "defaultDuration":
                return 600;
            case "layoutDuringTransition":
                return 601;
            default:
                return -1;
        }
    }

    public static int durationCodeToKey(int code) {
        switch (code) {
            case 600:
                return 2;
            case 601:
                return 1;
            default:
                return -1;
        }
    }
}

/*
 * Enum with two modes; getEntries returns a new array of both constants in declaration order.
 */
package unnamed;

public enum StrictnessMode {
    STRICT,
    LENIENT;

    public static StrictnessMode[] getEntries() {
        return new StrictnessMode[]{STRICT, LENIENT};
    }

}

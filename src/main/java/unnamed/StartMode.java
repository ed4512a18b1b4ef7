/*
 * Two modes, each tied to a fixed integer code: START 0, BIND 1.
 */
package unnamed;

public enum StartMode {

    START(0),
    BIND(1);

    public final int value;

    StartMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Holds one static method, noop, whose body does nothing.
 */
package unnamed;

public final class Placeholder {

    public static void noop() {
        // No-op.
    }
}

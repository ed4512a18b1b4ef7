/*
 * Holds a static method that takes no input and does nothing.
 */
package unnamed;

public final class NoOpKt {
    public static void doNothing() {
    }
}

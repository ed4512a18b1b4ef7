/*
 * Holds a static method whose body is empty, so calling it does nothing.
 */
package unnamed;

public final class NoOpHelper2 {

    public static void noOp() {
    }

}

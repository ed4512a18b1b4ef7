/*
 * Offers a static init method whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class NoOpUtil {

    public static void init() {
    }
}

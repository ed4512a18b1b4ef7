/*
 * Holds a static method whose body is empty, so calling it does nothing.
 */
package unnamed;

public final class NoOpUtils {

	public static void noOp() {
	}


}

/*
 * Holds a placeholder method that always throws UnsupportedOperationException when called at
 * runtime.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class PlatformIntrinsics {
	@SinceKotlin(
			version = "1.6"
	)
	public static final <T> kotlin.reflect.KType throwIntrinsic() {
		throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
	}
}

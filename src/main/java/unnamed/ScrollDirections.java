/*
 * Holds four int mode constants, 0 to 3, and a singleton INSTANCE; it has no behaviour.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class ScrollDirections {
	public static final int MODE_FIRST = 0;
	public static final int MODE_SECOND = 1;
	public static final int MODE_THIRD = 2;
	public static final int MODE_FOURTH = 3;
	@NotNull
	public static final ScrollDirections INSTANCE = new ScrollDirections();

}

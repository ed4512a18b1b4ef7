/*
 * Returns a new empty Object array cast to T[], whatever T is.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyArrayFactory {
    public static final <T> T[] emptyArray() {
        Intrinsics.reifiedOperationMarker(0, "T?");
        return (T[]) new Object[0];
    }
}

/*
 * Declares an empty final class with no fields or methods.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EmptyExtension {
}

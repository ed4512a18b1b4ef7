/*
 * Converts a Callable2 into a set of strings by rejecting a null receiver and delegating to
 * AbstractCollection2.toStringSet.
 */
package unnamed;

import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SetExtensionsKt {
    @ApiErrorAnnotation
    @NotNull
    public static final Set<String> toStringSet(@NotNull Callable2 callable2) {
        Intrinsics.checkNotNullParameter(callable2, "<this>");
        return AbstractCollection2.toStringSet(callable2);
    }
}

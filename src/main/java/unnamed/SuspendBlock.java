/*
 * Immutable holder for a three-argument function that takes a DeepRecursiveScope, an argument of
 * type T and a continuation of R. The function is exposed both as the public field and through
 * getBlock.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

// Holds a block invoked with a scope, an argument and a continuation
@kotlin.WasExperimental(markerClass = {InternalMarker.class})
@SinceKotlin(version = "1.7")
public final class SuspendBlock<T, R> {
    @NotNull
    public final TriFunction<kotlin.DeepRecursiveScope<T, R>, T, kotlin.coroutines.Continuation<? super R>, Object> block;

    public SuspendBlock(@NotNull TriFunction<? super kotlin.DeepRecursiveScope<T, R>, ? super T, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block) {
        // A null block throws here; the unchecked cast only narrows the wildcard types, and the
        // same object is stored.
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = (TriFunction<kotlin.DeepRecursiveScope<T, R>, T, kotlin.coroutines.Continuation<? super R>, Object>) (TriFunction) block;
    }

    @NotNull
    public final TriFunction<kotlin.DeepRecursiveScope<T, R>, T, kotlin.coroutines.Continuation<? super R>, Object> getBlock() {
        return this.block;
    }
}

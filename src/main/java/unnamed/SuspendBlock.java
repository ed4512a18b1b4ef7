package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

// Holds a block invoked with a scope, an argument and a continuation
@MarkerOptIn(markerClass = {InternalMarker.class})
@SinceKotlin(version = "1.7")
public final class SuspendBlock<T, R> {
    @NotNull
    public final TriFunction<BlockScope<T, R>, T, SuspendContinuation<? super R>, Object> block;

    public SuspendBlock(@NotNull TriFunction<? super BlockScope<T, R>, ? super T, ? super SuspendContinuation<? super R>, ? extends Object> block) {
        // A null block is rejected at construction, so getBlock never returns null.
        Intrinsics.checkNotNullParameter(block, "block");
        // Unchecked cast from the wildcard parameter type to the exact stored type.
        this.block = (TriFunction<BlockScope<T, R>, T, SuspendContinuation<? super R>, Object>) (TriFunction) block;
    }

    @NotNull
    public final TriFunction<BlockScope<T, R>, T, SuspendContinuation<? super R>, Object> getBlock() {
        return this.block;
    }
}

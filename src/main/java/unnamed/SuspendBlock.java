package unnamed;

// Holds a block invoked with a scope, an argument and a continuation
@MarkerOptIn(markerClass = {InternalMarker.class})
@AvailableSince(version = "1.7")
public final class SuspendBlock<T, R> {
    @NonNull2
    public final TriFunction<BlockScope<T, R>, T, SuspendContinuation<? super R>, Object> block;

    public SuspendBlock(@NonNull2 TriFunction<? super BlockScope<T, R>, ? super T, ? super SuspendContinuation<? super R>, ? extends Object> block) {
        // A null block is rejected at construction, so getBlock never returns null.
        NullChecks.checkParameter(block, "block");
        // Unchecked cast from the wildcard parameter type to the exact stored type.
        this.block = (TriFunction<BlockScope<T, R>, T, SuspendContinuation<? super R>, Object>) (TriFunction) block;
    }

    @NonNull2
    public final TriFunction<BlockScope<T, R>, T, SuspendContinuation<? super R>, Object> getBlock() {
        return this.block;
    }
}

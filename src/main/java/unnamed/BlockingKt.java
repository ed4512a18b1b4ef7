package unnamed;

public final class BlockingKt {
    /**
     * Starts the block with waiter as its completion, then blocks the calling thread until the
     * result arrives.
     */
    @SinceVersion(
            version = "1.3"
    )
    public static final void runBlocking(@NonNull2 ParamBlock<? super Continuation<? super UnitObject>, ? extends Object> block)
            throws InterruptedException {
        BlockingResultWaiter waiter = new BlockingResultWaiter();
        CoroutinesKt2.startCoroutine(block, waiter);
        waiter.awaitResult();
    }
}

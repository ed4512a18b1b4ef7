/*
 * Starts a suspending block as a coroutine and blocks the calling thread until it finishes.
 */
package unnamed;

import kotlin.coroutines.ContinuationKt;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.SinceKotlin;
import kotlin.Unit;

public final class BlockingKt {
    @SinceKotlin(
            version = "1.3"
    )
    public static final void runBlocking(@NotNull ParamBlock<? super Continuation<? super Unit>, ? extends Object> block)
            throws InterruptedException {
        BlockingResultWaiter waiter = new BlockingResultWaiter();
        // The waiter acts as the coroutine's completion, and awaitResult blocks until it gets the
        // result; an interrupt surfaces as InterruptedException.
        ContinuationKt.startCoroutine(block, waiter);
        waiter.awaitResult();
    }
}

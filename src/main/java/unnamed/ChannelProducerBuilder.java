/*
 * Builds a producer coroutine. The caller's scope and context are merged, a channel of the
 * requested capacity is created, and the start mode chooses between LazyActorCoroutine and
 * BufferedChannelCoroutine. The optional completion handler is attached before start; the
 * coroutine then runs binaryFunction with itself as receiver and is returned as a SendChannel.
 * produceDefault fills omitted arguments from a bit mask.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.LazyActorCoroutine;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.ObsoleteCoroutinesApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelProducerBuilder {
    @ObsoleteCoroutinesApi
    @NotNull
    public static final <E> SendChannel<E> produce(@NotNull CoroutineScope coroutineScope, @NotNull CoroutineContext context, int capacity, @NotNull StartMode start, @Nullable ParamBlock<? super Throwable, UnitObject> onCompletion, @NotNull BinaryFunction<? super ChannelWrapper<E>, ? super Continuation<? super UnitObject>, ? extends Object> binaryFunction) {
        BufferedChannelCoroutine bufferedChannelCoroutine;
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(coroutineScope, context);
        // capacity comes straight from the caller, so the 0 chosen by produceDefault is passed
        // through unchanged.
        Channel channel = ChannelFactoryKt.createChannelWithDefaults(capacity, null, null, 6, null);
        // The lazy path gives binaryFunction to LazyActorCoroutine at construction; otherwise the
        // coroutine is created active.
        if (start.isLazy()) {
            bufferedChannelCoroutine = new LazyActorCoroutine<>(newContext, channel, binaryFunction);
        } else {
            bufferedChannelCoroutine = new BufferedChannelCoroutine<>(newContext, channel, true);
        }
        // The handler is attached before start, so it also sees a body that finishes immediately.
        if (onCompletion != null) {
            bufferedChannelCoroutine.invokeOnCompletion(onCompletion);
        }
        // The coroutine is passed both as the receiver of binaryFunction and as the object being
        // started.
        bufferedChannelCoroutine.start(start, bufferedChannelCoroutine, binaryFunction);
        return bufferedChannelCoroutine;
    }

    public static SendChannel produceDefault(CoroutineScope coroutineScope, CoroutineContext context, int capacity, StartMode start, ParamBlock onCompletion, BinaryFunction function, int i, Object obj) {
        // Example: i = 5 (bits 1 and 4) resets context to EmptyCoroutineContext.EMPTY and start to
        // DEFAULT while keeping the given capacity and onCompletion; obj is not read.
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.EMPTY;
        }
        if ((i & 2) != 0) {
            capacity = 0;
        }
        if ((i & 4) != 0) {
            start = StartMode.DEFAULT;
        }
        if ((i & 8) != 0) {
            onCompletion = null;
        }
        return produce(coroutineScope, context, capacity, start, onCompletion, function);
    }
}

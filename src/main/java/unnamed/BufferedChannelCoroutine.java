/*
 * Coroutine that owns a Channel and also acts as a ChannelWrapper, serving as the producer scope
 * created by ChannelProducerBuilder. Uncaught failures are reported to the context's exception
 * handler. Cancelling the coroutine cancels the inner channel with a CancellationException that
 * carries the cause.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;

import java.util.concurrent.CancellationException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public class BufferedChannelCoroutine<E> extends ChannelCoroutine<E> implements ChannelWrapper<E> {
    public BufferedChannelCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Channel<E> channel, boolean active) {
        // produce passes active true for its eager path; a lazy start uses LazyActorCoroutine
        // instead.
        super(coroutineContext, channel, false, active);
        initParentJob(coroutineContext.OooO0O0(kotlinx.coroutines.Job.Oooo00o));
    }

    @Override
    public boolean handleException(@NotNull Throwable cause) {
        CoroutineExceptionHandlerKt.report(getContext(), cause);
        return true;
    }

    @Override
    public void cancelChannel(@Nullable Throwable cause) {
        ReceiveChannel channel = getInnerChannel();
        CancellationException cancellation = null;
        // An existing CancellationException is reused as is, any other cause is wrapped in a new
        // one whose message names this class, and a null cause cancels the channel with null.
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            }
            if (cancellation == null) {
                cancellation = ExceptionsKt.create(DebugStringsKt.classSimpleName(this) + " was cancelled", cause);
            }
        }
        channel.cancel(cancellation);
    }
}

package unnamed;

import androidx.annotation.NonNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.Channel;

/**
 * A coroutine that owns a channel: normal completion closes the channel, and cancellation closes
 * it with the failure.
 */
public final class ErrorAwareScope<E> extends ChannelCoroutine<E> implements SendableChannel<E> {
    public ErrorAwareScope(@NonNull CoroutineContext context, @NonNull Channel<E> channel) {
        // The two flags ask ChannelCoroutine to attach to the parent job and to start active.
        super(context, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    /**
     * Closes the channel with the failure; reports it only if the channel was already closed
     * and nobody else handled it.
     */
    @Override
    public void onCancelled(@NonNull Throwable cause, boolean handled) {
        if (!getChannel().close(cause) && !handled) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    @Override
    public void onCompleted(@NonNull Unit value) {
        // Closes with no cause, so receivers drain the remaining elements and then end normally.
        getChannel().close(null);
    }
}

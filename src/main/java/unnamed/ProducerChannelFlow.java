/*
 * A broadcast coroutine whose producer block is created up front but runs only once a consumer
 * asks for its receive channel, which gives a cold producer.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastCoroutine;
import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * 实现cold生产消息流的
 */

public final class ProducerChannelFlow<E> extends BroadcastCoroutine<E> {
    @NonNull
    public final Continuation<UnitObject> job;

    public ProducerChannelFlow(
            final @NonNull CoroutineContext context,
            final @NonNull BroadcastChannel<E> actualChannel,
            final @NonNull BinaryFunction<? super SendableChannel<? super E>, ? super Continuation<? super UnitObject>, ?> block
    ) {
        // Passing false as the active flag stops the coroutine from starting at construction.
        super(context, actualChannel, false);
        this.job = IntrinsicsKt.createCoroutine(block, this, this);
    }

    @Override
    public @NonNull ReceiveChannel<E> getOnReceiveResult() {
        // The delegate's channel is fetched first, then start() triggers onStart to run the
        // prepared job. Calling start() on a coroutine that has already started has no further
        // effect.
        ReceiveChannel<E> ret = this.getDelegate().getOnReceiveResult();
        this.start();
        return ret;
    }

    @Override
    public void onStart() {
        CoroutineUtils.runCoroutine(job, this);
    }
}

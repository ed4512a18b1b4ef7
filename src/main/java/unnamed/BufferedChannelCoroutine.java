package unnamed;

import java.util.concurrent.CancellationException;

public class BufferedChannelCoroutine<E> extends ChannelCoroutineBase<E> implements ChannelWrapper<E> {
    public BufferedChannelCoroutine(@NonNull2 CoroutineContext coroutineContext, @NonNull2 CoroutineChannel<E> channel, boolean active) {
        super(coroutineContext, channel, false, active);
        initParentJob(coroutineContext.OooO0O0(kotlinx.coroutines.Oooo000.Oooo00o));
    }

    @Override
    public boolean handleException(@NonNull2 Throwable cause) {
        ErrorReporter.report(getContext(), cause);
        return true;
    }

    @Override
    public void cancelChannel(@Nullable3 Throwable cause) {
        ReceivingChannel channel = getInnerChannel();
        CancellationException cancellation = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            }
            if (cancellation == null) {
                cancellation = CancellationFactory.create(DebugNames.classSimpleName(this) + " was cancelled", cause);
            }
        }
        channel.cancel(cancellation);
    }
}

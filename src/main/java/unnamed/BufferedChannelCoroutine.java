package unnamed;

import java.util.concurrent.CancellationException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public class BufferedChannelCoroutine<E> extends ChannelCoroutineBase<E> implements ChannelWrapper<E> {
    public BufferedChannelCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull CoroutineChannel<E> channel, boolean active) {
        super(coroutineContext, channel, false, active);
        initParentJob(coroutineContext.OooO0O0(kotlinx.coroutines.Job.Oooo00o));
    }

    @Override
    public boolean handleException(@NotNull Throwable cause) {
        ErrorReporter.report(getContext(), cause);
        return true;
    }

    @Override
    public void cancelChannel(@Nullable Throwable cause) {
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

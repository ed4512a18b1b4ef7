/*
 * Presents an upstream SharedFlow as its own while carrying an optional Job, and delegates the
 * replay cache and collection straight upstream. Because it is a FusibleFlow, operators that try
 * to fuse with it are routed to SharedFlowKt.fuseSharedFlow with this wrapper as the source.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingFlow<T> implements SharedFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    @Nullable
    public final kotlinx.coroutines.Job context;
    public final SharedFlow<T> upstream;

    public DelegatingFlow(@NotNull SharedFlow<? extends T> upstream, @Nullable kotlinx.coroutines.Job context) {
        this.context = context;
        // The cast lets a flow of a subtype of T be held as SharedFlow<T>, since values only leave
        // it.
        this.upstream = (SharedFlow<T>) upstream;
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        // Collecting a shared flow does not complete normally; it suspends until the collecting
        // coroutine is cancelled.
        return this.upstream.collect(collector, continuation);
    }

    @Override
    @NotNull
    public Flow<T> fuse(@NotNull CoroutineContext scope, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return SharedFlowKt.fuseSharedFlow(this, scope, capacity, onBufferOverflow);
    }
}

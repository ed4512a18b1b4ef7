/*
 * Wraps another StateFlow and forwards collection, the replay cache and the current value straight
 * to it, while also holding a nullable Job passed in at construction. Fusion goes through
 * fuseStateFlow with this wrapper as the source, so buffer, context or overflow operators applied
 * downstream treat it as a state flow.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingFlow2<T> implements StateFlow<T>, kotlinx.coroutines.flow.CancellableFlow<T>, kotlinx.coroutines.flow.internal.FusibleFlow<T> {

    @Nullable
    public final kotlinx.coroutines.Job scope;

    /**
     * The constructor casts from StateFlow<? extends T>; reading a subtype's values as T is
     * type-correct because this class only reads from the delegate.
     */
    public final StateFlow<T> delegate;

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    @NotNull
    public Flow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.StateFlowKt.fuseStateFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }

    public DelegatingFlow2(@NotNull StateFlow<? extends T> delegate, @Nullable kotlinx.coroutines.Job scope) {
        this.scope = scope;
        this.delegate = (StateFlow<T>) delegate;
    }
}

/*
 * A single shared Flow whose collect never calls the collector. Collecting it therefore emits
 * nothing and finishes at once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpInterceptor implements Flow<Object> {
    @NotNull
    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super Object> collector, @NotNull Continuation<? super Unit> continuation) {
        // Returning Unit.INSTANCE, not a suspend marker, means the collect call completes without
        // suspending.
        return Unit.INSTANCE;
    }
}

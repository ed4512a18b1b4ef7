/*
 * A minimal CoroutineScope. The context given at construction is stored in a public final field
 * and returned by getCoroutineContext, so coroutines launched from this scope use exactly that
 * context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds one coroutine context and returns it unchanged. toString prints it.
 */
public final class ContextScope implements kotlinx.coroutines.CoroutineScope {
    @NotNull
    public final CoroutineContext coroutineContext;

    public ContextScope(@NotNull CoroutineContext context) {
        this.coroutineContext = context;
    }

    @NotNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @NotNull
    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds one vk0 context and returns it unchanged. toString prints it.
 */
public final class ContextScope implements kotlinx.coroutines.CoroutineScope {
    @NotNull
    public final CoroutineContext coroutineContext;

    public ContextScope(@NotNull CoroutineContext vk) {
        this.coroutineContext = vk;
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

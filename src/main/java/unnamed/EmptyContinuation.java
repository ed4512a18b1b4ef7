/*
 * Exposes one shared INSTANCE whose getContext returns the CONTEXT constant; resumeWith returns
 * without inspecting its argument, so failures passed to it are dropped rather than rethrown.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 使用空上下文、忽略恢复结果的 {@link Continuation}
 */
public final class EmptyContinuation implements Continuation<Object> {
    @NotNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    @NotNull
    public static final CoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return CONTEXT;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
    }
}

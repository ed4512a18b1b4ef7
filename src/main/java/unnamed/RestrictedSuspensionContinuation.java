/*
 * Base continuation for coroutines with restricted suspension: the constructor rejects a
 * completion that runs in any context other than EmptyCoroutineContext, and getContext always
 * reports the empty context whatever the completion was.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.SinceKotlin;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SinceKotlin(version = "1.3")
public abstract class RestrictedSuspensionContinuation extends ContinuationImpl {
    public RestrictedSuspensionContinuation(@Nullable Continuation<Object> continuation) {
        super(continuation);
        // A null completion is accepted, as is one whose context is exactly the
        // EmptyCoroutineContext instance; any other context throws IllegalArgumentException after
        // the superclass has been constructed.
        if (continuation == null || continuation.getContext() == EmptyCoroutineContext.INSTANCE) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

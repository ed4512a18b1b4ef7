/*
 * Wraps a continuation so it runs under a supplied coroutine context, passes each result straight
 * to the delegate, and exposes the delegate as the caller frame when it supports that.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper<T> implements Continuation<T>, CallerStackFrame {
    @NotNull
    public final Continuation<T> delegate;
    @NotNull
    public final CoroutineContext context;

    @Override
    @Nullable
    public CallerStackFrame getCallerFrame() {
        Continuation<T> frame = this.delegate;
        return frame instanceof CallerStackFrame ? (CallerStackFrame) frame : null;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public StackTraceElement getStackTraceElement() {
        // No source position is reported for the wrapper itself.
        return null;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        this.delegate.resumeWith(result);
    }

    public ContinuationWrapper(@NotNull Continuation<? super T> delegate, @NotNull CoroutineContext context) {
        // Unchecked cast; resumeWith only hands results on to a delegate that accepts a supertype
        // of T.
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }
}

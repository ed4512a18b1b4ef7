package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.apache.http.protocol.ExecutionContext;

/**
 * Passes every resume straight to delegate, but reports its own context instead of the delegate's.
 */
public final class ContinuationWrapper<T> implements ResumeCallback<T>, CallerStackFrame {
    @NotNull
    public final ResumeCallback<T> delegate;
    @NotNull
    public final ExecutionContext context;

    @Override
    @Nullable
    public CallerStackFrame getCallerFrame() {
        ResumeCallback<T> frame = this.delegate;
        // The frame chain continues only when the delegate is itself a CallerStackFrame; otherwise
        // null ends the walk.
        return frame instanceof CallerStackFrame ? (CallerStackFrame) frame : null;
    }

    @Override
    @NotNull
    public ExecutionContext getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        this.delegate.resumeWith(result);
    }

    public ContinuationWrapper(@NotNull ResumeCallback<? super T> delegate, @NotNull ExecutionContext context) {
        // Unchecked cast from ? super T. The delegate only receives results and never hands a T
        // back.
        this.delegate = (ResumeCallback<T>) delegate;
        this.context = context;
    }
}

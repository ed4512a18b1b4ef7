package unnamed;

/**
 * Passes every resume straight to delegate, but reports its own context instead of the delegate's.
 */
public final class ContinuationWrapper<T> implements ResumeCallback<T>, CallerStackFrame {
    @NonNull2
    public final ResumeCallback<T> delegate;
    @NonNull2
    public final ExecutionContext context;

    @Override
    @Nullable3
    public CallerStackFrame getCallerFrame() {
        ResumeCallback<T> frame = this.delegate;
        // The frame chain continues only when the delegate is itself a CallerStackFrame; otherwise
        // null ends the walk.
        return frame instanceof CallerStackFrame ? (CallerStackFrame) frame : null;
    }

    @Override
    @NonNull2
    public ExecutionContext getContext() {
        return this.context;
    }

    @Override
    @Nullable3
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(@NonNull2 Object result) {
        this.delegate.resumeWith(result);
    }

    public ContinuationWrapper(@NonNull2 ResumeCallback<? super T> delegate, @NonNull2 ExecutionContext context) {
        // Unchecked cast from ? super T. The delegate only receives results and never hands a T
        // back.
        this.delegate = (ResumeCallback<T>) delegate;
        this.context = context;
    }
}

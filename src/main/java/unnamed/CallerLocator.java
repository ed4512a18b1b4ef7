package unnamed;

public final class CallerLocator {
    @NonNull2
    public final StackTraceElement getViewModelCaller() {
        // A new Exception captures the current stack. The caller is found by the tracer's simple
        // class name.
        return StackTraces.findCaller(new Exception(), ViewModelTracer.class.getSimpleName());
    }

    @NonNull2
    public final StackTraceElement getPresenterCaller() {
        return StackTraces.findCaller(new Exception(), PresenterTracer.class.getSimpleName());
    }
}

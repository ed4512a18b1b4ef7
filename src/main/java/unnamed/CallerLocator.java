/*
 * Gives the stack frame that called into the view-model or presenter tracer, for use in trace
 * output.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class CallerLocator {
    @NotNull
    public final StackTraceElement getViewModelCaller() {
        // A fresh Exception captures the current stack at this call, and findCaller searches it
        // using the tracer class's simple name.
        return StackTraces.findCaller(new Exception(), ViewModelTracer.class.getSimpleName());
    }

    @NotNull
    public final StackTraceElement getPresenterCaller() {
        return StackTraces.findCaller(new Exception(), PresenterTracer.class.getSimpleName());
    }
}

package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.apache.http.protocol.ExecutionContext;

public final class YieldUtilsKt {
    // Lets other work on the same dispatcher run before this continuation resumes
    @Nullable
    public static final Object yieldNow(@NotNull SuspendContinuation<? super UnitObject> continuation) {
        ExecutionContext context = continuation.getContext();
        ContextChecks.ensureActive(context);
        SuspendContinuation intercepted = Interception.intercepted(continuation);
        DispatchedStep dispatched = intercepted instanceof DispatchedStep ? (DispatchedStep) intercepted : null;
        Object result;
        // Without a dispatched continuation this returns Unit at once, with no suspension.
        if (dispatched == null) {
            result = UnitObject.instance;
        } else if (dispatched.dispatcher.needsDispatch(context)) {
            dispatched.dispatchYield(context, UnitObject.instance);
            result = SuspendState.suspendedMarker();
        } else {
            // The marker in the combined context reports whether the dispatcher is unconfined. If
            // so, suspension happens only when the undispatched yield succeeds.
            YieldMarker marker = new YieldMarker();
            ExecutionContext yieldContext = context.combine(marker);
            UnitObject unit = UnitObject.instance;
            dispatched.dispatchYield(yieldContext, unit);
            if (marker.unconfined) {
                result = DispatchSupport.yieldUndispatched(dispatched) ? SuspendState.suspendedMarker() : unit;
            } else {
                result = SuspendState.suspendedMarker();
            }
        }
        // The probe is told only about real suspensions.
        if (result == SuspendState.suspendedMarker()) {
            SuspendProbes.onSuspended(continuation);
        }
        if (result == SuspendState.suspendedMarker()) {
            return result;
        }
        return UnitObject.instance;
    }
}

/*
 * A coroutine whose result type is UnitObject; any exception its job reports is passed to the
 * coroutine exception handling of its own context.
 */
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public class CoroutineErrorJob extends AbstractCoroutine<UnitObject> {
    public CoroutineErrorJob(@NotNull CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, true, active);
    }

    @Override
    public boolean handleJobException(@NotNull Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        // Returning true reports the exception as handled to the coroutine machinery.
        return true;
    }
}

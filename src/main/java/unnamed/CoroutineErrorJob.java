package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public class CoroutineErrorJob extends AbstractCoroutine<UnitObject> {
    public CoroutineErrorJob(@NotNull CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, true, z);
    }

    @Override
    public boolean handleJobException(@NotNull Throwable th) {
        // Every throwable is reported with this coroutine's context, then true is returned.
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        return true;
    }
}

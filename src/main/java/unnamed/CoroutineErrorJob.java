package unnamed;

import kotlinx.coroutines.AbstractCoroutine;

public class CoroutineErrorJob extends AbstractCoroutine<UnitObject> {
    public CoroutineErrorJob(@NonNull2 CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, true, z);
    }

    @Override
    public boolean o000OO(@NonNull2 Throwable th) {
        // Every throwable is reported with this coroutine's context, then true is returned.
        ErrorReporter.report(getContext(), th);
        return true;
    }
}

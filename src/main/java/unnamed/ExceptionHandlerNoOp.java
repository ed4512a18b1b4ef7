package unnamed;

public final class ExceptionHandlerNoOp extends BaseJob {
    /**
     * The continuation is passed straight to BaseJob, and this class adds no state.
     */
    public ExceptionHandlerNoOp(@Nullable3 kotlinx.coroutines.Oooo000 kContinuation) {
        super(kContinuation);
    }

    /**
     * Reports every child failure as not handled.
     */
    @Override
    public boolean handleChildFailure(@NonNull Throwable t) {
        return false;
    }
}

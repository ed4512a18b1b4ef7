package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionHandlerNoOp extends kotlinx.coroutines.JobImpl {
    /**
     * The continuation is passed straight to JobImpl, and this class adds no state.
     */
    public ExceptionHandlerNoOp(@Nullable kotlinx.coroutines.Job kContinuation) {
        super(kContinuation);
    }

    /**
     * Reports every child failure as not handled.
     */
    @Override
    public boolean childCancelled(@NonNull Throwable t) {
        return false;
    }
}

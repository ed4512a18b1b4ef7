package unnamed;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionHandlerNoOp extends BaseJob {
    /**
     * The continuation is passed straight to BaseJob, and this class adds no state.
     */
    public ExceptionHandlerNoOp(@Nullable kotlinx.coroutines.Job kContinuation) {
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

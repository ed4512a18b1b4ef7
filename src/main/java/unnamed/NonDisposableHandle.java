package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.DisposableHandle;

/**
 * Single shared handle whose methods do nothing; it reports no parent and always returns false for
 * any cause.
 */
@sw2
public final class NonDisposableHandle implements DisposableHandle, f30 {

    @NotNull
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void OooO0O0() {
    }

    @Override
    public boolean OooO0oO(@NotNull Throwable cause) {
        return false;
    }

    @Override
    @Nullable
    public kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    @NotNull
    public String toString() {
        return "NonDisposableHandle";
    }
}

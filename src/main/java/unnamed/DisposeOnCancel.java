package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.CancelHandler;

public final class DisposeOnCancel implements kotlinx.coroutines.CancelHandler {
    @NotNull
    public final CancelHandler handle;

    public DisposeOnCancel(@NotNull CancelHandler cancelHandler) {
        this.handle = cancelHandler;
    }

    /**
     * Disposes the handle whatever the cause; th may be null and is not read.
     */
    @Override
    public void OooO00o(@Nullable Throwable th) {
        this.handle.dispose();
    }

    @NotNull
    public String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}

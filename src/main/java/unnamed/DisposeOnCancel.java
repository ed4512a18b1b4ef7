/*
 * Coroutine cancellation handler that disposes the wrapped DisposableHandle when invoked, whatever
 * cause, or null, it receives; toString embeds the handle's own string form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCancel implements kotlinx.coroutines.CancelHandler {
    @NotNull
    public final DisposableHandle handle;

    public DisposeOnCancel(@NotNull DisposableHandle cancelHandler) {
        this.handle = cancelHandler;
    }

    @Override
    public void invoke(@Nullable Throwable th) {
        this.handle.dispose();
    }

    @NotNull
    public String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}

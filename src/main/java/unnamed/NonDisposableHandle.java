/*
 * Provides one shared handle that does nothing: disposing has no effect, it reports no parent, and
 * it never accepts a child's cancellation.
 */
package unnamed;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.InternalCoroutinesApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.DisposableHandle;

@InternalCoroutinesApi
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

    @NotNull
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void dispose() {
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        // False tells the cancelling child that this handle does not take over handling its
        // failure.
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

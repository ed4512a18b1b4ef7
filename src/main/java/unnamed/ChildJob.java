/*
 * Declares an internal, error-level deprecated interface with a nullable parent accessor and a
 * boolean callback that reports child cancellation with a cause. Extending DisposableHandle adds
 * dispose, and DefaultImpls holds only an empty static noOp.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.Deprecated;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
public interface ChildJob extends DisposableHandle {
    /**
     * Parent of this job.
     */
    @Nullable
    kotlinx.coroutines.Job getParent();

    /**
     * Called when the child was cancelled with the given cause.
     */
    @InternalCoroutinesApi
    boolean childCancelled(@NotNull Throwable cause);

    final class DefaultImpls {
        @InternalCoroutinesApi
        public static void noOp() {
        }
    }
}

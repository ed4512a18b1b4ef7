/*
 * Holds a CancellableContinuationImpl. When OooO00o is called, it passes the value from Oooo0O0()
 * through the continuation's OooOoO0 and hands the result to the same continuation's OoooOOo.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

@wp5
public final class ContinuationCancelHandler extends a23 {

    @JvmField
    @NotNull
    public final kotlinx.coroutines.CancellableContinuationImpl<?> continuation;

    public ContinuationCancelHandler(@NotNull kotlinx.coroutines.CancellableContinuationImpl<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void OooO00o(@Nullable Throwable cause) {
        kotlinx.coroutines.CancellableContinuationImpl<?> cancellableContinuation = this.continuation;
        cancellableContinuation.OoooOOo(cancellableContinuation.OooOoO0(Oooo0O0()));
    }
}

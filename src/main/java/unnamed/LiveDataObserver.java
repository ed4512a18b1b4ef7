/*
 * Adapts a ParamBlock into a LiveData Observer: each value LiveData delivers is passed to the
 * block. Two such observers are equal when they wrap equal blocks, and the hash comes from the
 * block too.
 */
package unnamed;
import androidx.lifecycle.Observer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final ParamBlock function;

    public LiveDataObserver(ParamBlock paramBlock) {
        Intrinsics.checkNotNullParameter(paramBlock, "function");
        this.function = paramBlock;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed on uncast, so the block must accept whatever type the LiveData
        // emits.
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Matches any Observer that is also a FunctionAdapter, so two wrappers of one block
            // compare equal.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

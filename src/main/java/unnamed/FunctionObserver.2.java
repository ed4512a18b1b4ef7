package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements ValueCallback2, FunctionAdapter {
    public final ParamBlock function;

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }

    @Override
    @NonNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hashCode follow the wrapped function. Two wrappers of the same ParamBlock, or
     * any ValueCallback2 that is also a FunctionAdapter with an equal delegate, compare equal.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof ValueCallback2 && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    /**
     * A null function is rejected here, so accept and hashCode never see null.
     */
    public FunctionObserver(ParamBlock function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}

/*
 * Adapts Kotlin function objects to a LiveData Observer and, in the nested class, to
 * ValueCallback2, passing each value straight to the wrapped function. Equality and hash codes
 * come from the wrapped function, so two adapters around the same function object are equal and
 * hash alike.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        // Rejects a null function at construction, so onChanged never invokes null.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can match; a plain Observer
        // is never equal, whatever it does.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate as equals, keeping the two consistent.
        return getFunctionDelegate().hashCode();
    }

    /**
     * Same pattern for ValueCallback2: accept forwards to the ParamBlock, and equality follows
     * that ParamBlock.
     */
    public static final class ParamBlockCallback implements ValueCallback2, FunctionAdapter {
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

        @Override
        public final boolean equals(@Nullable Object other) {
            // The other side must be both a ValueCallback2 and a FunctionAdapter, not just a
            // callback.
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

        public ParamBlockCallback(ParamBlock function) {
            super();
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }
    }
}

/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer, and
 * onChanged hands each emitted value straight to that function. Equality and hashCode both come
 * from the wrapped function, so two adapters around the same function instance compare equal.
 */
package com.callerex.skwy.young.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

public final class YoungNightTipActivity$FunctionAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public YoungNightTipActivity$FunctionAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public final boolean equals(@Nullable Object obj) {
        // Anything that is not both an Observer and a FunctionAdapter is unequal, even if it wraps
        // the same function.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final @NotNull Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}

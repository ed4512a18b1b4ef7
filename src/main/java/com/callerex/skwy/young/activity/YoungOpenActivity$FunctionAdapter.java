/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface, and onChanged forwards
 * every value it receives to that function. equals and hashCode are both based on the wrapped
 * function, so adapters built around the same function instance count as equal.
 */
package com.callerex.skwy.young.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

public final class YoungOpenActivity$FunctionAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public YoungOpenActivity$FunctionAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public final boolean equals(@Nullable Object obj) {
        // The other object must implement both Observer and FunctionAdapter; otherwise it is
        // unequal regardless of what it wraps.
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

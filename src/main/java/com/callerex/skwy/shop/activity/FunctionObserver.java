/*
 * Adapts a ParamBlock to the ValueCallback2 callback type, so RollMachineActivity can observe its
 * view model's results with a plain function. accept passes each value on to that function.
 */
package com.callerex.skwy.shop.activity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ParamBlock;
import unnamed.ValueCallback2;

public final class FunctionObserver implements ValueCallback2, FunctionAdapter {

    public final ParamBlock function;

    public FunctionObserver(ParamBlock function) {
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Two adapters are equal when the other object is both a ValueCallback2 and a
        // FunctionAdapter wrapping an equal function. hashCode uses that same function, so equals
        // and hashCode stay consistent.
        if ((obj instanceof ValueCallback2) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

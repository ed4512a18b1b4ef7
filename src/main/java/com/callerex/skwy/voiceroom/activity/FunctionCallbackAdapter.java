/*
 * Adapts a ParamBlock function object to the ValueCallback2 interface, so it can be passed
 * wherever that callback is expected, such as the LiveData observers in the search screen. Each
 * accepted value goes straight to the wrapped function. Equality and hashing follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.callerex.skwy.voiceroom.activity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ParamBlock;
import unnamed.ValueCallback2;

public final class FunctionCallbackAdapter implements ValueCallback2, FunctionAdapter {
    public final ParamBlock function;

    public FunctionCallbackAdapter(ParamBlock function) {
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
    public final boolean equals(@Nullable Object other) {
        return other instanceof ValueCallback2 && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}

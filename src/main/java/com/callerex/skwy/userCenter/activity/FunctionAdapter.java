/*
 * Wraps a ParamBlock so it can be passed where a ValueCallback2 is expected: accept forwards each
 * value to invoke and discards the return value. Equality and hashing follow the wrapped function,
 * so two adapters around the same ParamBlock compare equal.
 */
package com.callerex.skwy.userCenter.activity;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ParamBlock;
import unnamed.ValueCallback2;

public final class FunctionAdapter implements ValueCallback2, kotlin.jvm.internal.FunctionAdapter {
    public final ParamBlock function;

    public FunctionAdapter(ParamBlock function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The other object must implement both interfaces; the delegates are then compared with
        // Intrinsics.areEqual, which accepts null on either side.
        return other instanceof ValueCallback2 && other instanceof kotlin.jvm.internal.FunctionAdapter &&
                Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that adapters which compare equal also share a hash code.
        return getFunctionDelegate().hashCode();
    }
}

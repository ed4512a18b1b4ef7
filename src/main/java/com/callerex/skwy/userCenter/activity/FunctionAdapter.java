package com.callerex.skwy.userCenter.activity;

import kotlin.Function;
import unnamed.FunctionHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ParamBlock;
import unnamed.ValueObserver;

/**
 * Equality and hash come from the wrapped function alone, so two adapters around the same block
 * are equal when matched as observers.
 */
public final class FunctionAdapter implements ValueObserver, FunctionHolder {
    public final ParamBlock function;

    public FunctionAdapter(ParamBlock function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The block's return value is discarded.
        function.invoke(value);
    }

    @NotNull
    @Override
    public final Function<?> getFunction() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        return other instanceof ValueObserver && other instanceof FunctionHolder &&
                Intrinsics.areEqual(getFunction(), ((FunctionHolder) other).getFunction());
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}

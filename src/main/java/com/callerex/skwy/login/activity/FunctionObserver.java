/*
 * Wraps a ParamBlock so it can be registered wherever a ValueCallback2 observer is expected, and
 * passes each accepted value to the block's invoke. It also exposes the block as its function
 * delegate, so equality and hashing follow the wrapped block rather than the wrapper instance.
 */
package com.callerex.skwy.login.activity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParamBlock;
import unnamed.ValueCallback2;

/**
 * Adapts a {@link ParamBlock} function to the {@link ValueCallback2} observer interface
 * and forwards each received value to that function.
 */
public final class FunctionObserver implements ValueCallback2, FunctionAdapter {
    public final ParamBlock function;

    public FunctionObserver(ParamBlock function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void accept(Object it) {
        this.function.invoke(it);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Any object that is both a ValueCallback2 and a FunctionAdapter can match, not only
        // another FunctionObserver. Two wrappers are equal exactly when their delegates are equal.
        if (other instanceof ValueCallback2 && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate, which keeps it consistent with equals. It throws if
        // the wrapped function is null.
        return this.getFunctionDelegate().hashCode();
    }
}

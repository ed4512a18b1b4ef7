package com.callerex.skwy.young.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ValueCallback2;

/**
 * A generic class contained a "function" object. Two functions are
 * considered equal if they contains the same object.
 */
public final class FunctionObserver implements ValueCallback2, FunctionAdapter {
    /**
     * Equality and hashing depend only on this reference, so two wrappers around the same function
     * are interchangeable.
     */
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Passes the received data on to the wrapped function.
     * @param value The new data
     */
    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The other object must implement both interfaces. Then only the wrapped functions are
        // compared.
        if (other instanceof ValueCallback2 && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate as equals, so equal observers always hash alike.
        return this.getFunctionDelegate().hashCode();
    }
}

/*
 * Wraps a ParamBlock so it can be passed where a ValueCallback2 is expected. Each accept call
 * forwards its argument unchanged to the block. Equality and hashing use the wrapped block rather
 * than the wrapper, so two adapters around the same block compare equal and hash alike.
 */
package com.callerex.skwy.game;

import unnamed.ParamBlock;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import unnamed.ValueCallback2;
import org.jetbrains.annotations.NotNull;

public final class FunctionAdapter implements ValueCallback2, kotlin.jvm.internal.FunctionAdapter {
    public final ParamBlock function;

    public FunctionAdapter(ParamBlock function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        function.invoke(p0);
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that implement both interfaces can match, so anything else, including null,
        // returns false before any delegate is read.
        if (!(obj instanceof ValueCallback2) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

/*
 * Adapts a ParamBlock into a ValueCallback2 by passing each accepted value to the block's invoke.
 * It exposes the block as its function delegate, so two wrappers around the same block compare and
 * hash as equal.
 */
package com.callerex.skwy.voiceroom.activity;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ParamBlock;
import unnamed.ValueCallback2;

/**
 * Wraps a function block so it can be passed where a value callback is expected.
 */
public final class FunctionObserver implements ValueCallback2, FunctionAdapter {

    @NotNull
    public final ParamBlock function;

    public FunctionObserver(@NotNull ParamBlock function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equality ignores the wrapper itself. Any object that is both a ValueCallback2 and a
        // FunctionAdapter matches when its delegate equals this one's.
        return obj instanceof ValueCallback2 && obj instanceof FunctionAdapter && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}

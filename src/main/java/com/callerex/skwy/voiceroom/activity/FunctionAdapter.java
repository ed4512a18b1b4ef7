/*
 * Wraps a ParamBlock lambda so it can be passed where a ValueCallback2 is expected. accept
 * forwards each value to the block's invoke. Equality and hashing go through the wrapped block, so
 * two adapters around the same block compare equal.
 */
package com.callerex.skwy.voiceroom.activity;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParamBlock;
import unnamed.ValueCallback2;

public final class FunctionAdapter implements ValueCallback2, kotlin.jvm.internal.FunctionAdapter {
    public final ParamBlock function;

    public FunctionAdapter(ParamBlock function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @NonNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Another object is equal only if it is both a ValueCallback2 and a Kotlin FunctionAdapter
        // whose delegate equals this one's.
        return (other instanceof ValueCallback2 && other instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}

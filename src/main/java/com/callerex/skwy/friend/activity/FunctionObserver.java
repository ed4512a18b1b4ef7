/*
 * Wraps a ParamBlock function as a ValueCallback2 so it can observe the notify result LiveData,
 * and forwards each value given to accept to the function unchanged. Equality and hash code follow
 * the wrapped function, so two wrappers around one function compare equal.
 */
package com.callerex.skwy.friend.activity;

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
      Intrinsics.checkNotNullParameter(function, "function");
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
      // The other object must implement both interfaces before the delegates are compared;
      // anything else is unequal.
      return other instanceof ValueCallback2 && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}

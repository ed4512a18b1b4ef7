package com.callerex.skwy.friend.activity;

import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable3;
import unnamed.ParamBlock;
import unnamed.ValueCallback2;

/**
 * Lets a ParamBlock be used as a LiveData observer; each value is passed to the function.
 */
public final class FunctionObserver implements ValueCallback2, FunctionAdapter {
   public final ParamBlock function;

   public FunctionObserver(ParamBlock function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   @NonNull2
   public final Function<?> getFunction() {
      return this.function;
   }

   @Override
   public final void accept(Object value) {
      this.function.invoke(value);
   }

   /**
    * Two wrappers are equal when they wrap the same function, and hashCode follows the same rule.
    */
   @Override
   public final boolean equals(@Nullable3 Object other) {
      return other instanceof ValueCallback2 && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunction(), ((FunctionAdapter)other).getFunction()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunction().hashCode();
   }
}

/*
 * Adapts a ParamBlock function to the ValueCallback2 interface so it can be passed where that
 * callback is expected, forwarding each accepted value to the function.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionWrapper implements ValueCallback2, FunctionAdapter {
   public final ParamBlock function;

   public ObserverFunctionWrapper(ParamBlock function) {
      this.function = function;
   }

   @Override
   public final void accept(Object t) {
      this.function.invoke(t);
   }

   /**
    * Two wrappers are equal when they wrap equal functions, so the same function wrapped twice
    * compares and hashes alike.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (other instanceof ValueCallback2 && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   @NotNull
   public final kotlin.Function<?> getFunctionDelegate() {
      return this.function;
   }
}

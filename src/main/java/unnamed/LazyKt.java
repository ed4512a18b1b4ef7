/*
 * Factory functions that wrap an initializer in a ValueHolder. The implementation class is chosen
 * from a LazyThreadSafetyMode, and both the no-mode form and the keyed form build a LockedLazy.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class LazyKt {
   @NotNull
   public static <T> ValueHolder<T> lazy(@NotNull ResultSupplier<? extends T> initializer) {
      // A null initializer fails here, before any holder is built.
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      // This is the same construction as the SYNCHRONIZED branch below, with no key.
      return new LockedLazy<>(initializer, null, 2, null);
   }

   @NotNull
   public static <T> ValueHolder<T> lazy(@NotNull LazyThreadSafetyMode mode, @NotNull ResultSupplier<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ValueHolder<T> holder;
      // The three listed modes map to LockedLazy, SynchronizedLazy and UnsafeLazy. The default
      // branch is reached only by a constant not listed, and it throws.
      switch (mode) {
         case SYNCHRONIZED:
            holder = new LockedLazy<>(initializer, null, 2, null);
            break;
         case PUBLICATION:
            holder = new SynchronizedLazy<>(initializer);
            break;
         case NONE:
            holder = new UnsafeLazy<>(initializer);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return holder;
   }

   @NotNull
   public static final <T> ValueHolder<T> lazyWithKey(@Nullable Object key, @NotNull ResultSupplier<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      return new LockedLazy<>(initializer, key);
   }
}

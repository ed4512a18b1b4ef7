package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Factory functions that build lazily initialised value holders.
 */
public class LazyKt {
   @NonNull2
   public static <T> ValueHolder<T> lazy(@NonNull2 ResultSupplier<? extends T> initializer) {
      Intrinsics.OooOOOo(initializer, "initializer");
      return new LockedLazy<>(initializer, null, 2, null);
   }

   @NonNull2
   public static <T> ValueHolder<T> lazy(@NonNull2 LazyThreadMode mode, @NonNull2 ResultSupplier<? extends T> initializer) {
      Intrinsics.OooOOOo(mode, "mode");
      Intrinsics.OooOOOo(initializer, "initializer");
      ValueHolder<T> holder;
      // Each mode maps to its own holder class. A mode with no branch throws
      // NoWhenBranchMatchedException.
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

   @NonNull2
   public static final <T> ValueHolder<T> lazyWithKey(@Nullable3 Object key, @NonNull2 ResultSupplier<? extends T> initializer) {
      Intrinsics.OooOOOo(initializer, "initializer");
      return new LockedLazy<>(initializer, key);
   }
}

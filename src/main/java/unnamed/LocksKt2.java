package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocksKt2 {
   /**
    * Runs the given action while holding the monitor of the lock and returns its result.
    */
   public static final <T> T withLock(@NotNull Object lock, @NotNull ResultSupplier<? extends T> action) {
      Intrinsics.checkNotNullParameter(lock, "lock");
      Intrinsics.checkNotNullParameter(action, "action");
      try {
         synchronized (lock) {
            try {
               return action.invoke();
            } finally {
               EmptyEventHandlers.onProgress(1);
            }
         }
      } finally {
         EmptyEventHandlers.onPageSelected(1);
      }
   }
}

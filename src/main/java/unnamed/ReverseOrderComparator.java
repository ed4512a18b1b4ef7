/*
 * Singleton comparator that orders comparables descending by swapping the operands: compare(1, 2)
 * calls 2.compareTo(1), a positive result, so 2 sorts first.
 */
package unnamed;

import java.util.Comparator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrderComparator implements Comparator<Comparable<Object>> {
   @NotNull
   public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

   public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return b.compareTo(a);
   }

   @Override
   @NotNull
   public final Comparator<Comparable<Object>> reversed() {
      // Reversing returns the shared NaturalOrderComparator instance instead of wrapping this one.
      return (Comparator)NaturalOrderComparator.INSTANCE;
   }
}

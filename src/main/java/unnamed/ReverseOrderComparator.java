package unnamed;

import java.util.Comparator;

/**
 * Stateless singleton that inverts natural order. compare(1, 2) returns 2.compareTo(1), which is
 * positive.
 */
public final class ReverseOrderComparator implements Comparator<Comparable<Object>> {
   @NonNull2
   public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

   public int compare(@NonNull2 Comparable<Object> a, @NonNull2 Comparable<Object> b) {
      Intrinsics.OooOOOo(a, "a");
      Intrinsics.OooOOOo(b, "b");
      return b.compareTo(a);
   }

   /**
    * Returns the natural-order singleton rather than wrapping this comparator again.
    */
   @Override
   @NonNull2
   public final Comparator<Comparable<Object>> reversed() {
      return (Comparator)NaturalOrderComparator.INSTANCE;
   }
}

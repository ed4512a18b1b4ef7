/*
 * Singleton comparator that casts both arguments to Comparable and orders them by compareTo.
 * reversed returns the ReverseOrderComparator singleton rather than wrapping this one.
 */
package unnamed;

import java.util.Comparator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** A `Comparator` that orders items in their natural order. */
public final class NaturalOrderComparator implements Comparator {
  @NotNull public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

  public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
    Intrinsics.checkNotNullParameter(a, "a");
    Intrinsics.checkNotNullParameter(b, "b");
    return a.compareTo(b);
  }

  @Override
  public int compare(Object a, Object b) {
    // Non-Comparable arguments fail with ClassCastException, and null ones fail the not-null
    // check.
    return compare((Comparable) a, (Comparable) b);
  }

  @Override
  @NotNull
  public final Comparator<Comparable<Object>> reversed() {
    return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
  }
}

/*
 * Wraps a single object in a one-element list backed by a new array.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class ListUtils3 {

  public static List singletonList(Object o) {
    return ArraysKt.asList(new Object[]{o});
  }
}

/*
 * Wraps two objects in a fixed-size list, where add and remove throw.
 */
package unnamed;

import java.util.List;

public final class ListFactory {
   public static List listOf(Object first, Object second) {
      return java.util.Arrays.asList(new Object[]{first, second});
   }
}

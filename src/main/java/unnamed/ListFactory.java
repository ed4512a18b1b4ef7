package unnamed;

import java.util.List;

public final class ListFactory {
   public static List listOf(Object first, Object second) {
      // The two elements keep argument order.
      return ArrayUtils2.asList(new Object[]{first, second});
   }
}

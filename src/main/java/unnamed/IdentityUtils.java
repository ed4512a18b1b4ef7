/*
 * Generic function that returns its argument unchanged.
 */
package unnamed;

import kotlin.SinceKotlin;

public class IdentityUtils {

   @SinceKotlin(version = "2.2")
   @ApiMarker
   public static final <A> A identity(A value) {
      return value;
   }
}

/*
 * Holds one empty static method, so calling prepare only triggers loading and initialization of
 * this class.
 */
package unnamed;

public final class Prepared {
   public static void prepare() {
   }
}

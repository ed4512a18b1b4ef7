/*
 * Holds one public static int counter, starting at zero.
 */
package unnamed;

public final class CounterHolder {

    public  static   int counter = 0;

}

/*
 * Contract for any object that reports a String key via getKey.
 */
package unnamed;

public interface Keyed {
    String getKey();
}

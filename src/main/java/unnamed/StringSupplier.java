/*
 * Single-method interface returning a String through getValue.
 */
package unnamed;

public interface StringSupplier {
    String getValue();
}

/*
 * An empty BaseHolder subclass that inherits all of its behaviour.
 */
package unnamed;

public final class EmptyHolder extends BaseHolder {
}

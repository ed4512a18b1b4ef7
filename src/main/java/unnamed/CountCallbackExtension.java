/*
 * An abstract base that leaves both CountCallback methods for subclasses to implement.
 */
package unnamed;

public abstract class CountCallbackExtension<T> implements CountCallback<T> {
}

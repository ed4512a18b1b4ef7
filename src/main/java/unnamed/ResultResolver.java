/*
 * Produces a value of type T from a ResultSource of the same type.
 */
package unnamed;

public interface ResultResolver<T> {
    T resolve(ResultSource<T> source);
}

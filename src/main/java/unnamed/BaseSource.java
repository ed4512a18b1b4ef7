/*
 * Abstract JsonAdapter whose subclasses must supply another JsonAdapter through toSource.
 */
package unnamed;

public abstract class BaseSource<T> extends JsonAdapter<T> {
    public abstract JsonAdapter<T> toSource();
}

/*
 * Generic callback delivering a result of type T together with an int code.
 */
package unnamed;

public interface ResultCodeCallback<T> {
    void onResult(T data, int code);
}

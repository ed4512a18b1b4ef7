package unnamed;

/**
 * Single-method callback that receives one value of type T.
 */
public interface ValueCallback2<T> {
    void accept(T param);
}

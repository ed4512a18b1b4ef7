package unnamed;

/**
 * A single-method callback, so it can be given as a lambda.
 */
public interface ValueCallback4<T> {
    /**
     * 回调方法
     * @param value 回调值
     */
    void accept(T value);
}

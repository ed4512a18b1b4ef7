package unnamed;

/**
 * getValue alone does not tell whether the value is ready; isReady carries that.
 */
public interface ValueHolder<T> {

    T getValue();

    /**
     * 返回值是否准备好
     */
    boolean isReady();
}

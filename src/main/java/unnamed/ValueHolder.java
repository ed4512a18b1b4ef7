package unnamed;

/**
 * getValue alone does not tell whether the value is ready; isReady carries that.
 */
public interface ValueHolder<T> extends kotlin.Lazy<T> {

    T getValue();

    /**
     * 返回值是否准备好
     */
    boolean isReady();

    /** The name kotlin.Lazy gives isReady: code that casts a holder to kotlin.Lazy asks by this name. */
    @Override
    default boolean isInitialized() {
        return isReady();
    }
}

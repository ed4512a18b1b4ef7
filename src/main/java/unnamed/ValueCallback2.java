/*
 * Lets a single-method callback serve as a LiveData Observer by forwarding each onChanged to
 * accept.
 */
package unnamed;

public interface ValueCallback2<T> extends androidx.lifecycle.Observer<T> {
    void accept(T param);

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}

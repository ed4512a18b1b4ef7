/*
 * Callback for success, error or cancellation; result and error may be null.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;

public interface ResultListener3 {

    void onSuccess(@Nullable Object result);

    void onError(@Nullable Object error);

    void onCancel();

}

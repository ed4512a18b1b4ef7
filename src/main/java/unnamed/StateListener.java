/*
 * Receives either an error message or a finish notification.
 */
package unnamed;
import androidx.annotation.NonNull;

public interface StateListener {
    void onError(@NonNull String error);
    void onFinish();
}

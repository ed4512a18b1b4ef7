/*
 * Callback interface that receives one Action result, which may be null.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface ActionCallback {
    void onResult(@Nullable Action action);
}

package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

/**
 * Builds a RefreshHeader for the given panel node. It must not return null.
 */
public interface ProviderFactory2 {
    @NonNull
    RefreshHeader createProvider(@NonNull Context context, @NonNull RefreshLayout panelNode);
}

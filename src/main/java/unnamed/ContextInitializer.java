package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Single-method callback given a non-null Context and RefreshLayout.
 */
public interface ContextInitializer {

    /**
     * @param context 上下文
     * @param layout RefreshLayout
     */
    void apply(@NonNull Context context, @NonNull RefreshLayout layout);

}

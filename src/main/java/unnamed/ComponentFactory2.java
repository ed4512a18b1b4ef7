/*
 * Contract for building a ValueListener from a context and a callback.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

public interface ComponentFactory2 {
    @NonNull
    ValueListener create(@NonNull Context context, @NonNull ValueListener.Callback2 callback2);
}

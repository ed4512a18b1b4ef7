/*
 * Glide Lifecycle that calls onStart on each listener as soon as it is added and ignores removal,
 * so listeners act as permanently started.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.Lifecycle;

public class LifecycleObserverAdapter implements Lifecycle {
    @Override
    public void addListener(@NonNull LifecycleListener owner) {
        owner.onStart();
    }

    @Override
    public void removeListener(@NonNull LifecycleListener owner) {
    }
}

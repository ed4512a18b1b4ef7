package unnamed;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;
import androidx.lifecycle.LifecycleObserver;

/**
 * Only start is forwarded to the owner; stop does nothing.
 */
public class LifecycleObserverAdapter implements LifecycleObserver {
    @Override
    public void onStart(@NonNull LifecycleListener owner) {
        owner.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleListener owner) {
    }
}

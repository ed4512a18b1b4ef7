package unnamed;
import androidx.annotation.RestrictTo;

/**
 * Marker interface that adds nothing to androidx.lifecycle.LifecycleEventObserver and is
 * deprecated.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
@Deprecated
public interface LifecycleAlias extends androidx.lifecycle.LifecycleEventObserver {
}

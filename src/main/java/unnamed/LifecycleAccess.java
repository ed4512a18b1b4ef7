/*
 * Returns the Lifecycle that a LegacyLifecycleOwner reports through getOwnerLifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleAccess {
    public static Lifecycle getLifecycle(LegacyLifecycleOwner legacyLifecycleOwner) {
        return legacyLifecycleOwner.getOwnerLifecycle();
    }
}

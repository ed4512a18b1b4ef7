/*
 * Supplies an ActivityResultRegistry to code that registers result launchers against it.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import org.jetbrains.annotations.NotNull;

public interface ActivityResultRegistryOwner {
    @NotNull
    ActivityResultRegistry getActivityResultRegistry();
}

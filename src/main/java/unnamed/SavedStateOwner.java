package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also exposes a saved-state registry, which is never null.
 */
public interface SavedStateOwner extends LifecycleOwner {
    /**
     * @return The {@link SavedStateRegistry} owned by this SavedStateOwner
     */
    @NotNull
    SavedStateRegistry getSavedStateRegistry();
}

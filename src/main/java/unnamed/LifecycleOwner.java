package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the owner's Lifecycle, which is declared non-null.
 */
public interface LifecycleOwner {

    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    @NotNull
    androidx.lifecycle.Lifecycle getLifecycle();
}

/*
 * The owner argument is ignored; the shared empty creation extras instance is always returned.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelHolder {
    @NotNull
    public static CreationExtras getDefaultViewModelCreationExtras(androidx.lifecycle.HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModelStore;

/**
 * Implementers return a non-null ViewModelStore, as the annotation declares.
 */
public interface ViewModelOwner {
    @NotNull
    ViewModelStore getViewModelStore();

}

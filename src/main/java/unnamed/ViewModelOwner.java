package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModelStore;

/**
 * Implementers return a non-null ViewModelRegistry2, as the annotation declares.
 */
public interface ViewModelOwner {
    @NotNull
    ViewModelStore getViewModelStore();

}

package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Implementers return a non-null ViewModelRegistry2, as the annotation declares.
 */
public interface ViewModelOwner {
    @NotNull
    ViewModelRegistry2 getViewModelStore();

}

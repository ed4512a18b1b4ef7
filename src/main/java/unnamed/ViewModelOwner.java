package unnamed;

/**
 * Implementers return a non-null ViewModelRegistry2, as the annotation declares.
 */
public interface ViewModelOwner {
    @NonNull2
    ViewModelRegistry2 getViewModelStore();

}

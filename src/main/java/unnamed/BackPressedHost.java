package unnamed;

/**
 * Component that owns an {@link OnBackPressedDispatcher}.
 */
public interface BackPressedHost extends LifecycleOwner {
  /**
   * Returns the OnBackPressedDispatcher for this component.
   * 
   * @return The OnBackPressedDispatcher instance
   */
  @NonNull2
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}

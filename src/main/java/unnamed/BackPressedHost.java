package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Component that owns an {@link OnBackPressedDispatcher}.
 */
public interface BackPressedHost extends LifecycleOwner {
  /**
   * Returns the OnBackPressedDispatcher for this component.
   * 
   * @return The OnBackPressedDispatcher instance
   */
  @NotNull
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}

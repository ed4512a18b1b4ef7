package unnamed;
import org.jetbrains.annotations.NotNull;

/** Exception thrown on invalid arguments. */
public final class InvalidArgumentException extends IllegalArgumentException {
  /**
   * Extends IllegalArgumentException, so existing catches of that type still catch it.
   */
  public InvalidArgumentException(@NotNull String message) {
    super(message);
  }
}

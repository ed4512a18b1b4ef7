package unnamed;

/** Exception thrown on invalid arguments. */
public final class InvalidArgumentException extends IllegalArgumentException {
  /**
   * Extends IllegalArgumentException, so existing catches of that type still catch it.
   */
  public InvalidArgumentException(@qo4 String message) {
    super(message);
  }
}

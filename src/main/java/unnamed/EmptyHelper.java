package unnamed;

/**
 * 
 * This is a stub.
 * 
 */
public final class EmptyHelper {

  /**
   * The body is empty, so a call has no effect.
   */
  public static void doNothing() {
  }
}

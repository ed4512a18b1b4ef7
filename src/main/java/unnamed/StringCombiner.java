package unnamed;

/**
 * Implementations decide how two strings merge into one result.
 */
public interface StringCombiner {

  /**
   * Returns a String using the given {@code accumulator} and {@code currentItem}.
   */
  String combine(String accumulator, String currentItem);
}

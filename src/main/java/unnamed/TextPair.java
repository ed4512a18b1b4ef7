/*
 * Supplies two strings, read separately as the first and second text.
 */
package unnamed;

public interface TextPair {
    String getFirstText();

    String getSecondText();
}

/*
 * A plain mutable holder that pairs a character with a width and a height.
 */
package unnamed;

public class CharacterKey {
    public char character;
    public int width;
    public int height;
}

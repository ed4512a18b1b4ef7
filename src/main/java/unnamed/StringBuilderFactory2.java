/*
 * Creates a StringBuilder that starts with the given string; a null string appends the text
 * "null".
 */
package unnamed;

public final class StringBuilderFactory2 {

    public static StringBuilder create(String s) {
        return new StringBuilder().append(s);
    }
}

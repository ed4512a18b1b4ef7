/*
 * Formats a string by returning StringTransforms.transform of it unchanged.
 */
package unnamed;

public class StringFormatter2 {
    public String format(String original) {
        return StringTransforms.transform(original);
    }
}

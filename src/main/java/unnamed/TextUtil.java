/*
 * Null-safe emptiness check: isEmpty returns true for null and "", and false for " " because
 * whitespace still counts toward length.
 */
package unnamed;

public abstract class TextUtil {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

}

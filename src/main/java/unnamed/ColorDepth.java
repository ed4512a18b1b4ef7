/*
 * Four plain constants; valuesArray builds a new array of them, in declaration order, on every
 * call.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public enum ColorDepth {
    DARKER,
    LIGHTER,
    NEARER,
    FARTHER;

    public static ColorDepth[] valuesArray() {
        return new ColorDepth[]{DARKER, LIGHTER, NEARER, FARTHER};
    }
}

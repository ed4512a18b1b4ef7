/*
 * Exposes the constant "Morph" both as a public field and through a static getter.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class MorphConstants {
    @NotNull
    public static final String MORPH = "Morph";

    public static final String getMorph() {
        return MORPH;
    }
}

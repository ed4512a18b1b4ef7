/*
 * Two integer type codes, 1 and 2, plus a shared singleton instance.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class TypeConstants {
    public static final int TYPE_A = 1;

    public static final int TYPE_B = 2;

    @NotNull
    public static final TypeConstants INSTANCE = new TypeConstants();
}

/*
 * Declares a single non-null string constant holding the key "type".
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Keys {
    @NotNull
    public static final String TYPE_KEY = "type";
}

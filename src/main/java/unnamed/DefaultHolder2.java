/*
 * Stateless singleton class whose only member is the shared INSTANCE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public final class DefaultHolder2 {
    @NotNull
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}

/*
 * Generic converter that turns a T into a D, given a Kotlin property reference.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.reflect.KProperty;

@SinceKotlin(version = "1.4")
public interface Converter3<T, D> {
    D convert(T t, @NotNull KProperty<?> continuation2);
}

/*
 * Returns a V for a receiver of type T and a Kotlin KProperty.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KProperty;

public interface ValueResolver<T,V> {
    V get(T t, @NotNull KProperty<?> continuation);
}

/*
 * Read-write form of ValueResolver that adds a set taking the receiver, property and new value.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KProperty;

public interface ValueAccessor<T, V> extends ValueResolver<T, V> {
    @Override
    V get(T thisRef, @NotNull KProperty<?> property);
    void set(T thisRef, @NotNull KProperty<?> property, V value);
}

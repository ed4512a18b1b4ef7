/*
 * Combines KProperty with ResultSupplier, adding get, a nullable getExceptionOrNull and a
 * ValueGetter accessor that is also a ResultSupplier.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;
import kotlin.reflect.KProperty;

public interface ValueProperty<V> extends KProperty<V>, ResultSupplier<V> {
    V get();

    @Nullable
    @SinceKotlin(
            version = "1.1"
    )
    Object getExceptionOrNull();



    @NotNull
    ValueProperty.ValueGetter<V> getValueGetter();

    public interface ValueGetter<V> extends KProperty.Accessor<V>, ResultSupplier<V> {


    }
}

/*
 * Keeps named values of any type in an ExtendedArrayMap and reads them back as text or as raw
 * objects. init is a hook that the constructor runs after the map exists.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class KeyValueStore {
    @NotNull
    public final ExtendedArrayMap<String, Object> values;

    public KeyValueStore() {
        this.values = new ExtendedArrayMap<>();
        init();
    }

    /**
     * An override runs before the subclass's own constructor body and field initializers.
     */
    public void init() {
    }

    @NotNull
    public final String getString(@NotNull String key) {
        String text;
        Intrinsics.checkNotNullParameter(key, "key");
        Object s = this.values.get(key);
        // A missing key and a stored null both give ""; any other value gives its toString().
        return (s == null || (text = s.toString()) == null) ? "" : text;
    }

    @NotNull
    public final ExtendedArrayMap<String, Object> getValues() {
        return this.values;
    }

    @Nullable
    public final Object getObject(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        return null;
    }
}

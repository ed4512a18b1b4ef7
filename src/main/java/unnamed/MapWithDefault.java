/*
 * Wraps a caller-supplied map and a fallback function: every standard Map operation, including
 * mutations, equals, hashCode and toString, goes straight to the wrapped map, while
 * getValueOrThrow alone consults the fallback for absent keys. Nothing computed by the fallback is
 * stored, so the contents change only through put, putAll, remove and clear or through the wrapped
 * map itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,111:1\n348#2,6:112\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n*L\n108#1:112,6\n*E\n")
public final class MapWithDefault<K, V> implements ReadOnlyMap<K, V> {
    @NotNull
    public final Map<K, V> map;
    @NotNull
    public final kotlin.jvm.functions.Function1<K, V> defaultValue;

    @Override
    @NotNull
    public Map<K, V> asMap() {
        return this.map;
    }

    @Override
    public V getValueOrThrow(K key) {
        Map<K, V> map = this.asMap();
        V value = map.get(key);
        // The containsKey check separates a key mapped to null from a missing key: with {a=null},
        // key a returns null, while absent key b returns defaultValue.invoke(b).
        return value == null && !map.containsKey(key) ? this.defaultValue.invoke(key) : value;
    }

    public MapWithDefault(@NotNull Map<K, V> map, @NotNull kotlin.jvm.functions.Function1<? super K, ? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(defaultValue, "default");

        this.map = map;
        // Unchecked cast narrows the wildcard bounds; the function is only invoked with a K and
        // its result returned as a V.
        this.defaultValue = (kotlin.jvm.functions.Function1<K, V>) defaultValue;
    }

    @NotNull
    public Set<Map.Entry<K, V>> getEntries() {
        return asMap().entrySet();
    }

    @NotNull
    public Set<K> getKeys() {
        return asMap().keySet();
    }

    public int getSize() {
        return asMap().size();
    }

    @NotNull
    public Collection<V> getValues() {
        return asMap().values();
    }

    @Override
    public void clear() {
        asMap().clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return asMap().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return asMap().containsValue(value);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares the wrapped map with other, so the fallback plays no part in equality.
        return asMap().equals(other);
    }

    @Override
    @Nullable
    public V get(Object key) {
        // Plain lookup without the fallback: missing and null-valued keys both yield null;
        // getValueOrThrow is the path that applies defaults.
        return asMap().get(key);
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return asMap().isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        return getKeys();
    }

    @Override
    @Nullable
    public V put(K key, V value) {
        return asMap().put(key, value);
    }

    @Override
    public void putAll(@NotNull Map<? extends K, ? extends V> from) {
        // from must be non-null; its entries overwrite existing ones for the same keys in the
        // wrapped map.
        Intrinsics.checkNotNullParameter(from, "from");
        asMap().putAll(from);
    }

    @Override
    @Nullable
    public V remove(Object key) {
        return asMap().remove(key);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    @NotNull
    public String toString() {
        return asMap().toString();
    }

    @Override
    public final Collection<V> values() {
        return getValues();
    }

}

/*
 * A map base whose final entrySet, keySet, values and size methods route to overridable hooks. By
 * default the key, value and size hooks use AbstractMap's versions, which read through entrySet. A
 * subclass must therefore supply entrySetView and put, and all other views follow from them.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMutableMap;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class MapViewBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMutableMap {
    public int baseSize() {
        return super.size();
    }

    public Set<Object> keySetView() {
        return (Set<Object>) super.keySet();
    }

    public Collection<Object> valuesView() {
        return (Collection<Object>) super.values();
    }

    public abstract Set<Map.Entry<K, V>> entrySetView();

    @Override
    @Nullable
    public abstract V put(K key, V value);

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entrySetView();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) keySetView();
    }

    @Override
    public final int size() {
        return baseSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) valuesView();
    }
}

/*
 * kotlinx.serialization serializer for Map values that decodes into a HashMap builder.
 * MapLikeSerializer drives the process. When encoding, it uses getCollectionSize and
 * entryIterator. When decoding, it gets a builder from createBuilder or toBuilder, fills it with
 * insertEntry and passes it to toResult.
 */
package unnamed;

import kotlinx.serialization.internal.HashMapClassDesc;
import kotlinx.serialization.internal.MapLikeSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;

/**
 * Serializer for a map represented by arbitrary [kSerializer] and [vSerializer] serializers.
 */
@PublishedApi
public final class MapSerializer<K, V> extends MapLikeSerializer<K, V, Map<K, ? extends V>, HashMap<K, V>> {
    /**
     * Describes the map as a HashMap of the key and value descriptors; built once in the
     * constructor and returned by getDescriptor.
     */
    @NotNull
    public final SerialDescriptor descriptor;

    /**
     * Creates instance of [MapSerializer] for the given serializers of the key and the value type.
     */
    public MapSerializer(@NotNull KSerializer<K> kSerializer, @NotNull KSerializer<V> vSerializer) {
        super(kSerializer, vSerializer, null);
        Intrinsics.checkNotNullParameter(kSerializer, "kSerializer");
        Intrinsics.checkNotNullParameter(vSerializer, "vSerializer");
        descriptor = new HashMapClassDesc(kSerializer.getDescriptor(), vSerializer.getDescriptor());
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public int getBuilderSize(@NotNull HashMap<K, V> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // Counts keys and values as separate elements of the flat key-value sequence, so a map
        // with 3 entries gives 6.
        return hashMap.size() * 2;
    }

    @Override
    @NotNull
    public HashMap<K, V> createBuilder() {
        return new HashMap<>();
    }

    @Override
    @NotNull
    public Iterator<Map.Entry<K, V>> entryIterator(@NotNull Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return (Iterator<Map.Entry<K, V>>) (Iterator) map.entrySet().iterator();
    }

    /**
     * Left as a no-op, because HashMap grows on its own as entries are inserted.
     */
    @Override
    public void ensureCapacity(@NotNull HashMap<K, V> hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
    }

    @Override
    public int getCollectionSize(@NotNull Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.size();
    }

    @Override
    @NotNull
    public HashMap<K, V> toBuilder(@NotNull Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // A HashMap input is reused as the builder itself, so merging into it changes the caller's
        // map; any other Map is copied into a new HashMap.
        HashMap hashMap = map instanceof HashMap ? (HashMap) map : null;
        return hashMap == null ? new HashMap<>(map) : hashMap;
    }

    @Override
    public void insertEntry(@NotNull HashMap<K, V> hashMap, int i, K k, V v) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // put replaces any earlier value, so for a duplicate key the last decoded value wins; a
        // map has no use for the index i.
        hashMap.put(k, v);
    }

    @Override
    @NotNull
    public Map<K, V> toResult(@NotNull HashMap<K, V> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // The builder itself is the result, with no copy.
        return hashMap;
    }
}

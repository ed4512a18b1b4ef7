package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Serializer for a map represented by arbitrary [kSerializer] and [vSerializer] serializers.
 */
@InternalApi2
public final class MapSerializer<K, V> extends AbstractMapSerializer<K, V, Map<K, ? extends V>, HashMap<K, V>> {
    @NonNull2
    public final Callable2 descriptor;

    /**
     * Creates instance of [MapSerializer] for the given serializers of the key and the value type.
     */
    public MapSerializer(@NonNull2 Serializer2<K> kSerializer, @NonNull2 Serializer2<V> vSerializer) {
        super(kSerializer, vSerializer, null);
        Intrinsics.checkNotNullParameter(kSerializer, "kSerializer");
        Intrinsics.checkNotNullParameter(vSerializer, "vSerializer");
        descriptor = new MapEntryDescriptor(kSerializer.getDescriptor(), vSerializer.getDescriptor());
    }

    @Override
    @NonNull2
    public Callable2 getDescriptor() {
        return descriptor;
    }

    @Override
    public int getBuilderSize(@NonNull2 HashMap<K, V> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // Twice the entry count, because each entry is written as a key element followed by a
        // value element; 3 entries give 6.
        return hashMap.size() * 2;
    }

    @Override
    @NonNull2
    public HashMap<K, V> createBuilder() {
        return new HashMap<>();
    }

    @Override
    @NonNull2
    public Iterator<Map.Entry<K, V>> entryIterator(@NonNull2 Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // The raw cast only widens the value type from "? extends V" to V so the base class can
        // iterate entries.
        return (Iterator<Map.Entry<K, V>>) (Iterator) map.entrySet().iterator();
    }

    @Override
    public void ensureCapacity(@NonNull2 HashMap<K, V> hashMap, int i) {
        // No capacity is reserved; the map grows as entries are put.
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
    }

    @Override
    public int getCollectionSize(@NonNull2 Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.size();
    }

    @Override
    @NonNull2
    public HashMap<K, V> toBuilder(@NonNull2 Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // An incoming HashMap is reused as the builder and changed in place; any other map is
        // copied first.
        HashMap hashMap = map instanceof HashMap ? (HashMap) map : null;
        return hashMap == null ? new HashMap<>(map) : hashMap;
    }

    @Override
    public void insertEntry(@NonNull2 HashMap<K, V> hashMap, int i, K k, V v) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // The index is ignored; a repeated key overwrites the earlier value, so the last one wins.
        hashMap.put(k, v);
    }

    @Override
    @NonNull2
    public Map<K, V> toResult(@NonNull2 HashMap<K, V> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // The builder itself is the result, with no copy.
        return hashMap;
    }
}

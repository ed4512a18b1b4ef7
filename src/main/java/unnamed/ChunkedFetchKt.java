package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分块调用 [fetchBlock]：每块最多 999 条；z 为 true 时带上原 value，为 false 时只放 key，调用后用 putAll 写回 map。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ChunkedFetchKt {
    /**
     * Walks map in index order and hands fetchBlock chunks of at most 999 entries, reusing one
     * buffer map. Example: 2500 entries give chunks of 999, 999 and 502. An empty map never calls
     * fetchBlock.
     */
    public static final <K, V> void fetchInChunks(@NotNull ExtendedArrayMap<K, V> map, boolean z, @NotNull ParamBlock<? super ExtendedArrayMap<K, V>, UnitObject> fetchBlock) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(fetchBlock, "fetchBlock");
        ExtendedArrayMap<K, V> extendedArrayMap = new ExtendedArrayMap<>(999);
        int size = map.size();
        int i11 = 0;
        int i12 = 0;
        while (i11 < size) {
            if (z) {
                extendedArrayMap.put(map.keyAt(i11), map.valueAt(i11));
            } else {
                extendedArrayMap.put(map.keyAt(i11), null);
            }
            i11++;
            i12++;
            // A full chunk is sent at once. The buffer is cleared afterwards so the next chunk
            // starts empty.
            if (i12 == 999) {
                fetchBlock.invoke(extendedArrayMap);
                // Only in keys-only mode are the buffer's values copied back into map, replacing
                // values for the same keys.
                if (!z) {
                    map.putAll((java.util.Map<K, V>) extendedArrayMap);
                }
                extendedArrayMap.clear();
                i12 = 0;
            }
        }
        // Sends the trailing partial chunk. This is skipped when size is an exact multiple of 999,
        // because the last full chunk was already sent.
        if (i12 > 0) {
            fetchBlock.invoke(extendedArrayMap);
            if (!z) {
                map.putAll((java.util.Map<K, V>) extendedArrayMap);
            }
        }
    }

    /**
     * Same chunking as fetchInChunks, but follows keySet iteration order, which HashMap does not
     * fix.
     */
    public static final <K, V> void fetchInChunksHashMap(@NotNull HashMap<K, V> map, boolean z, @NotNull ParamBlock<? super HashMap<K, V>, UnitObject> fetchBlock) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(fetchBlock, "fetchBlock");
        HashMap<K, V> hashMap = new HashMap<>(999);
        Iterator<K> it2 = map.keySet().iterator();
        int i11 = 0;
        while (it2.hasNext()) {
            K next = it2.next();
            if (z) {
                Intrinsics.checkNotNullExpressionValue(next, "key");
                hashMap.put(next, map.get(next));
            } else {
                Intrinsics.checkNotNullExpressionValue(next, "key");
                hashMap.put(next, null);
            }
            i11++;
            if (i11 == 999) {
                fetchBlock.invoke(hashMap);
                if (!z) {
                    map.putAll(hashMap);
                }
                hashMap.clear();
                i11 = 0;
            }
        }
        if (i11 > 0) {
            fetchBlock.invoke(hashMap);
            if (!z) {
                map.putAll(hashMap);
            }
        }
    }

    /**
     * Same chunking over a LongSparseArray, reading entries by position through keyAt and valueAt.
     */
    public static final <V> void fetchInChunksSparse(@NotNull androidx.collection.LongSparseArray<V> map, boolean z, @NotNull ParamBlock<? super androidx.collection.LongSparseArray<V>, UnitObject> fetchBlock) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(fetchBlock, "fetchBlock");
        androidx.collection.LongSparseArray<V> sparseMap = new androidx.collection.LongSparseArray<>(999);
        int size = map.size();
        int i11 = 0;
        int i12 = 0;
        while (i11 < size) {
            if (z) {
                sparseMap.put(map.keyAt(i11), map.valueAt(i11));
            } else {
                sparseMap.put(map.keyAt(i11), null);
            }
            i11++;
            i12++;
            if (i12 == 999) {
                fetchBlock.invoke(sparseMap);
                if (!z) {
                    map.putAll(sparseMap);
                }
                sparseMap.clear();
                i12 = 0;
            }
        }
        if (i12 > 0) {
            fetchBlock.invoke(sparseMap);
            if (!z) {
                map.putAll(sparseMap);
            }
        }
    }
}

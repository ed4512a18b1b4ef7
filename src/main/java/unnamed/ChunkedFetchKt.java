/*
 * Provides the same chunked walk for three container types: ExtendedArrayMap and LongSparseArray
 * are read by position, HashMap through its key iterator. Each call reuses one scratch container.
 * It is filled until it holds 999 entries, handed to fetchBlock, copied back when needed, then
 * cleared. A final partial chunk is handed over after the loop. Because the scratch is cleared
 * after each call, anything fetchBlock keeps a reference to is emptied and refilled.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分块调用 [fetchBlock]：每块最多 999 条；keepValues 为 true 时带上原 value，为 false 时只放 key，调用后用 putAll 写回 map。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ChunkedFetchKt {
    /**
     * Example: 2500 entries give three calls with 999, 999 and 502 entries; an empty map gives
     * none, because count never leaves 0.
     */
    public static final <K, V> void fetchInChunks(@NotNull ExtendedArrayMap<K, V> map, boolean keepValues, @NotNull ParamBlock<? super ExtendedArrayMap<K, V>, UnitObject> fetchBlock) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(fetchBlock, "fetchBlock");
        ExtendedArrayMap<K, V> extendedArrayMap = new ExtendedArrayMap<>(999);
        int size = map.size();
        int index = 0;
        int count = 0;
        while (index < size) {
            if (keepValues) {
                extendedArrayMap.put(map.keyAt(index), map.valueAt(index));
            } else {
                extendedArrayMap.put(map.keyAt(index), null);
            }
            index++;
            count++;
            if (count == 999) {
                fetchBlock.invoke(extendedArrayMap);
                // Copy-back must come before clear, or the chunk's results are lost; it runs while
                // the outer index loop continues, so it relies on fetchBlock only replacing values
                // of keys already in map.
                if (!keepValues) {
                    map.putAll((java.util.Map<K, V>) extendedArrayMap);
                }
                extendedArrayMap.clear();
                count = 0;
            }
        }
        // Flushes the remaining 1 to 998 entries; skipped when size is an exact multiple of 999.
        if (count > 0) {
            fetchBlock.invoke(extendedArrayMap);
            if (!keepValues) {
                map.putAll((java.util.Map<K, V>) extendedArrayMap);
            }
        }
    }

    public static final <K, V> void fetchInChunksHashMap(@NotNull HashMap<K, V> map, boolean keepValues, @NotNull ParamBlock<? super HashMap<K, V>, UnitObject> fetchBlock) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(fetchBlock, "fetchBlock");
        HashMap<K, V> hashMap = new HashMap<>(999);
        Iterator<K> it2 = map.keySet().iterator();
        int count = 0;
        while (it2.hasNext()) {
            K next = it2.next();
            if (keepValues) {
                // A null key in the HashMap fails this check with an exception before fetchBlock
                // runs.
                Intrinsics.checkNotNullExpressionValue(next, "key");
                hashMap.put(next, map.get(next));
            } else {
                Intrinsics.checkNotNullExpressionValue(next, "key");
                hashMap.put(next, null);
            }
            count++;
            if (count == 999) {
                fetchBlock.invoke(hashMap);
                if (!keepValues) {
                    // This putAll runs mid-iteration over map's key set, so if fetchBlock adds
                    // keys the source lacks, the next iterator step throws
                    // ConcurrentModificationException.
                    map.putAll(hashMap);
                }
                hashMap.clear();
                count = 0;
            }
        }
        if (count > 0) {
            fetchBlock.invoke(hashMap);
            if (!keepValues) {
                map.putAll(hashMap);
            }
        }
    }

    /**
     * Same chunking over a LongSparseArray, reading entries by position through keyAt and valueAt.
     */
    public static final <V> void fetchInChunksSparse(@NotNull androidx.collection.LongSparseArray<V> map, boolean keepValues, @NotNull ParamBlock<? super androidx.collection.LongSparseArray<V>, UnitObject> fetchBlock) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(fetchBlock, "fetchBlock");
        androidx.collection.LongSparseArray<V> sparseMap = new androidx.collection.LongSparseArray<>(999);
        int size = map.size();
        int index = 0;
        int count = 0;
        while (index < size) {
            if (keepValues) {
                // keyAt and valueAt follow ascending key order, so each chunk holds a contiguous
                // key range.
                sparseMap.put(map.keyAt(index), map.valueAt(index));
            } else {
                sparseMap.put(map.keyAt(index), null);
            }
            index++;
            count++;
            if (count == 999) {
                fetchBlock.invoke(sparseMap);
                if (!keepValues) {
                    map.putAll(sparseMap);
                }
                sparseMap.clear();
                count = 0;
            }
        }
        if (count > 0) {
            fetchBlock.invoke(sparseMap);
            if (!keepValues) {
                map.putAll(sparseMap);
            }
        }
    }
}

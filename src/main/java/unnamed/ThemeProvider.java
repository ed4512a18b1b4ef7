/*
 * Keeps theme key-value entries in the store's map, which replaceEntries swaps wholesale for a
 * caller's map; init does nothing.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nCustomProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomProvider.kt\ncom/hwc/skwy/theme/provider/CustomProvider\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,26:1\n1869#2,2:27\n*S KotlinDebug\n*F\n+ 1 CustomProvider.kt\ncom/hwc/skwy/theme/provider/CustomProvider\n*L\n20#1:27,2\n*E\n")
public final class ThemeProvider extends KeyValueStore {

    @Override
    public void init() {
    }

    public final void replaceEntries(@NotNull Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // An empty map is ignored rather than clearing, so existing entries survive; otherwise
        // every old entry is removed before the new ones are copied in.
        if (!map.isEmpty()) {
            ExtendedArrayMap<String, Object> values = getValues();
            values.clear();

            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                values.put(entry.getKey(), entry.getValue());
            }
        }

    }
}

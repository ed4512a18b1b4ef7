/*
 * Attaches a fallback function to a map and reads keys through that fallback. getOrImplicitDefault
 * uses a wrapper's own lookup when the map is a MapWithDefault. Otherwise it returns the stored
 * value or throws for an absent key. The two builders wrap a read-only or mutable map, first
 * unwrapping any existing wrapper.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.PublishedApi;
import kotlin.collections.MapWithDefault;
import kotlin.collections.MapWithDefaultImpl;
import kotlin.collections.MutableMapWithDefault;
import kotlin.collections.MutableMapWithDefaultImpl;

@SourceDebugExtension("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapsKt__MapWithDefaultKt\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,111:1\n348#2,6:112\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapsKt__MapWithDefaultKt\n*L\n24#1:112,6\n*E\n")
public class MapWithDefaultKt {
    @JvmName(name = "getOrImplicitDefaultNullable")
    @PublishedApi
    public static final <K, V> V getOrImplicitDefault(@NotNull Map<K, ? extends V> $this$getOrImplicitDefault, K key) {
        Intrinsics.checkNotNullParameter($this$getOrImplicitDefault, "<this>");
        // A wrapper answers through its own lookup, which can apply its stored default function.
        if ($this$getOrImplicitDefault instanceof MapWithDefault) {
            V r1 = (V) ((MapWithDefault) $this$getOrImplicitDefault).getOrImplicitDefault(key);
            return r1;
        }
        V v = $this$getOrImplicitDefault.get(key);
        // A null from get is ambiguous, so containsKey separates a key mapped to null from an
        // absent key. With {a=null}, key a returns null while key b throws.
        if (v == null && !$this$getOrImplicitDefault.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        V r12 = v;
        return r12;
    }

    @NotNull
    public static final <K, V> Map<K, V> withDefault(@NotNull Map<K, ? extends V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Unwraps an existing wrapper so wrappers never nest; the old default function is dropped
        // and only the new one applies.
        if (map instanceof MapWithDefault) {
            return withDefault(((MapWithDefault) map).getMap(), defaultValue);
        }
        return new MapWithDefaultImpl<>(map, defaultValue);
    }

    @JvmName(name = "withDefaultMutable")
    @NotNull
    public static final <K, V> Map<K, V> withDefaultMutable(@NotNull Map<K, V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Applies the same unwrapping to mutable wrappers, replacing the old default with the new
        // one.
        if (map instanceof MutableMapWithDefault) {
            return withDefaultMutable(((MutableMapWithDefault) map).getMap(), defaultValue);
        }
        return new MutableMapWithDefaultImpl<>(map, defaultValue);
    }
}

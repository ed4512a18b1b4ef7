/*
 * A Map that is also an ExtendedMap, with asMap declared non-null.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public interface ReadOnlyMap<K, V> extends Map<K, V>, ExtendedMap<K, V>, KMappedMarker {
    @Override
    @NotNull
    Map<K, V> asMap();
}

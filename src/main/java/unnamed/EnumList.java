package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.SinceKotlin;

/**
 * List of the constants of an enum type.
 */
@FormerlyExperimental(markerClass = StdlibApiMarker.class)
@SinceKotlin(version = "1.9")
public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {
}

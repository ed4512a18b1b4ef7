package unnamed;

import kotlin.ExperimentalStdlibApi;

import kotlin.WasExperimental;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.SinceKotlin;

/**
 * List of the constants of an enum type.
 */
@WasExperimental(markerClass = ExperimentalStdlibApi.class)
@SinceKotlin(version = "1.9")
public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {
}

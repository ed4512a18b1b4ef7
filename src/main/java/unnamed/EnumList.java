package unnamed;

import java.util.List;

/**
 * List of the constants of an enum type.
 */
@FormerlyExperimental(markerClass = StdlibApiMarker.class)
@AvailableSince(version = "1.9")
public interface EnumList<E extends Enum<E>> extends List<E>, IteratorMarker {
}

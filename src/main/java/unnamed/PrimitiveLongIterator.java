/*
 * Adapts a primitive long source to Iterator<Long>: next boxes the value from nextLong, and remove
 * always throws because the iteration is read-only.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class PrimitiveLongIterator implements Iterator<Long>, KMappedMarker {
    @NotNull
    public final Long next() {
        return nextLong();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract long nextLong();
}

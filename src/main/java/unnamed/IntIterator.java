/*
 * Adapts a primitive int iterator to Iterator<Integer>: next boxes whatever the subclass's nextInt
 * returns, and remove always throws, so the iterator is read-only.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;

public abstract class IntIterator implements Iterator<Integer>, KMappedMarker {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @NotNull
    public final Integer next() {
        return this.nextInt();
    }

    public abstract int nextInt();
}

/*
 * Base for iterators over primitive booleans: subclasses supply nextBoolean, next boxes its
 * result, and remove always throws because iteration is read-only.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BooleanIterator implements Iterator<Boolean>, KMappedMarker {

    public abstract boolean nextBoolean();

    @Override
    @NotNull
    public final Boolean next() {
        return this.nextBoolean();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

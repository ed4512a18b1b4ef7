/*
 * A collection base whose final size() calls computeSize() on every call. Subclasses supply
 * computeSize, add and AbstractCollection's iterator.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class SizedCollectionBase<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {
    public abstract int computeSize();

    @Override
    public abstract boolean add(E element);

    @Override
    public final int size() {
        return computeSize();
    }
}

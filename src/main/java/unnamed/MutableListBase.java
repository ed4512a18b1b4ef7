/*
 * Maps List's remove(int) and size() onto the abstract removeAt and getSize. Subclasses must
 * implement these together with add, set and AbstractList's get.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class MutableListBase<E> extends AbstractList<E> implements List<E>, KMutableList {

    @Override
    public abstract void add(int index, E element);

    @Override
    public abstract E set(int index, E element);

    public abstract E removeAt(int index);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

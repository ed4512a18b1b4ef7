package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.collections.builders.MapBuilder;

/**
 * A mutable Set view of a MapBuilder's keys. Size, contains, iteration, single removal and clear
 * all go straight to the backing builder, so a change made through either one shows in the other.
 * Adding through the view always throws, so keys can only enter through the map itself.
 */
public final class KeySetView<E> extends AbstractMutableSet<E> implements Set<E>, KMutableSet {

    @NotNull
    public final MapBuilder<E, ?> backing;

    public KeySetView(@NotNull MapBuilder<E, ?> underlying) {
        super();
        backing = underlying;
    }

    @Override
    public int getSize() {
        return backing.size();
    }

    @Override
    public boolean add(E element) {
        // Every add throws UnsupportedOperationException, as does addAll below.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return backing.keysIterator();
    }

    @Override
    public boolean remove(Object element) {
        // The element is cast unchecked to E before it is passed to removeKey.
        return backing.removeKey((E) element);
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        // Runs the builder's mutability check before the inherited bulk removal starts; retainAll
        // below follows the same order.
        backing.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        backing.checkIsMutable();
        return super.retainAll(collection);
    }
}

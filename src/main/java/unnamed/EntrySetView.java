package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view over a BackingMapBuilder. Reads and removals go to the map, while adds always
 * throw.
 */
public final class EntrySetView<K, V> extends MapEntrySetBase<Map.Entry<K,V>, K, V> {
    @NonNull2
    public final BackingMapBuilder<K, V> getBackingMap() {
        return EntrySetView.this.backingMap;
    }

    @NonNull2
    public final BackingMapBuilder<K, V> backingMap;

    public EntrySetView(@NonNull2 BackingMapBuilder<K, V> backing) {
        Intrinsics.OooOOOo(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public boolean add(@NonNull2 Map.Entry<K,V> element) {
        Intrinsics.OooOOOo(element, "element");
        // The element is null-checked, then the call always throws, because entries cannot be
        // added through the view.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NonNull2 Collection<? extends Map.Entry<K,V>> elements) {
        Intrinsics.OooOOOo(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clearing the view clears the backing map itself.
        backingMap.clear();
    }

    @Override
    public boolean containsAll(@NonNull2 Collection<?> elements) {
        Intrinsics.OooOOOo(elements, "elements");
        return backingMap.containsAllEntries(elements);
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    @NonNull2
    public Iterator<Map.Entry<K,V>> iterator() {
        return backingMap.entriesIterator();
    }

    @Override
    public boolean removeAll(@NonNull2 Collection<?> elements) {
        Intrinsics.OooOOOo(elements, "elements");
        // Mutability is checked before the base class iterates, so a read-only map fails before
        // any entry is removed.
        backingMap.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NonNull2 Collection<?> elements) {
        Intrinsics.OooOOOo(elements, "elements");
        backingMap.checkIsMutable();
        return super.retainAll(elements);
    }

    @Override
    public int getSize() {
        return backingMap.size();
    }

    @Override
    public boolean matchesEntry(@NonNull2 Map.Entry<? extends K, ? extends V> element) {
        Intrinsics.OooOOOo(element, "element");
        return backingMap.containsEntry(element);
    }

    @Override
    public boolean removeEntry(@NonNull2 Map.Entry<K,V> element) {
        Intrinsics.OooOOOo(element, "element");
        // Single removal delegates to the map's entry-aware removal.
        return backingMap.removeMapEntry(element);
    }
}

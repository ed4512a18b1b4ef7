/*
 * Live entry-set view over a Kotlin MapBuilder. Size, membership, iteration, clear and
 * single-entry removal go straight to the backing map, while add and addAll always throw.
 * removeAll and retainAll call checkIsMutable on the map before using the superclass's bulk logic.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySetView<K, V> extends MapEntrySetBase<Map.Entry<K,V>, K, V> {
    @NotNull
    public final MapBuilder<K, V> getBackingMap() {
        return EntrySetView.this.backingMap;
    }

    @NotNull
    public final MapBuilder<K, V> backingMap;

    public EntrySetView(@NotNull MapBuilder<K, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public boolean add(@NotNull Map.Entry<K,V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // A null argument fails the parameter check before the unsupported-operation error is
        // raised.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends Map.Entry<K,V>> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean containsAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return backingMap.containsAllEntries(elements);
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<Map.Entry<K,V>> iterator() {
        return backingMap.entriesIterator();
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Checked before delegating, so a read-only map rejects bulk removal even when nothing
        // would match.
        backingMap.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backingMap.checkIsMutable();
        return super.retainAll(elements);
    }

    @Override
    public int getSize() {
        return backingMap.size();
    }

    @Override
    public boolean matchesEntry(@NotNull Map.Entry<? extends K, ? extends V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return backingMap.containsEntry(element);
    }

    @Override
    public boolean removeEntry(@NotNull Map.Entry<K,V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return backingMap.removeMapEntry(element);
    }
}

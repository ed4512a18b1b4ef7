/*
 * A mutable set of map entries whose contains and remove accept any Object and return false for
 * anything that is not a Map.Entry. Membership is decided by the subclass's matchesEntry. Removal
 * goes through removeEntry, which by default uses AbstractMutableSet's remove and can be
 * overridden.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapEntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {
    public abstract boolean matchesEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);

    public final boolean containsEntry(@NotNull E element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return matchesEntry(element);
    }

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        // The cast is unchecked, so an entry with other key or value types still reaches
        // matchesEntry.
        return containsEntry((E) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry<?, ?>) element);
    }
}

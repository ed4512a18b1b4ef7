/*
 * Exposes a fixed array of enum constants as a read-only list whose lookups go by ordinal instead
 * of scanning. get and getSize read the array directly. The Object-typed contains, indexOf and
 * lastIndexOf reject non-enum arguments and then delegate to the typed Entry methods. Java
 * serialization writes a proxy in place of the list and refuses to read the list itself.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntriesSerializationProxy;
import kotlin.collections.AbstractList;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.8")
public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumList<T>, Serializable {
    @NonNull
    public final T[] entries;

    public EnumEntriesList(@NonNull T[] entries) {
        super();
        this.entries = entries;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesSerializationProxy<T>(entries);
    }

    /**
     * Checks the slot at the element's ordinal by identity. With entries [A, B], B has ordinal 1
     * and entries[1] is B, so the method returns 1. An ordinal past the array end makes getOrNull
     * return null, so the result is -1.
     */
    public int indexOfEntry(@NonNull T element) {
        int ordinal = element.ordinal();
        return ArraysKt.getOrNull(entries, ordinal) != element ? -1 : ordinal;
    }

    public boolean containsEntry(@NonNull T element) {
        return ArraysKt.getOrNull(entries, element.ordinal()) == element;
    }

    @Override
    @NonNull
    public T get(int index) {
        AbstractList.Companion.checkElementIndex(index, entries.length);
        return entries[index];
    }

    /**
     * Enum constants are unique, so the last index equals the first.
     */
    public int lastIndexOfEntry(@NonNull T element) {
        return indexOfEntry(element);
    }

    @Override
    public final boolean contains(final Object element) {
        // Rejects null and non-enum values. An enum of another type passes the cast but fails the
        // identity check.
        if (!(element instanceof Enum)) {
            return false;
        }
        return containsEntry((T) element);
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public final int indexOf(final Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return indexOfEntry((T) element);
    }

    @Override
    public final int lastIndexOf(final Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return lastIndexOfEntry((T) element);
    }
}

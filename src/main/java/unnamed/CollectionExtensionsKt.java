/*
 * Static helpers over IndexedList that mostly delegate to its members. The iteration helpers walk
 * positions 0 to size-1 and read each position with get or getInt.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.DeprecationLevel;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.Deprecated;

public final class CollectionExtensionsKt {
    public static final <T> boolean hasIndex(@NotNull IndexedList<T> $this$hasIndex, int index) {
        return $this$hasIndex.containsIndex(index);
    }

    public static final <T> void forEachIndexed(@NotNull IndexedList<T> $this$forEachIndexed, @NotNull BinaryFunction<? super Integer, ? super T, UnitObject> action) {
        // The size is read once before the loop, so elements added during action are not visited,
        // and after removals i still runs to the old size.
        int i = 0;

        for(int size = $this$forEachIndexed.size(); i < size; ++i) {
            // The first argument is getInt(i), not i itself, so action receives whatever int the
            // list reports for that position.
            action.invoke($this$forEachIndexed.getInt(i), $this$forEachIndexed.get(i));
        }

    }

    @Deprecated(
            message = "Replaced with member function. Remove extension import!",
            level = DeprecationLevel.HIDDEN
    )
    public static final boolean removeAt(IndexedList $this$removeAt, int index, Object element) {
        // Hidden from source callers; compiled code that still calls it is forwarded to the member
        // removeAt with the same index and element.
        return $this$removeAt.removeAt(index, element);
    }

    @NotNull
    public static final <T> Iterator<T> iterator(@NotNull final IndexedList<T> $this$iterator) {
        final class ValueIterator implements Iterator<T>, KMappedMarker {
            public int index;

            public final int getIndex2() {
                return this.index;
            }

            public final void setIndex2(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                // Unlike forEachIndexed, this checks the size on every call, so the iterator
                // follows growth or shrinkage made between calls.
                return this.index < $this$iterator.size();
            }

            @Override
            public T next() {
                return $this$iterator.get(this.index++);
            }

            @Override
            public void remove() {
                // Removal through this iterator always fails, so any change must go through the
                // list itself.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ValueIterator();
    }

    @NotNull
    public static final <T> IndexedList<T> plus(@NotNull IndexedList<T> $this$plus, @NotNull IndexedList<T> other) {
        // The combined size goes to the constructor, then both lists are appended in order,
        // receiver first.
        IndexedList<T> result = new IndexedList<>($this$plus.size() + other.size());
        result.addAll($this$plus);
        result.addAll(other);
        return result;
    }

    public static final <T> T getOrElse(@NotNull IndexedList<T> $this$getOrElse, int index, @NotNull Function0<? extends T> defaultValue) {
        T value = $this$getOrElse.getOrNull(index);
        // Any null from getOrNull falls back to defaultValue, and the supplier is invoked only in
        // that case.
        return value == null ? defaultValue.invoke() : value;
    }

    public static final <T> int size(@NotNull IndexedList<T> $this$size) {
        return $this$size.size();
    }

    @NotNull
    public static final <T> IntIterator indexIterator(@NotNull final IndexedList<T> $this$indexIterator) {
        return new IntIterator() {
            public int index;

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                return this.index < $this$indexIterator.size();
            }

            @Override
            public int nextInt() {
                // Yields getInt values, not elements, and advances one position per call.
                return $this$indexIterator.getInt(this.index++);
            }
        };
    }

    public static final <T> boolean isNotEmpty(@NotNull IndexedList<T> $this$isNotEmpty) {
        return !$this$isNotEmpty.isEmpty();
    }

    public static final <T> T replaceAt(@NotNull IndexedList<T> $this$replaceAt, int index, T value) {
        return $this$replaceAt.replace(index, value);
    }

    public static final <T> void setAt(@NotNull IndexedList<T> $this$setAt, int index, T value) {
        $this$setAt.set(index, value);
    }
}

/*
 * Exposes a long[] as a read-only Collection of ULong, reading each 64-bit pattern as unsigned.
 * Most logic sits in static methods that take the raw storage, and the instance overrides forward
 * to them with the wrapped array. create, fromStorage and box move between the raw array and the
 * wrapper. All add, remove, retain and clear methods throw UnsupportedOperationException, while
 * set still writes into the array. ULongArrayIterator walks the same array by index and boxes each
 * value.
 */
package unnamed;

import kotlin.ULong;
import kotlin.jvm.JvmInline;
import kotlin.PublishedApi;
import kotlin.ExperimentalUnsignedTypes;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * An array of unsigned 64-bit integers that is packed inline in memory.
 * Unsigned longs are 64-bit unsigned integers ranging from 0 to 18446744073709551615 inclusive.
 */
@JvmInline
@SourceDebugExtension("SMAP\nULongArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ULongArray.kt\nkotlin/ULongArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 ULongArray.kt\nkotlin/ULongArray\n*L\n58#1:83,3\n*E\n")
@SinceKotlin(version = "1.3")
@ExperimentalUnsignedTypes
public final class ULongArray implements Collection, KMappedMarker {
    /**
     * Holds raw bit patterns: unsigned 18446744073709551615 is stored as -1L, and toString prints
     * it that way.
     */
    @NotNull
    public final long[] storage;

    /**
     * Wraps the given array without copying, so this wrapper and any other holder of that array
     * see the same elements.
     */
    @PublishedApi
    public ULongArray(long[] storage) {
        this.storage = storage;
    }

    /**
     * Each call makes a new wrapper object, yet two boxes of one array compare equal because they
     * share that array.
     */
    public static final ULongArray box(long[] storage) {
        return new ULongArray(storage);
    }

    /**
     * Creates a new array of the specified [size], with all elements initialized to zero.
     */
    @NotNull
    public static long[] create(int size) {
        // Returns the zero-filled raw array, not a wrapper; pass it to box when Collection methods
        // are needed.
        return fromStorage(new long[size]);
    }

    @NotNull
    @PublishedApi
    public static long[] fromStorage(@NotNull long[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    /**
     * Returns `true` if the array contains the specified [element].
     */
    public static boolean containsImpl(long[] storage, long element) {
        // Compares raw long values, and no unsigned conversion is needed because equality is the
        // same under both readings.
        return ArrayUtils.contains(storage, element);
    }

    /**
     * Returns `true` if the array contains all elements of the specified collection [elements].
     */
    public static boolean containsAllImpl(long[] storage, @NotNull Collection<ULong> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty collection yields true. Otherwise every element must be a ULong found in
        // storage, and the first non-ULong or missing value returns false.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (element instanceof ULong && ArrayUtils.contains(storage, ((ULong) element).unbox())) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public static final boolean storageEquals(long[] storage, long[] other) {
        return Intrinsics.areEqual(storage, other);
    }

    public static boolean equalsImpl(long[] storage, Object other) {
        if (!(other instanceof ULongArray)) {
            return false;
        }
        // Intrinsics.areEqual on two arrays falls back to Object.equals, so wrappers are equal
        // only when they share one array object. hashCode hashes contents, so equal wrappers still
        // always hash alike.
        if (!Intrinsics.areEqual(storage, ((ULongArray) other).getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the element at the given [index] in the array.
     */
    public static final long get(long[] storage, int index) {
        // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException.
        return ULong.wrap(storage[index]);
    }

    @PublishedApi
    public static void storageAnnotations() {}

    /**
     * Returns the number of elements in the array.
     */
    public static int sizeImpl(long[] storage) {
        return storage.length;
    }

    public static int hashCodeImpl(long[] storage) {
        return Arrays.hashCode(storage);
    }

    /**
     * Returns an iterator over the elements of this array.
     */
    @NotNull
    public static Iterator<ULong> iteratorImpl(long[] storage) {
        return new ULongArrayIterator(storage);
    }

    /**
     * Returns `true` if the array is empty.
     */
    public static boolean isEmptyImpl(long[] storage) {
        return storage.length == 0;
    }

    /**
     * Sets the element at the given [index] in the array to the specified value.
     */
    public static final void set(long[] storage, int index, long value) {
        // Writes straight into the shared storage, so it changes an element even though the
        // Collection mutators throw.
        storage[index] = value;
    }

    public static String toStringImpl(long[] storage) {
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }

    public boolean containsValue(long element) {
        return containsImpl(storage, element);
    }

    public boolean addValue(long element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int getSize() {
        return sizeImpl(storage);
    }

    /**
     * Returns the wrapped array itself, so a caller writing into it changes this collection.
     */
    public final long[] getValue() {
        return storage;
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Only boxed ULong values can match; a Long with the same bits returns false.
        if (!(o instanceof ULong)) {
            return false;
        }
        return containsValue(((ULong) o).unbox());
    }

    @Override
    public boolean containsAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllImpl(storage, elements);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(storage, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyImpl(storage);
    }

    @Override
    @NotNull
    public Iterator<ULong> iterator() {
        return iteratorImpl(storage);
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public String toString() {
        return toStringImpl(storage);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public static final class ULongArrayIterator implements Iterator, KMappedMarker {
        /**
         * Position of the next element to return; it starts at 0 and only grows.
         */
        public int index;
        @NotNull
        public final long[] array;

        public ULongArrayIterator(@NotNull long[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public long nextValue() {
            int current = index;
            long[] values = array;
            // Past the end it throws NoSuchElementException with the index as the message, so on a
            // two-element array the third call fails with "2".
            if (current >= values.length) {
                throw new NoSuchElementException(String.valueOf(index));
            }
            // The index advances only after the bounds check, so a failed call leaves it
            // unchanged.
            index = current + 1;
            return ULong.wrap(values[current]);
        }

        @Override
        public boolean hasNext() {
            return index < array.length;
        }

        @Override
        public Object next() {
            // Boxes the unsigned value because the raw Iterator interface returns objects.
            return ULong.box(nextValue());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * Java form of Kotlin's inline UIntArray, a wrapper around an int array whose bits are read as
 * unsigned values. Static Impl methods work on the raw storage array, and the instance Collection
 * methods pass this.storage to them, so both paths behave alike. Every Collection mutator throws
 * UnsupportedOperationException, while setImpl writes into the array directly, and iteration
 * yields boxed UInt objects.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;

@JvmInline
@SourceDebugExtension("SMAP\nUIntArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UIntArray.kt\nkotlin/UIntArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UIntArray.kt\nkotlin/UIntArray\n*L\n58#1:83,3\n*E\n")
@SinceKotlin(version = "1.3")
@ExperimentalUnsignedTypes
public final class UIntArray implements Collection, KMappedMarker {

    /**
     * Held by reference, not copied, so writes through setImpl or by the caller who supplied the
     * array show through every wrapper that shares it.
     */
    @NonNull
    public final int[] storage;

    @InternalApi
    public UIntArray(int[] storage) {
        this.storage = storage;
    }

    public static final UIntArray box(int[] storage) {
        return new UIntArray(storage);
    }

    /**
     * Returns a zero-filled array of size elements, passed through fromStorage for its null check.
     */
    @NonNull
    public static int[] newStorage(int size) {
        return fromStorage(new int[size]);
    }

    @NonNull
    @InternalApi
    public static int[] fromStorage(@NonNull int[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static boolean containsImpl(int[] storage, int element) {
        // Compares raw bit patterns, so the unsigned value 4294967295 is found as -1 in storage.
        return ArraysKt.contains(storage, element);
    }

    public static boolean containsAllImpl(int[] storage, @NonNull Collection<UInt> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer value;
        // An empty collection is trivially contained.
        if (elements.isEmpty()) {
            return true;
        }
        Iterator<?> iterator = elements.iterator();
        // Loops while each element is a UInt present in storage; a non-UInt element or a missing
        // value ends the loop and returns false. For example, storage {1, 2} with elements [1u,
        // 3u] passes 1u, fails on 3u and gives false.
        do {
            boolean result = iterator.hasNext();
            if (!result) {
                return true;
            }
            Object element = iterator.next();
            if (element instanceof UInt) {
                value = ((UInt) element).data;
            } else {
                value = null;
            }
        } while (value != null && ArraysKt.contains(storage, value.intValue()));
        return false;
    }

    public static final boolean storageEquals(int[] storage, int[] other) {
        // areEqual calls the array's equals, which tests identity, so only the same array object
        // counts as equal.
        return Intrinsics.areEqual(storage, other);
    }

    public static boolean equalsImpl(int[] storage, Object other) {
        if (!(other instanceof UIntArray)) {
            return false;
        }
        // Two wrappers are equal only when they share one storage array; equal contents held in
        // separate arrays compare unequal.
        if (Intrinsics.areEqual(storage, ((UIntArray) other).unbox())) {
            return true;
        }
        return false;
    }

    public static final int getImpl(int[] storage, int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 until length.
        return UInt.constructorImpl(storage[index]);
    }

    @InternalApi
    public static void storageAnnotations() {
    }

    public static int sizeImpl(int[] storage) {
        return storage.length;
    }

    public static int hashCodeImpl(int[] storage) {
        // Hashes by content, so wrappers that are equal through a shared array always hash alike.
        return Arrays.hashCode(storage);
    }

    @NonNull
    public static Iterator<UInt> iteratorImpl(int[] storage) {
        return new ArrayIterator(storage);
    }

    public static boolean isEmptyImpl(int[] storage) {
        return storage.length == 0;
    }

    public static final void setImpl(int[] storage, int index, int value) {
        // Writes without any read-only check, and the change shows through every wrapper over this
        // array.
        storage[index] = value;
    }

    public static String toStringImpl(int[] storage) {
        // Prints signed ints, so storage {1, -1} gives UIntArray(storage=[1, -1]).
        return "UIntArray(storage=" + Arrays.toString(storage) + ")";
    }

    public boolean containsElement(int element) {
        return containsImpl(this.storage, element);
    }

    public boolean addElement(int element) {
        // Rejects the write, as every other mutator does.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int getSize() {
        return sizeImpl(this.storage);
    }

    public final int[] unbox() {
        return this.storage;
    }

    @Override // java.util.Collection
    public boolean add(Object uInt) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object uInt) {
        // Null and non-UInt objects return false rather than throwing.
        if (!(uInt instanceof UInt)) {
            return false;
        }
        return containsElement(((UInt) uInt).data);
    }

    @Override // java.util.Collection
    public boolean containsAll(@NonNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllImpl(this.storage, elements);
    }

    @Override // java.util.Collection
    public boolean equals(Object other) {
        return equalsImpl(this.storage, other);
    }

    @Override // java.util.Collection
    public int hashCode() {
        return hashCodeImpl(this.storage);
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override // java.util.Collection, java.lang.Iterable
    @NonNull
    public Iterator<UInt> iterator() {
        return iteratorImpl(this.storage);
    }

    @Override // java.util.Collection
    public boolean remove(Object uInt) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public int size() {
        return getSize();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        // Builds the array by iterating, so its elements are boxed UInt objects.
        return CollectionToArray.toArray(this);
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public static final class ArrayIterator implements Iterator, KMappedMarker {

        /**
         * Position of the next element; it starts at 0 and only grows.
         */
        public int index;
        @NonNull
        public final int[] storage;

        public ArrayIterator(@NonNull int[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.storage = array;
        }

        public int nextUInt() {
            int current = this.index;
            int[] values = this.storage;
            // Past the end this throws NoSuchElementException with the index as its message, so
            // over {5, 6} the third call fails with 2.
            if (current < values.length) {
                this.index = current + 1;
                return UInt.constructorImpl(values[current]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override // java.util.Iterator
        public Object next() {
            // Boxes the unsigned value so that the Object-returning Iterator contract can hand it
            // out.
            return UInt.box(nextUInt());
        }

        @Override // java.util.Iterator
        public void remove() {
            // Removal through the iterator is rejected too, in line with the read-only collection.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

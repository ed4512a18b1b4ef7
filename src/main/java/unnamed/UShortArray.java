/*
 * Read-only Collection view of UShort values over a short array. Static *Impl methods work
 * directly on the raw array and the instance methods forward to them. Add, remove, clear and
 * retain throw UnsupportedOperationException, while setImpl writes into the array directly.
 * ElementIterator walks the array and boxes each value.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmInline;
import kotlin.collections.ArraysKt;
import kotlin.ExperimentalUnsignedTypes;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.PublishedApi;
import kotlin.UShort;

@JvmInline
@SourceDebugExtension("SMAP\nUShortArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n*L\n58#1:83,3\n*E\n")
@SinceKotlin(version = "1.3")
@ExperimentalUnsignedTypes
public final class UShortArray implements Collection, KMappedMarker {
    @NotNull
    public final short[] storage;

    @PublishedApi
    public UShortArray(short[] storage) {
        this.storage = storage;
    }

    // Intentionally empty.
    @PublishedApi
    public static void storageAnnotations() {
    }

    @NotNull
    public static short[] newStorage(int size) {
        // Returns a zero-filled array of the given size; a negative size throws
        // NegativeArraySizeException.
        return constructorImpl(new short[size]);
    }

    public static final short getImpl(short[] storage, int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return UShort.constructorImpl(storage[index]);
    }

    public static int getSizeImpl(short[] storage) {
        return storage.length;
    }

    @NotNull
    public static Iterator<UShort> iteratorImpl(short[] storage) {
        return new ElementIterator(storage);
    }

    public static final void setImpl(short[] storage, int index, short value) {
        storage[index] = value;
    }

    @NotNull
    @PublishedApi
    public static short[] constructorImpl(@NotNull short[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        // Only checks for null and returns the same array, without copying it.
        return storage;
    }

    public boolean addElement(short s) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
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

    public boolean containsElement(short s) {
        return containsImpl(this.storage, s);
    }

    @Override
    public final boolean contains(Object o) {
        // Only boxed UShort matches, so a Short or Integer with the same numeric value is reported
        // as absent.
        if (!(o instanceof UShort)) {
            return false;
        }
        return containsElement(((UShort) o).unboxImpl());
    }

    @Override
    public boolean containsAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllImpl(this.storage, elements);
    }

    public static boolean equalsImpl(short[] storage, Object other) {
        // Intrinsics.areEqual calls equals on the arrays, which for arrays means identity, so two
        // wrappers over different arrays with the same contents compare unequal.
        if (!(other instanceof UShortArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(storage, ((UShortArray) other).getStorage())) {
            return false;
        }
        return true;
    }

    public static final boolean equalsImpl0(short[] first, short[] second) {
        return Intrinsics.areEqual(first, second);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.storage, obj);
    }

    public final short[] getStorage() {
        return this.storage;
    }

    public int getSize() {
        return getSizeImpl(this.storage);
    }

    public static int hashCodeImpl(short[] storage) {
        // Hashes the contents, so wrappers that are equal (same array) always share a hash.
        return Arrays.hashCode(storage);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override
    @NotNull
    public Iterator<UShort> iterator() {
        return iteratorImpl(this.storage);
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
        // Both toArray overloads hand the work to CollectionToArray with this collection.
        return CollectionToArray.toArray(this);
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArrayInto(this, array);
    }

    public static final UShortArray boxImpl(short[] storage) {
        return new UShortArray(storage);
    }

    public static boolean containsImpl(short[] storage, short s) {
        return ArraysKt.contains(storage, s);
    }

    public static boolean containsAllImpl(short[] storage, @NotNull Collection<UShort> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable<UShort> iterable = elements;
        // An empty collection gives true. With storage [1, 2], the elements [2, 1, 1] give true
        // and [3] gives false. Any element that is not a UShort gives false.
        if (!((Collection) iterable).isEmpty()) {
            Iterator<UShort> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!(next instanceof UShort) || !ArraysKt.contains(storage, ((UShort) next).unboxImpl())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isEmptyImpl(short[] storage) {
        return storage.length == 0;
    }

    public static String toStringImpl(short[] storage) {
        // Prints the signed short values, e.g. storage holding UShort 65535 prints as
        // "UShortArray(storage=[-1])".
        return "UShortArray(storage=" + Arrays.toString(storage) + ")";
    }

    /**
     * Single-pass iterator over the array; it shares the array rather than copying it.
     */
    public static final class ElementIterator implements Iterator, KMappedMarker {
        @NotNull
        public final short[] array;

        /**
         * Position of the next element to return, starting at 0 and advancing once per nextShort
         * call.
         */
        public int index;

        public ElementIterator(@NotNull short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public short nextShort() {
            int i = this.index;
            short[] sArr = this.array;
            if (i < sArr.length) {
                this.index = i + 1;
                return UShort.constructorImpl(sArr[i]);
            }
            // Once the end is reached the message is the index, which by then equals the array
            // length.
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            // Boxes each value so that generic Iterator callers receive UShort objects.
            return UShort.boxImpl(nextShort());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * Sums and copies collections of unsigned values held in signed Java carriers. The four sum
 * methods walk the iterable once, widening bytes and shorts by masking before each add, and let
 * fixed-width addition wrap, so results are totals modulo 2^32 or 2^64. The four array builders
 * size a primitive array from collection.size() and fill it in iteration order. Empty input gives
 * 0 or a zero-length array.
 */
package unnamed;

import kotlin.UByteArray;
import kotlin.ULong;

import java.util.Collection;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmName;
import kotlin.SinceKotlin;
import kotlin.ExperimentalUnsignedTypes;

public class UnsignedCollectionsKt {
    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUByte")
    public static final int sumOfUByte(@NotNull Iterable<UnsignedByte> iterable) {
        // Throws at once for a null iterable, before the loop starts.
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        int uInt = 0;
        Iterator<UnsignedByte> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            UnsignedByte next = iterator.next();
            // Masking with 255 keeps only the low 8 bits, so a stored byte of -1 adds 255 rather
            // than -1.
            uInt = UInt.constructorImpl(uInt + UInt.constructorImpl(next.unboxImpl() & 255));
        }
        return uInt;
    }

    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUInt")
    public static final int sumOfUInt(@NotNull Iterable<UInt> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        int uInt = 0;
        Iterator<UInt> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Int addition wraps: raw values 2,000,000,000 and 2,000,000,000 sum to 4,000,000,000,
            // held as the signed int -294,967,296, which has the same bits as the unsigned total.
            uInt = UInt.constructorImpl(uInt + iterator.next().unboxImpl());
        }
        return uInt;
    }

    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfULong")
    public static final long sumOfULong(@NotNull Iterable<ULong> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        long ulong = 0L;
        Iterator<ULong> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Long addition wraps the same way, modulo 2^64.
            ulong = ULong.constructorImpl(ulong + iterator.next().unboxImpl());
        }
        return ulong;
    }

    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUShort")
    public static final int sumOfUShort(@NotNull Iterable<UnsignedShort> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        int uInt = 0;
        Iterator<UnsignedShort> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            UnsignedShort next = iterator.next();
            // Masking with 65535 zero-extends a short, so a stored -1 adds 65535.
            uInt = UInt.constructorImpl(uInt + UInt.constructorImpl(next.unboxImpl() & 65535));
        }
        return uInt;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @NotNull
    public static final byte[] toUByteArray(@NotNull Collection<UnsignedByte> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // The array length is fixed from size() before iterating, and index i advances once per
        // element, so slot order follows the collection's iterator.
        byte[] ofSize = UByteArray.constructorImpl(collection.size());
        Iterator<UnsignedByte> it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            UByteArray.setAt(ofSize, i, it.next().unboxImpl());
            i++;
        }
        return ofSize;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @NotNull
    public static final int[] toUIntArray(@NotNull Collection<UInt> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        int[] ofSize = UIntArray.constructorImpl(collection.size());
        Iterator<UInt> it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            UIntArray.setAt(ofSize, i, it.next().unboxImpl());
            i++;
        }
        return ofSize;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @NotNull
    public static final long[] toULongArray(@NotNull Collection<ULong> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        long[] ofSize = ULongArray.constructorImpl(collection.size());
        Iterator<ULong> it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            ULongArray.setAt(ofSize, i, it.next().unboxImpl());
            i++;
        }
        return ofSize;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @NotNull
    public static final short[] toUShortArray(@NotNull Collection<UnsignedShort> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        short[] ofSize = UShortArray.constructorImpl(collection.size());
        Iterator<UnsignedShort> it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            UShortArray.setAt(ofSize, i, it.next().unboxImpl());
            i++;
        }
        return ofSize;
    }
}

/*
 * In-place quicksort for unsigned byte, short, int and long arrays held in their signed Java
 * types. Each sort entry point turns the half-open fromIndex..toIndex range into inclusive bounds
 * and passes it to the matching quickSort method, which partitions with the matching partition
 * method and recurses on both sides. Every comparison is unsigned, so a stored -1 sorts as the
 * largest value.
 */
package unnamed;

import kotlin.UByteArray;
import org.jetbrains.annotations.NotNull;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Intrinsics;

public final class UArraySortsKt {

    @ExperimentalUnsignedTypes
    public static final void sortULongArray(@NotNull long[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "$v$c$kotlin-ULongArray$-array$0");
        quickSortLongs(array, fromIndex, toIndex - 1);
    }

    @ExperimentalUnsignedTypes
    public static final void quickSortLongs(long[] array, int low, int high) {
        int partition = partitionLongs(array, low, high);
        int end = partition - 1;
        if (low < end) {
            quickSortLongs(array, low, end);
        }
        if (partition < high) {
            quickSortLongs(array, partition, high);
        }
    }

    @ExperimentalUnsignedTypes
    public static final int partitionLongs(long[] array, int low, int high) {
        // Hoare-style partition around the value of the middle slot; the pivot is copied before
        // any swap, so moving that slot does not change it. Example: [3, 1, 2] with bounds 0..2
        // takes pivot 1, swaps 3 and 1 into [1, 3, 2] and returns 1; recursing on 1..2 takes pivot
        // 3, swaps into [1, 2, 3] and returns 2.
        long pivot = ULongArray.get(array, (low + high) / 2);
        int left = low;
        int right = high;
        // Both inner scans halt at an element equal to the pivot, which keeps them inside the
        // range without explicit bounds checks.
        while (left <= right) {
            // Unsigned order: a stored -1, read as 2^64 - 1, counts as greater than 1.
            while (Long.compareUnsigned(ULongArray.get(array, left), pivot) < 0) {
                left++;
            }
            while (Long.compareUnsigned(ULongArray.get(array, right), pivot) > 0) {
                right--;
            }
            // Equal elements are swapped too, which keeps both scans advancing and spreads runs of
            // duplicates across the two sides.
            if (left <= right) {
                long tmp = ULongArray.get(array, left);
                ULongArray.set(array, left, ULongArray.get(array, right));
                ULongArray.set(array, right, tmp);
                left++;
                right--;
            }
        }
        // left is the first index of the upper part, the split point used by quickSortLongs.
        return left;
    }

    @ExperimentalUnsignedTypes
    public static final void sortUIntArray(@NotNull int[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "$v$c$kotlin-UIntArray$-array$0");
        quickSortInts(array, fromIndex, toIndex - 1);
    }

    @ExperimentalUnsignedTypes
    public static final void quickSortInts(int[] array, int low, int high) {
        int partition = partitionInts(array, low, high);
        int end = partition - 1;
        if (low < end) {
            quickSortInts(array, low, end);
        }
        if (partition < high) {
            quickSortInts(array, partition, high);
        }
    }

    @ExperimentalUnsignedTypes
    public static final int partitionInts(int[] array, int low, int high) {
        // Same scheme as partitionLongs, using Integer.compareUnsigned so a stored -1 reads as
        // 2^32 - 1.
        int pivot = UIntArray.get(array, (low + high) / 2);
        int left = low;
        int right = high;
        while (left <= right) {
            while (Integer.compareUnsigned(UIntArray.get(array, left), pivot) < 0) {
                left++;
            }
            while (Integer.compareUnsigned(UIntArray.get(array, right), pivot) > 0) {
                right--;
            }
            if (left <= right) {
                int tmp = UIntArray.get(array, left);
                UIntArray.set(array, left, UIntArray.get(array, right));
                UIntArray.set(array, right, tmp);
                left++;
                right--;
            }
        }
        return left;
    }

    @ExperimentalUnsignedTypes
    public static final void sortUShortArray(@NotNull short[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "$v$c$kotlin-UShortArray$-array$0");
        quickSortShorts(array, fromIndex, toIndex - 1);
    }

    @ExperimentalUnsignedTypes
    public static final void quickSortShorts(short[] array, int low, int high) {
        int partition = partitionShorts(array, low, high);
        int end = partition - 1;
        if (low < end) {
            quickSortShorts(array, low, end);
        }
        if (partition < high) {
            quickSortShorts(array, partition, high);
        }
    }

    @ExperimentalUnsignedTypes
    public static final int partitionShorts(short[] array, int low, int high) {
        short pivot = UShortArray.get(array, (low + high) / 2);
        int left = low;
        int right = high;
        while (left <= right) {
            int pivotValue;
            while (true) {
                // Masking with 65535 widens without sign extension, so a stored -1 becomes 65535
                // and a plain int compare gives unsigned order.
                int value = UShortArray.get(array, left) & 65535;
                // Declared outside the scan so the right-hand scan below reuses the masked pivot.
                pivotValue = pivot & 65535;
                if (Intrinsics.compare(value, pivotValue) >= 0) {
                    break;
                }
                left++;
            }
            while (Intrinsics.compare(UShortArray.get(array, right) & 65535, pivotValue) > 0) {
                right--;
            }
            if (left <= right) {
                short tmp = UShortArray.get(array, left);
                UShortArray.set(array, left, UShortArray.get(array, right));
                UShortArray.set(array, right, tmp);
                left++;
                right--;
            }
        }
        return left;
    }

    @ExperimentalUnsignedTypes
    public static final void sortUByteArray(@NotNull byte[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "$v$c$kotlin-UByteArray$-array$0");
        quickSortBytes(array, fromIndex, toIndex - 1);
    }

    @ExperimentalUnsignedTypes
    public static final void quickSortBytes(byte[] array, int low, int high) {
        int partition = partitionBytes(array, low, high);
        int end = partition - 1;
        if (low < end) {
            quickSortBytes(array, low, end);
        }
        if (partition < high) {
            quickSortBytes(array, partition, high);
        }
    }

    @ExperimentalUnsignedTypes
    public static final int partitionBytes(byte[] array, int low, int high) {
        // Same scheme as partitionShorts with an 8-bit mask.
        byte pivot = UByteArray.get(array, (low + high) / 2);
        int left = low;
        int right = high;
        while (left <= right) {
            int pivotValue;
            while (true) {
                // Masking with 255 turns a stored -128 into 128, placing it above 127.
                int value = UByteArray.get(array, left) & 255;
                pivotValue = pivot & 255;
                if (Intrinsics.compare(value, pivotValue) >= 0) {
                    break;
                }
                left++;
            }
            while (Intrinsics.compare(UByteArray.get(array, right) & 255, pivotValue) > 0) {
                right--;
            }
            if (left <= right) {
                byte tmp = UByteArray.get(array, left);
                UByteArray.set(array, left, UByteArray.get(array, right));
                UByteArray.set(array, right, tmp);
                left++;
                right--;
            }
        }
        // First index of the upper part, used as the split by quickSortBytes.
        return left;
    }
}

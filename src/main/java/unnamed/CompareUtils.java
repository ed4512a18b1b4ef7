/*
 * Compares mixed values, including nested collections, and offers small helpers for primitives and
 * ByteBuffers. UniversalComparator picks compareLists, compareSets, compareMaps or
 * compareByteArrays from the left value's type, and those methods call back into COMPARATOR for
 * their elements, so nested structures compare recursively. Collections and byte arrays compare by
 * size first and then element by element. Sets and maps are first sorted with COMPARATOR so both
 * sides are walked in the same order. The ByteBuffer helpers read straight from a buffer's backing
 * array and never move its position.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CompareUtils {
    public static final Comparator<Object> COMPARATOR = new UniversalComparator();

    /**
     * Orders nulls first, then compares lists, sets, maps and byte arrays element-wise,
     * and anything else as a Comparable.
     */
    public static class UniversalComparator implements Comparator<Object> {
        public UniversalComparator() {
        }

        @Override // java.util.Comparator
        public int compare(Object left, Object right) {
            // Two nulls count as equal, and a null sorts before any non-null value.
            if (left == null && right == null) {
                return 0;
            }
            if (left == null) {
                return -1;
            }
            if (right == null) {
                return 1;
            }
            // Only the left value's type is checked, and the right value is cast to the same kind,
            // so both sides must be the same kind of value.
            if (left instanceof List) {
                return CompareUtils.compareLists((List) left, (List) right);
            }
            if (left instanceof Set) {
                return CompareUtils.compareSets((Set) left, (Set) right);
            }
            if (left instanceof Map) {
                return CompareUtils.compareMaps((Map) left, (Map) right);
            }
            if (left instanceof byte[]) {
                return CompareUtils.compareByteArrays((byte[]) left, (byte[]) right);
            }
            // Any other value must be Comparable and is ordered by the left value's compareTo.
            return CompareUtils.compareComparables((Comparable) left, (Comparable) right);
        }
    }

    public static int compareSets(Set<?> left, Set<?> right) {
        // Size decides first, so a one-element set sorts before any two-element set, whatever the
        // elements.
        int sizeCompare = compareInts(left.size(), right.size());
        if (sizeCompare != 0) {
            return sizeCompare;
        }
        // Both sides are sorted with COMPARATOR so that equal sets walk their elements in the same
        // order whatever their hash order is.
        TreeSet leftSorted = new TreeSet(COMPARATOR);
        leftSorted.addAll(left);
        TreeSet rightSorted = new TreeSet(COMPARATOR);
        rightSorted.addAll(right);
        Iterator leftIterator = leftSorted.iterator();
        Iterator rightIterator = rightSorted.iterator();
        while (leftIterator.hasNext() && rightIterator.hasNext()) {
            int compare = COMPARATOR.compare(leftIterator.next(), rightIterator.next());
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    /**
     * The comparison is signed: (byte) 0x80 is -128, so it sorts before 0x7F.
     */
    public static int compareBytes(byte left, byte right) {
        if (left < right) {
            return -1;
        }
        return right < left ? 1 : 0;
    }

    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        }
        return right < left ? 1 : 0;
    }

    public static int compareLongs(long left, long right) {
        if (left < right) {
            return -1;
        }
        return right < left ? 1 : 0;
    }

    public static int compareComparables(Comparable<?> left, Comparable<?> right) {
        return ((Comparable<Object>) left).compareTo(right);
    }

    public static int compareStrings(String left, String right) {
        return left.compareTo(right);
    }

    public static int compareShorts(short left, short right) {
        if (left < right) {
            return -1;
        }
        return right < left ? 1 : 0;
    }

    public static int compareBooleans(boolean left, boolean right) {
        // Uses Boolean ordering, so false sorts before true.
        return Boolean.valueOf(left).compareTo(Boolean.valueOf(right));
    }

    public static int compareLists(List<?> left, List<?> right) {
        // Because size is compared first, [9] sorts before [1, 2] even though 9 is larger than 1.
        int sizeCompare = compareInts(left.size(), right.size());
        if (sizeCompare != 0) {
            return sizeCompare;
        }
        for (int index = 0; index < left.size(); index++) {
            int compare = COMPARATOR.compare(left.get(index), right.get(index));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    public static int compareMaps(Map<?, ?> left, Map<?, ?> right) {
        int sizeCompare = compareInts(left.size(), right.size());
        if (sizeCompare != 0) {
            return sizeCompare;
        }
        // Entries are walked in sorted key order. A key difference decides before the values are
        // looked at.
        TreeMap leftSorted = new TreeMap(COMPARATOR);
        leftSorted.putAll(left);
        Iterator leftIterator = leftSorted.entrySet().iterator();
        TreeMap rightSorted = new TreeMap(COMPARATOR);
        rightSorted.putAll(right);
        Iterator rightIterator = rightSorted.entrySet().iterator();
        while (leftIterator.hasNext() && rightIterator.hasNext()) {
            Map.Entry leftEntry = (Map.Entry) leftIterator.next();
            Map.Entry rightEntry = (Map.Entry) rightIterator.next();
            int compare = COMPARATOR.compare(leftEntry.getKey(), rightEntry.getKey());
            if (compare != 0) {
                return compare;
            }
            int valueCompare = COMPARATOR.compare(leftEntry.getValue(), rightEntry.getValue());
            if (valueCompare != 0) {
                return valueCompare;
            }
        }
        return 0;
    }

    public static int compareByteArrays(byte[] left, byte[] right) {
        int sizeCompare = compareInts(left.length, right.length);
        if (sizeCompare != 0) {
            return sizeCompare;
        }
        for (int index = 0; index < left.length; index++) {
            int compareBytes = compareBytes(left[index], right[index]);
            if (compareBytes != 0) {
                return compareBytes;
            }
        }
        return 0;
    }

    /**
     * True only when the buffer exposes its whole backing array: it is array-backed, its position
     * is 0, its array offset is 0 and its limit equals its capacity.
     */
    public static boolean isFullArray(ByteBuffer buffer) {
        return buffer.hasArray() && buffer.position() == 0 && buffer.arrayOffset() == 0 && buffer.remaining() == buffer.capacity();
    }

    public static ByteBuffer ensureArrayBacked(ByteBuffer buffer) {
        // Returns the same buffer when it is already full, and otherwise wraps a fresh copy of its
        // remaining bytes.
        return isFullArray(buffer) ? buffer : ByteBuffer.wrap(toByteArray(buffer));
    }

    public static byte[] toByteArray(ByteBuffer buffer) {
        // A full buffer returns its backing array itself, so writes to the result show up in the
        // buffer. Otherwise only the remaining bytes are copied out.
        if (isFullArray(buffer)) {
            return buffer.array();
        }
        byte[] bytes = new byte[buffer.remaining()];
        copyRemaining(buffer, bytes, 0);
        return bytes;
    }

    // Two upper-case hex digits for the byte.
    public static String toHexByte(byte value) {
        // Setting bit 8 keeps three hex digits, and the first one is then cut off. For example, 10
        // gives 266, which is "10a" and becomes "0A", and -1 masks to 511, which is "1ff" and
        // becomes "FF".
        return Integer.toHexString((value | 256) & 511).toUpperCase().substring(1);
    }

    // Appends at most 128 bytes as hex, followed by "..." when the buffer is longer.
    public static void appendHex(ByteBuffer buffer, StringBuilder builder) {
        // Reads the backing array from position to limit. For 200 remaining bytes it writes 128
        // space-separated pairs and then "...".
        byte[] bytes = buffer.array();
        int arrayOffset = buffer.arrayOffset() + buffer.position();
        int limit = buffer.arrayOffset() + buffer.limit();
        int end;
        if (limit - arrayOffset > 128) {
            end = arrayOffset + 128;
        } else {
            end = limit;
        }
        for (int index = arrayOffset; index < end; index++) {
            if (index > arrayOffset) {
                builder.append(" ");
            }
            builder.append(toHexByte(bytes[index]));
        }
        if (limit != end) {
            builder.append("...");
        }
    }

    /**
     * Copies every remaining byte into target starting at targetOffset and returns the count. The
     * buffer's position is left unchanged, and target needs room for that many bytes.
     */
    public static int copyRemaining(ByteBuffer buffer, byte[] target, int targetOffset) {
        int remaining = buffer.remaining();
        System.arraycopy(buffer.array(), buffer.arrayOffset() + buffer.position(), target, targetOffset, remaining);
        return remaining;
    }
}

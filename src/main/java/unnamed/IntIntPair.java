/*
 * Stores two ints in one long, the first in the high 32 bits and the second in the low 32. Static
 * methods work on the raw long, so callers can pack, read and compare pairs without allocating an
 * object. box wraps a long in an instance, and the instance's equals, hashCode and toString hand
 * packedValue to the static forms.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmInline;
import kotlin.PublishedApi;
import kotlin.jvm.internal.SourceDebugExtension;

@JvmInline
@SourceDebugExtension("SMAP\nIntIntPair.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntIntPair.kt\nandroidx/collection/IntIntPair\n+ 2 PackingUtils.kt\nandroidx/collection/PackingUtilsKt\n*L\n1#1,83:1\n33#2:84\n*S KotlinDebug\n*F\n+ 1 IntIntPair.kt\nandroidx/collection/IntIntPair\n*L\n41#1:84\n*E\n")
public final class IntIntPair {
    // High 32 bits hold the first value, low 32 bits the second
    @JvmField
    public final long packedValue;

    public IntIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    @PublishedApi
    public static void packedValueAnnotations() {}

    public static final IntIntPair box(long packedValue) {
        return new IntIntPair(packedValue);
    }

    public static final int component1(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static final int component2(long packedValue) {
        return (int) (packedValue & 0xffffffffL);
    }

    /**
     * The second value is masked to its low 32 bits so that a negative one does not sign-extend
     * into the first. For example, pack(1, -1) gives 0x00000001FFFFFFFF, but without the mask it
     * would give -1L and read back as (-1, -1).
     */
    public static long pack(int first, int second) {
        return fromPacked(second & 0xffffffffL | (long) first << 32);
    }

    /**
     * Only another IntIntPair holding the same packed long counts as equal; a plain Long with that
     * value does not.
     */
    public static boolean isEqual(long packedValue, Object other) {
        if (!(other instanceof IntIntPair)) {
            return false;
        }
        return packedValue == ((IntIntPair) other).unbox();
    }

    public static long fromPacked(long packedValue) {
        return packedValue;
    }

    public static final boolean packedEquals(long packedValue, long otherPackedValue) {
        return packedValue == otherPackedValue;
    }

    /**
     * The signed right shift keeps the first value's sign, so 0xFFFFFFFF00000000 reads back as -1.
     */
    public static final int getFirst(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static final int getSecond(long packedValue) {
        return (int) (packedValue & 0xffffffffL);
    }

    public static int hashOf(long packedValue) {
        return Long.hashCode(packedValue);
    }

    @NotNull
    public static String format(long packedValue) {
        return "(" + getFirst(packedValue) + ", " + getSecond(packedValue) + ")";
    }

    public final long unbox() {
        return packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return isEqual(packedValue, other);
    }

    @Override
    public int hashCode() {
        return hashOf(packedValue);
    }

    @Override
    @NotNull
    public String toString() {
        return format(packedValue);
    }
}

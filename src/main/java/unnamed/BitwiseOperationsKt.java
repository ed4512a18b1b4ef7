/*
 * Provides byte and short versions of and, or, xor and inv. Each one widens its operands to int,
 * applies the Java bitwise operator, then casts back, which keeps only the low 8 or 16 bits.
 */
package unnamed;
import kotlin.SinceKotlin;

public final class BitwiseOperationsKt {
    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final short and(short $this$and, short other) {
        // Sign extension of a negative short sets only high bits, and the cast drops them, so the
        // result matches a pure 16-bit operation.
        return (short)($this$and & other);
    }

    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final byte and(byte $this$and, byte other) {
        return (byte)($this$and & other);
    }

    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final byte or(byte $this$or, byte other) {
        return (byte)($this$or | other);
    }

    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final short or(short $this$or, short other) {
        return (short)($this$or | other);
    }

    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final byte xor(byte $this$xor, byte other) {
        return (byte)($this$xor ^ other);
    }

    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final short xor(short $this$xor, short other) {
        return (short)($this$xor ^ other);
    }

    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final byte inv(byte $this$inv) {
        // Example: inv of byte 15 gives int -16, and the cast keeps bits 11110000, which is byte
        // -16.
        return (byte)(~$this$inv);
    }

    @ApiMarker
    @SinceKotlin(
            version = "1.1"
    )
    public static final short inv(short $this$inv) {
        return (short)(~$this$inv);
    }
}

/*
 * Static helpers for counting bits, rotating and isolating single bits on byte and short values.
 * Each one widens the value to int and hands it to Integer's bit methods. Masks with 255 or 0xFFFF
 * keep sign extension out of the results, and casts narrow results back to the smaller type.
 */
package unnamed;

import kotlin.SinceKotlin;

public class BitwiseKt {

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final int countOneBitsShort(short $this$countOneBits) {
        // Masking drops the sign-extended upper bits, so a short of -1 counts 16 one bits rather
        // than 32.
        return Integer.bitCount(($this$countOneBits & '\uffff'));
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final int countLeadingZerosByte(byte $this$countLeadingZeroBits) {
        // After masking, the int always has 24 leading zeros above the byte, so they are
        // subtracted: byte 16 gives 27 - 24 = 3, and byte 0 gives 32 - 24 = 8.
        return Integer.numberOfLeadingZeros(($this$countLeadingZeroBits & 255)) - 24;
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final int countLeadingZerosShort(short $this$countLeadingZeroBits) {
        // Works the same way with 16 extra leading zeros, so a zero short yields 32 - 16 = 16.
        return Integer.numberOfLeadingZeros(($this$countLeadingZeroBits & '\uffff')) - 16;
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final int countTrailingZerosShort(short $this$countTrailingZeroBits) {
        // Setting bit 16 caps the result at 16 when the short is zero. For a nonzero short,
        // sign-extended upper bits do not matter, because the count stops at the lowest set bit.
        return Integer.numberOfTrailingZeros(($this$countTrailingZeroBits | 65536));
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final int countTrailingZerosByte(byte $this$countTrailingZeroBits) {
        // Bit 8 caps the count at 8 when the byte is zero.
        return Integer.numberOfTrailingZeros(($this$countTrailingZeroBits | 256));
    }

    @SinceKotlin(version = "1.6")
    public static final byte rotateLeftByte(byte $this$rotateLeft, int n) {
        byte $this$rotateLeft_u2dWorkaround = $this$rotateLeft;
        // Taking n modulo 8 keeps the shifts in range, and negative n works too: -1 becomes 7, a
        // left rotation by 7. With n = 0 the right shift by 8 yields zero, so the byte comes back
        // unchanged.
        n &= 7;
        // Bits pushed out at the top come back through the unsigned right shift, and the cast
        // drops everything above bit 7. For example, 0x81 rotated by 1 gives 0x81 >>> 7 = 1, while
        // 0x81 << 1 keeps 0x02, so the result is 0x03.
        return (byte) (($this$rotateLeft_u2dWorkaround & 255) >>> (8 - n) | ($this$rotateLeft_u2dWorkaround << n));
    }

    @SinceKotlin(version = "1.6")
    public static final short rotateLeftShort(short $this$rotateLeft, int n) {
        short $this$rotateLeft_u2dWorkaround = $this$rotateLeft;
        // Shift counts are taken modulo 16.
        n &= 15;
        return (short) (($this$rotateLeft_u2dWorkaround & 65535) >>> (16 - n) | ($this$rotateLeft_u2dWorkaround << n));
    }

    @SinceKotlin(version = "1.6")
    public static final short rotateRightShort(short $this$rotateRight, int n) {
        short $this$rotateRight_u2dWorkaround = $this$rotateRight;
        n &= 15;
        // Mirrors the left rotation: the left shift by 16 - n moves the low n bits to the top.
        return (short) (($this$rotateRight_u2dWorkaround & 65535) >>> n | ($this$rotateRight_u2dWorkaround << (16 - n)));
    }

    @SinceKotlin(version = "1.6")
    public static final byte rotateRightByte(byte $this$rotateRight, int n) {
        byte $this$rotateRight_u2dWorkaround = $this$rotateRight;
        n &= 7;
        return (byte) (($this$rotateRight_u2dWorkaround & 255) >>> (n) | ($this$rotateRight_u2dWorkaround << (8 - n)));
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final byte highestOneBitByte(byte $this$takeHighestOneBit) {
        // For byte -1 the masked value 255 gives 128, which the cast turns into -128.
        return (byte) (Integer.highestOneBit(($this$takeHighestOneBit & 255)));
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final short highestOneBitShort(short $this$takeHighestOneBit) {
        return (short) (Integer.highestOneBit(($this$takeHighestOneBit & '\uffff')));
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final byte lowestOneBitByte(byte $this$takeLowestOneBit) {
        // No mask is needed here, because sign extension only adds bits above the lowest set bit,
        // and a zero byte stays 0.
        return (byte) (Integer.lowestOneBit(($this$takeLowestOneBit)));
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final short lowestOneBitShort(short $this$takeLowestOneBit) {
        return (short) (Integer.lowestOneBit(($this$takeLowestOneBit)));
    }

    @ApiMarker
    @SinceKotlin(version = "1.4")
    public static final int countOneBitsByte(byte $this$countOneBits) {
        return Integer.bitCount(($this$countOneBits & 255));
    }
}

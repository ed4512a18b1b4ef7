/*
 * Appends a slice of a byte array, from offset through offset + length - 1, to a bit row as 8-bit
 * values preceded by length headers; toString prints that inclusive range.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class ByteRangeSegment extends ByteFilter {
  public final int offset;
  public final int length;

  public ByteRangeSegment(ByteFilter parent, int offset, int length) {
    super(parent);
    this.offset = offset;
    this.length = length;
  }

  @Override public void apply(BitArray bitRow, byte[] snapshot) {
    for (int i = 0, n = length; i < n; i++) {
      // length header before the first byte, and again before byte 31 for runs of up to 62 bytes
      if (i == 0 || (i == 31 && n <= 62)) {

        bitRow.appendBits(31, 5);
        // Runs longer than 62 bytes get one header: 31 in five bits, then n - 31 in sixteen bits.
        // For example, n = 100 writes 31 and then 69.
        if (n > 62) {
          bitRow.appendBits(n - 31, 16);
        } else {
          if (i == 0) {
            bitRow.appendBits(Math.min(n, 31), 5);
          } else {
            // The second header of a 32-to-62-byte run carries the remainder. For example, n = 40
            // writes 31 before byte 0 and 9 before byte 31.
            bitRow.appendBits(n - 31, 5);
          }
        }
      }
      bitRow.appendBits(snapshot[offset + i], 8);
    }
  }

  @Override public String toString() {
    // The end is inclusive, so offset 4 with length 3 prints <4::6>.
    return "<" + offset + "::" + (offset + length - 1) + ">";
  }
}

/*
 * Filter step that, when applied, sets the row bits from start up to but not including end; both
 * int bounds are stored as shorts.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class BitRange extends ByteFilter {
  public final short start;
  public final short end;

  public BitRange(ByteFilter previous, int start, int end) {
    super(previous);
    this.start = (short) start;
    this.end = (short) end;
  }

  @Override
  public void apply(BitArray row, byte[] data) {
    row.setRange(start, end);
  }

  @Override
  public String toString() {
    int f = start & (1 << end) - 1 | 1 << end | 1 << end;
    return '<' + Integer.toBinaryString(f).substring(1) + '>';
  }
}

/*
 * Decodes the middle of an EAN-8 row: four digits, then the middle guard, then four more digits.
 * Each digit is appended to result, and the method returns the row offset just past the last digit
 * decoded.
 */
package unnamed;

import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;
import com.google.zxing.NotFoundException;

public final class Ean8Reader extends UPCEANReader {

  /**
   * A buffer reused on every call; decodeMiddle zeroes it, and decodeDigit fills it with the
   * widths of each digit.
   */
  public final int[] counts = new int[4];

  @Override
  public int decodeMiddle(BitArray row,
                             int[] startRange,
                             StringBuilder result) throws NotFoundException {
    int[] counters = counts;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      // A digit's width is the sum of its four counters, so adding them moves rowOffset to the
      // start of the next digit. Both digit loops also stop early once rowOffset reaches the row
      // end.
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    rowOffset = middleRange[1];

    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    return rowOffset;
  }

  @Override
  public BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_8;
  }

}

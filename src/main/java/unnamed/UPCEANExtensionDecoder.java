/*
 * Reads the two add-on digits that follow the start range on a barcode row and wraps them in a
 * zxing Result with two end points and issue-number metadata. The counters and digitBuilder
 * buffers are reused on every call, so calls on one instance must not overlap.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.oned.UPCEANReader;

/**
 * <p>Decodes the 2-digit UPC/EAN extension, which typically appears as an add-on
 * to a main UPC or EAN barcode. This class decodes the add-on.</p>
 */
public final class UPCEANExtensionDecoder {

  public final int[] counters = new int[4];
  public final StringBuilder digitBuilder = new StringBuilder();

  public static Map<ResultMetadataType, Object> buildHints(String rawResult) {
    // decodeRow only reaches this after decodeMiddleDigits has confirmed two digits, so on that
    // path the map is never null; for example, "07" becomes issue number 7.
    if (rawResult.length() != 2) {
      return null;
    }
    Map<ResultMetadataType, Object> hints = new EnumMap<>(ResultMetadataType.class);
    hints.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(rawResult));
    return hints;
  }

  public Result decodeRow(int rowNumber, BitArray row, int[] extensionStartRange) throws NotFoundException {
    StringBuilder result = digitBuilder;
    result.setLength(0);

    int end = decodeMiddleDigits(row, extensionStartRange, result);
    String resultString = result.toString();

    Map<ResultMetadataType, Object> extensionData = buildHints(resultString);

    float left = (extensionStartRange[0] + extensionStartRange[1]) / 2.0f;
    float right = end;

    Result extensionResult = new Result(
        resultString,
        null,
        new ResultPoint[] {
            new ResultPoint(left, rowNumber),
            new ResultPoint(right, rowNumber)
        },
        BarcodeFormat.UPC_EAN_EXTENSION);

    if (extensionData != null) {
      extensionResult.putAllMetadata(extensionData);
    }
    return extensionResult;
  }

  public final int decodeMiddleDigits(BitArray row, int[] extensionStartRange, StringBuilder result)
      throws NotFoundException {
    final int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = extensionStartRange[1];

    int checkParity = 0;

    for (int x = 0; x < 2 && rowOffset < end; x++) {
      // decodeDigit fills counters with the digit's four run widths and returns a pattern index.
      // The digit is that index mod 10, and summing the widths moves rowOffset past the digit.
      int bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.OooOO0);
      result.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (bestMatch >= 10) {
        // An index of 10 or more sets bit 1 for the first digit or bit 0 for the second.
        checkParity |= 1 << (1 - x);
      }
      if (x != 1) {
        // Read off separator if not last
        rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
      }
    }

    // The loop stops early when the row ends, which leaves fewer than two digits.
    if (result.length() != 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The number mod 4 must equal the parity bits: for "07", 7 mod 4 is 3, so both digits need an
    // index of 10 or more.
    if (Integer.parseInt(result.toString()) % 4 != checkParity) {
      throw NotFoundException.getNotFoundInstance();
    }

    return rowOffset;
  }
}

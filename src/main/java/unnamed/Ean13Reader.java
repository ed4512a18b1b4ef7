/*
 * Decodes the twelve middle digits of an EAN-13 row and recovers the leading digit from the parity
 * of the left half. decodeMiddle reads six left digits after the start guard and builds a six-bit
 * mask of which ones used G patterns. determineFirstDigit turns that mask into the leading digit.
 * decodeMiddle then finds the middle guard, reads six right digits and returns the offset just
 * past them.
 */
package unnamed;

import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;
import com.google.zxing.NotFoundException;

public final class Ean13Reader extends UPCEANReader {
    public static final int[] FIRST_DIGIT_PARITY = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public final int[] counters = new int[4];

    @Override
    public int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        // Scratch array that decodeDigit fills with the four bar and space widths of each digit;
        // it is cleared so no widths carry over from an earlier call, and summing it advances the
        // offset to the next digit.
        int[] counters2 = this.counters;
        counters2[0] = 0;
        counters2[1] = 0;
        counters2[2] = 0;
        counters2[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];
        int lgPatternFound = 0;
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = UPCEANReader.decodeDigit(row, counters2, rowOffset, UPCEANReader.L_AND_G_PATTERNS);
            result.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters2) {
                rowOffset += counter;
            }
            // Pattern indices of 10 and above are G codes; the first digit sets bit 5 and the
            // sixth sets bit 0, so six L codes give mask 0 and leading digit 0.
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }
        determineFirstDigit(result, lgPatternFound);
        int[] middlePattern = UPCEANReader.MIDDLE_PATTERN;
        int[] middleRange = UPCEANReader.findGuardPattern(row, rowOffset, true, middlePattern);
        int rowOffset2 = middleRange[1];
        for (int x2 = 0; x2 < 6 && rowOffset2 < end; x2++) {
            result.append((char) (UPCEANReader.decodeDigit(row, counters2, rowOffset2, UPCEANReader.L_PATTERNS) + 48));
            for (int counter2 : counters2) {
                rowOffset2 += counter2;
            }
        }
        return rowOffset2;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }

    /**
     * Searches the parity table for the mask and inserts the matching index at the front as a
     * character; a mask that matches no entry throws NotFoundException.
     */
    public static void determineFirstDigit(StringBuilder resultString, int lgPatternFound) throws NotFoundException {
        int x = 0;
        while (x < 10) {
            if (lgPatternFound == FIRST_DIGIT_PARITY[x]) {
                resultString.insert(0, (char) (x + 48));
                return;
            }
            x++;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}

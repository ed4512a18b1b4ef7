package unnamed;

import com.google.zxing.aztec.encoder.HighLevelEncoder;
import com.google.zxing.common.BitArray;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * State represents all information about a sequence necessary to generate the current output. Note
 * that a state is immutable.
 */
public final class AztecState {
    public static final AztecState EMPTY =
            new AztecState(ByteFilter.EMPTY, 0, 0, 0);

    /**
     * bitCount is the number of bytes in the pending binary shift. sizeCost is the header bits
     * that shift needs.
     */
    public final int mode;
    public final ByteFilter token;
    public final int bitCount;
    public final int totalBits;
    public final int sizeCost;

    public AztecState(ByteFilter token, int mode, int bitCount, int totalBits) {
        this.token = token;
        this.mode = mode;
        this.bitCount = bitCount;
        this.totalBits = totalBits;
        this.sizeCost = bitCostForCount(bitCount);
    }

    /**
     * Bits needed for the header of a binary shift holding the given number of bytes.
     */
    public static int bitCostForCount(int bitCount) {
        // For example, 1 to 31 bytes cost 10 header bits, 32 to 62 bytes cost 20, and 63 or more
        // cost 21.
        if (bitCount > 62) {
            return 21;
        }
        if (bitCount > 31) {
            return 20;
        }
        if (bitCount > 0) {
            return 10;
        }

        return 0;
    }

    /**
     * Returns whether this state is at least as good as the other state, counting the cost of
     * latching into the other state's mode and the difference in pending binary shift bytes.
     */
    public boolean isBetterThan(AztecState other) {
        // The high 16 bits of a latch entry are its bit length. Fewer pending bytes add the header
        // cost difference. More pending bytes, when the other state also has some, add 10. Ties
        // count as better.
        int newModeBitCount = totalBits + (HighLevelEncoder.LATCH_TABLE[mode][other.mode] >> 16);
        if (bitCount < other.bitCount) {
            newModeBitCount += other.sizeCost - sizeCost;
        } else if (bitCount > other.bitCount && other.bitCount > 0) {
            newModeBitCount += 10;
        }
        return newModeBitCount <= other.totalBits;
    }

    /**
     * Adds one byte to the pending binary shift, first latching from mode 4 or 2 to mode 0.
     * Once the shift holds 2078 bytes it is closed.
     */
    public AztecState addCharacter(int value) {
        ByteFilter newToken = token;
        int mode = this.mode;
        int totalBits = this.totalBits;
        // A binary shift is only started from mode 0 here, so modes 4 and 2 latch there first and
        // pay that latch's bits.
        if (this.mode == 4 || this.mode == 2) {
            int latch = HighLevelEncoder.LATCH_TABLE[this.mode][0];
            int latchModeBitCount = latch >> 16;
            newToken = newToken.withOffset(latch & 0xFFFF, latchModeBitCount);
            totalBits += latchModeBitCount;
            mode = 0;
        }

        int bitCount = this.bitCount;
        // Each byte costs 8 bits. The 1st byte adds a 10-bit header (18), the 32nd adds 10 more as
        // the header grows to 20 bits (18), and the 63rd adds 1 as it grows to 21 bits (9).
        int deltaBitCount = bitCount == 0 || bitCount == 31 ? 18 : bitCount == 62 ? 9 : 8;

        AztecState newState = new AztecState(newToken, mode, bitCount + 1, totalBits + deltaBitCount);

        // At 2078 bytes the shift is closed to end just after value, so value must be the index of
        // the byte just added.
        if (newState.bitCount == 2078) {
            newState = newState.trimTo(value + 1);
        }

        return newState;
    }

    public int getTotalBits() {
        return totalBits;
    }

    public int getBitCount() {
        return bitCount;
    }

    public int getMode() {
        return mode;
    }

    public ByteFilter getToken() {
        return token;
    }

    /**
     * Latches into the given mode if it differs from the current one and appends the value in
     * that mode. Returns the new state.
     */
    public AztecState changeMode(int mode, int value) {
        // The new state has no pending shift, so an open binary shift must be closed with trimTo
        // before this is called.
        int newModeBitCount = totalBits;
        ByteFilter newMode = token;
        if (mode != this.mode) {
            int latch = HighLevelEncoder.LATCH_TABLE[this.mode][mode];
            newMode = newMode.withOffset(latch & 0xFFFF, latch >> 16);
            newModeBitCount += (latch >> 16);
        }
        // values in mode 2 take 4 bits, in other modes 5
        int latch = mode == 2 ? 4 : 5;
        ByteFilter newChar = newMode.withOffset(value, latch);
        return new AztecState(newChar, mode, 0, newModeBitCount + latch);
    }

    /**
     * Shifts once into the given mode to append a value, staying in the current mode.
     */
    public AztecState addBinaryShift(int start, int byteCount) {
        // Writes the shift code in 4 bits from mode 2 or 5 bits otherwise, then byteCount in 5
        // bits. The mode is unchanged.
        ByteFilter newMode = token;
        int bsMode = mode == 2 ? 4 : 5;
        newMode = newMode.withOffset(HighLevelEncoder.SHIFT_TABLE[mode][start], bsMode);
        newMode = newMode.withOffset(byteCount, 5);
        return new AztecState(newMode, mode, 0, totalBits + bsMode + 5);
    }

    /**
     * Adds an ECI segment to this state.
     */
    public AztecState addEciSegment(int eci) {
        int bitCount = 0;
        // A negative eci writes a 3-bit 0. Otherwise the digit count goes in 3 bits and each digit
        // as digit+2 in 4 bits. For example, 26 adds 3 + 2×4 = 11 bits.
        ByteFilter newToken = addBinaryShift(4, 0).token;
        if (eci < 0) {
            newToken = newToken.withOffset(0, 3);
            bitCount += 3;
        } else if (eci > 999999) {
            // Six digits is the most the 3-bit count has to hold.
            throw new IllegalArgumentException("ECI code must be between 0 and 999999");
        } else {
            byte[] eciDigits = Integer.toString(eci).getBytes(StandardCharsets.ISO_8859_1);
            newToken = newToken.withOffset(eciDigits.length, 3);
            bitCount += 3;
            for (byte eciDigit : eciDigits) {
                newToken = newToken.withOffset(eciDigit - '0' + 2, 4);
                bitCount += 4;
            }
        }
        return new AztecState(newToken, mode, 0, this.totalBits + bitCount);
    }

    /**
     * Closes the pending binary shift, if any, so that it covers the bytes just before the given
     * index.
     */
    public AztecState trimTo(int size) {

        // With no pending shift, the same instance is returned.
        if (bitCount == 0) {
            return this;
        }

        // Covers the bitCount bytes ending just before size. For example, size 10 with 3 pending
        // bytes covers bytes 7 to 9. totalBits is unchanged because addCharacter already charged
        // these bits.
        ByteFilter newToken = token.withRepeat(size - bitCount, bitCount);
        return new AztecState(newToken, mode, 0, totalBits);
    }

    /**
     * Returns a representation of this state as a bit array.
     */
    public BitArray toBitArray(byte[] text) {
        // Reverse all tokens so that they are in the order that they were input
        List<ByteFilter> symbols = new ArrayList<>();
        // Any open shift is closed at the end of text, then parent links are walked from newest to
        // oldest.
        for (ByteFilter token = trimTo(text.length).token; token != null; token = token.getParent()) {
            symbols.add(token);
        }
        BitArray bitArray = new BitArray();
        // Add each token to the result.
        for (int i = symbols.size() - 1; i >= 0; i--) {
            symbols.get(i).apply(bitArray, text);
        }
        return bitArray;
    }

    @Override
    public String toString() {
        // Shows the mode name, total bits and pending shift byte count.
        return String.format("%s bits=%d bytes=%d",
                HighLevelEncoder.MODE_NAMES[mode],
                totalBits,
                bitCount);
    }
}

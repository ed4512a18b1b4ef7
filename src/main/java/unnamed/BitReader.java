/*
 * Reads big-endian bit fields of 1 to 32 bits from a byte array, most significant bit first,
 * tracking a byte position and a bit offset within that byte. readBits first finishes a partly
 * read byte, then takes whole bytes, then takes the high bits of the next byte.
 */
package unnamed;

public final class BitReader {
    public final byte[] data;
    public int bytePosition;
    public int bitOffset;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int getRemainingBits() {
        return (data.length - bytePosition) * 8 - bitOffset;
    }

    public int getBitOffset() {
        return bitOffset;
    }

    public int getBytePosition() {
        return bytePosition;
    }

    public int readBits(int bitCount) {
        if (bitCount < 1 || bitCount > 32 || bitCount > getRemainingBits()) {
            throw new IllegalArgumentException(String.valueOf(bitCount));
        }
        int value = 0;
        if (bitOffset > 0) {
            int bitsAvailable = 8 - bitOffset;
            int bitsToRead = Math.min(bitCount, bitsAvailable);
            int shift = bitsAvailable - bitsToRead;
            // Example: bitOffset 3 and bitCount 2 give bitsAvailable 5, shift 3 and mask
            // 0b00011000, which selects the two bits just below the three already consumed.
            int mask = (255 >> (8 - bitsToRead)) << shift;
            value = data[bytePosition] & mask;
            value >>= shift;
            bitCount -= bitsToRead;
            bitOffset += bitsToRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                bytePosition++;
            }
        }
        if (bitCount > 0) {
            while (bitCount >= 8) {
                value = (value << 8) | (data[bytePosition] & 255);
                bytePosition++;
                bitCount -= 8;
            }
            if (bitCount > 0) {
                int shift2 = 8 - bitCount;
                int mask2 = (255 >> shift2) << shift2;
                value = (value << bitCount) | ((data[bytePosition] & mask2) >> shift2);
                // bytePosition stays put because this byte is only partly consumed, and the next
                // call resumes at the new bitOffset.
                bitOffset += bitCount;
            }
        }
        return value;
    }
}

/*
 * Turns an array of six-bit codewords into text whose layout depends on a mode number. Fixed
 * fields come from readBits, which gathers the 1-based bit positions listed in a byte table, and
 * free text comes from decodeAlphanumeric, which walks codewords through the character tables with
 * latch and shift state.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class Gs1FieldDecoder {
    public static final char FNC1_MARKER = '\ufff9';
    public static final char SPECIAL_FFFA = '\ufffa';
    public static final char PAD_CHAR = '\ufffc';
    public static final char RS_SEPARATOR = '\u001e';
    public static final char GS_SEPARATOR = '\u001d';
    public static final char LATCH_TO_TABLE_0 = '\ufff0';
    public static final char LATCH_TO_TABLE_1 = '\ufff1';
    public static final char LATCH_TO_TABLE_2 = '\ufff2';
    public static final char LATCH_TO_TABLE_3 = '\ufff3';
    public static final char LATCH_TO_TABLE_4 = '\ufff4';
    public static final char SHIFT_TABLE_1 = '\ufff8';
    public static final char SHIFT_TABLE_2 = '\ufff5';
    public static final char SHIFT_TABLE_3 = '\ufff6';
    public static final char UNLATCH = '\ufff7';
    public static final char FNC1_SEPARATOR = '\u001c';
    public static final char NUMERIC_BLOCK_FLAG = '\ufffb';
    /**
     * Indexed by table number 0 to 4, matching LATCH_TO_TABLE_0 to 4; a codeword value is the
     * index within the chosen table.
     */
    public static final String[] CHAR_TABLES = new String[]{"", "", "", "", ""};
    /**
     * These arrays list bit positions for readBits, first entry highest, so their lengths give
     * fields of 10, 6, 10 and 30 bits and six 6-bit blocks.
     */
    public static final byte[] COUNTRY_BITS = new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38};
    public static final byte[] LENGTH_BITS_6 = new byte[]{39, 40, 41, 42, 31, 32};
    public static final byte[] VALUE_BITS_10 = new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52};
    public static final byte[] VALUE_BITS_30 = new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
    public static final byte[][] BLOCK_BITS_6x6 = new byte[][]{{39, 40, 41, 42, 31, 32}, {33, 34, 35, 36, 25, 26}, {27, 28, 29, 30, 19, 20}, {21, 22, 23, 24, 13, 14}, {15, 16, 17, 18, 7, 8}, {9, 10, 11, 12, 1, 2}};

    /**
     * Modes 2 and 3 build a prefix, read two fixed fields and decode 84 codewords from index 10;
     * modes 4 and 5 decode 93 or 77 from index 1; other modes yield empty text. The mode goes into
     * ZXing's error-correction-level slot.
     */
    public static DecoderResult decodeGeneralField(byte[] data, int nBytes2) throws FormatException {
        StringBuilder buffer = new StringBuilder(144);
        if (nBytes2 == 2 || nBytes2 == 3) {
            String firstGroups;
            if (nBytes2 == 2) {
                int intVal = Gs1FieldDecoder.readThirtyBits(data);
                int lenghtAsNumber = Gs1FieldDecoder.readSixBits(data);
                if (lenghtAsNumber > 10) {
                    throw FormatException.getFormatInstance();
                }
                // A pattern of that many zeros pads left: length 5, value 123 give 00123.
                String strLen = "0000000000".substring(0, lenghtAsNumber);
                DecimalFormat df = new DecimalFormat(strLen);
                firstGroups = df.format(intVal);
            } else {
                firstGroups = Gs1FieldDecoder.decodeBlocks(data);
            }
            NumberFormat df = new DecimalFormat("");
            String GroupAsNumber = df.format(Gs1FieldDecoder.readCountryBits(data));
            String df2 = df.format(Gs1FieldDecoder.readTenBitValue(data));
            buffer.append(Gs1FieldDecoder.decodeAlphanumeric(data, 10, 84));
            if (buffer.toString().startsWith("")) {
                buffer.insert(9, firstGroups + "" + GroupAsNumber + "" + df2 + "");
            } else {
                buffer.insert(0, firstGroups + "" + GroupAsNumber + "" + df2 + "");
            }
        } else {
            switch (nBytes2) {
                case 4:
                    buffer.append(Gs1FieldDecoder.decodeAlphanumeric(data, 1, 93));
                    break;
                case 5:
                    buffer.append(Gs1FieldDecoder.decodeAlphanumeric(data, 1, 77));
                    break;
            }
        }
        return new DecoderResult(data, buffer.toString(), null, String.valueOf(nBytes2));
    }

    public static String decodeBlocks(byte[] data) {
        StringBuilder buffer = new StringBuilder(BLOCK_BITS_6x6.length);
        for (byte[] bits : BLOCK_BITS_6x6) {
            // Each row yields a six-bit index into table 0.
            buffer.append(CHAR_TABLES[0].charAt(readBits(data, bits)));
        }
        return buffer.toString();
    }

    public static String decodeAlphanumeric(byte[] data, int startIndex, int length) {
        StringBuilder buffer = new StringBuilder();
        // number counts codewords left before currentTable returns to shiftTable; -1 means no
        // return is pending.
        int number = -1;
        int currentTable = 0;
        int shiftTable = 0;
        for (int i = startIndex; i < startIndex + length; ++i) {
            char c = CHAR_TABLES[currentTable].charAt(data[i]);
            switch (c) {
                case LATCH_TO_TABLE_0: 
                case LATCH_TO_TABLE_1: 
                case LATCH_TO_TABLE_2: 
                case LATCH_TO_TABLE_3: 
                case LATCH_TO_TABLE_4: 
                    shiftTable = currentTable;
                    currentTable = c - 65520;
                    number = 1;
                    break;
                case SHIFT_TABLE_1: 
                    currentTable = 1;
                    number = -1;
                    break;
                case SHIFT_TABLE_2: 
                    shiftTable = currentTable;
                    currentTable = 0;
                    number = 2;
                    break;
                case SHIFT_TABLE_3: 
                    shiftTable = currentTable;
                    currentTable = 0;
                    number = 3;
                    break;
                case UNLATCH: 
                    currentTable = 0;
                    number = -1;
                    break;
                case NUMERIC_BLOCK_FLAG: 
                    // the next five codewords hold one number of six bits each
                    int blocks = (data[i + 1] << 24) + (data[i + 2] << 18) + (data[i + 3] << 12) + (data[i + 4] << 6);
                    blocks += data[i + 5];
                    // With shifts of 24, 18, 12, 6 and 0, codewords 0,0,0,1,2 give 66, written as
                    // 000000066.
                    DecimalFormat df = new DecimalFormat("000000000");
                    buffer.append(df.format(blocks));
                    // Together with the loop increment, this moves past the five consumed
                    // codewords.
                    i += 5;
                    break;
                case FNC1_MARKER: 
                    number = -1;
                    break;
                default: {
                    buffer.append(c);
                }
            }
            // once the shifted characters are used up, go back to the previous table
            if (number-- != 0) continue;
            // A latch sets 1, so only the next codeword uses the new table; a shift count of 2
            // covers two codewords. At -1 the count only falls, so the table stays.
            currentTable = shiftTable;
        }
        // Pads are removed only at the end.
        while (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == '\ufffc') {
            buffer.setLength(buffer.length() - 1);
        }
        return buffer.toString();
    }

    // bit positions are 1-based, six bits per codeword
    public static int getBit(int bit, byte[] array) {
        // Position 7 becomes 6, which is the top bit of codeword 1.
        return (array[--bit / 6] & 1 << 5 - bit % 6) == 0 ? 0 : 1;
    }

    public static int readCountryBits(byte[] data) {
        return Gs1FieldDecoder.readBits(data, COUNTRY_BITS);
    }

    public static int readSixBits(byte[] data) {
        return Gs1FieldDecoder.readBits(data, LENGTH_BITS_6);
    }

    public static int readTenBitValue(byte[] data) {
        return Gs1FieldDecoder.readBits(data, VALUE_BITS_10);
    }

    public static int readThirtyBits(byte[] data) {
        return Gs1FieldDecoder.readBits(data, VALUE_BITS_30);
    }

    public static int readBits(byte[] data, byte[] bits) {
        int result = 0;
        for (int i = 0; i < bits.length; ++i) {
            // Six positions reading 1,0,1,0,0,0 give 32+8 = 40.
            result += Gs1FieldDecoder.getBit(bits[i], data) << bits.length - i - 1;
        }
        return result;
    }
}

/*
 * Decodes the element string for application identifier 01. It writes the "(01)" prefix, appends a
 * value extracted from the bit data and lets appendNumeric add further digits. It then passes the
 * buffer and 48 to the general decoder and returns that decoder's result.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * GTIN 解码器（AI 01）。
 */
public final class GtinDecoder extends AbstractDecoder {

    public static final int FIELD_WIDTH = 4;

    public GtinDecoder(BitArray information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        StringBuilder buf = new StringBuilder();
        buf.append("(01)");
        // Equals 4, the length of "(01)", marking for appendNumeric where the digits begin.
        int initialPosition = buf.length();
        buf.append(getGeneralDecoder().extractBits(FIELD_WIDTH, 4));
        appendNumeric(buf, 8, initialPosition);
        return getGeneralDecoder().decodeInformation(buf, 48);
    }
}

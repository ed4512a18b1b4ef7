/*
 * Decodes an RSS expanded row as a numeric field by handing a fresh StringBuilder and GROUP_SIZE
 * to the decoder from getDecoder and returning its text.
 */
package unnamed;

import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;
import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class NumericDecoder extends AbstractExpandedDecoder {
    public static final int GROUP_SIZE = 5;

    public NumericDecoder(BitArray row) {
        super(row);
    }

    @Override
    public String decodeText() throws NotFoundException, FormatException {
        StringBuilder buffer = new StringBuilder();
        return getDecoder().decodeInto(buffer, GROUP_SIZE);
    }
}

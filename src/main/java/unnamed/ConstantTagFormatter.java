/*
 * Extends zxing's AI013x0xDecoder so that the weight is used unchanged (normalize is the identity)
 * and the fixed tag (3103) is always appended, whatever n is.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AI013x0xDecoder;

public final class ConstantTagFormatter extends AI013x0xDecoder {
    public ConstantTagFormatter(BitArray bitRow) {
        super(bitRow);
    }

    @Override
    public int normalize(int value) {
        return value;
    }

    @Override
    public void appendTag(StringBuilder result, int n) {
        result.append("(3103)");
    }
}

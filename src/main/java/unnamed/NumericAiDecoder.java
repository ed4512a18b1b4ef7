/*
 * Base for numeric AI decoders. appendPadded reads a bit field and lets a subclass append its
 * field text and compute a number from it. It then writes that number left-padded to six digits.
 */
package unnamed;

import com.google.zxing.common.BitArray;

/**
 * 数字类 AI 解码器基类。
 */
public abstract class NumericAiDecoder extends AbstractDecoder {

    public NumericAiDecoder(BitArray information) {
        super(information);
    }

    public final void appendPadded(StringBuilder buf, int pos, int numDigits) {
        int value = getGeneralDecoder().extractBits(pos, numDigits);
        appendField(buf, value);
        int num = computeValue(value);
        // 不足 6 位时左侧补 0
        int divisor = 100000;
        // e.g. 42 passes the zero test for 100000 through 100 but not for 10 (42/10 = 4), so four
        // zeros are written, giving "000042"; six-digit numbers get no padding.
        for (int i = 0; i < 5; i++) {
            if (num / divisor == 0) {
                buf.append('0');
            }
            divisor /= 10;
        }
        buf.append(num);
    }

    public abstract void appendField(StringBuilder buf, int value);
    public abstract int computeValue(int value);
}

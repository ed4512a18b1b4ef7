/*
 * Square Data Matrix symbol of ten blocks; counting i from 1, eight strides of 156 and two of 155
 * total the 1558 passed to super.
 */
package unnamed;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class CodeStrideConfig extends SymbolInfo {
    @Override
    public int getSymbolCount() {
        return 10;
    }

    public CodeStrideConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getStride(int i) {
        return i <= 8 ? 156 : 155;
    }
}

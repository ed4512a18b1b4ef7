/*
 * Abstract base that keeps one LuminanceSource and leaves turning it into black-and-white rows or
 * a whole matrix to subclasses; the width, height and source accessors read straight from that
 * source.
 */
package unnamed;
import com.google.zxing.common.BitArray;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.LuminanceSource;

public abstract class Binarizer {

    public final LuminanceSource source;

    public Binarizer(LuminanceSource source) {
        this.source = source;
    }

    public abstract BitArray getBlackRow(int row, BitArray input) throws NotFoundException;

    public abstract BitMatrix getBlackMatrix() throws NotFoundException;

    /**
     * Factory hook for a binarizer of the same kind over a different source.
     */
    public abstract Binarizer createBinarizer(LuminanceSource source);

    public final LuminanceSource getSource() {
        return source;
    }

    public final int getWidth() {
        return source.getWidth();
    }

    public final int getHeight() {
        return source.getHeight();
    }
}

/*
 * Holds a ZXing bit matrix together with a list of result-point arrays and an int index, all in
 * final fields exposed through getters. The two-argument constructor starts the index at 0. The
 * list is stored as passed, so changes the caller makes to it afterwards are visible through
 * getFrames.
 */
package unnamed;

import java.util.List;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class DecodeBatch {
    public final BitMatrix source;
    public final List<ResultPoint[]> frames;

    public final int index;

    public DecodeBatch(BitMatrix source, List<ResultPoint[]> frames, int index) {
        this.source = source;
        this.frames = frames;
        this.index = index;
    }

    public BitMatrix getSource() {
        return source;
    }

    public List<ResultPoint[]> getFrames() {
        return frames;
    }

    public int getIndex() {
        return index;
    }

    public DecodeBatch(BitMatrix source, List<ResultPoint[]> frames) {
        this(source, frames, 0);
    }
}

package unnamed;

import java.util.List;
import com.google.zxing.ResultPoint;

/**
 * Immutable holder. The frames list is stored as passed, so later changes to it show through
 * getFrames.
 */
public final class DecodeBatch {
    public final Element2 source;
    public final List<ResultPoint[]> frames;

    public final int index;

    public DecodeBatch(Element2 source, List<ResultPoint[]> frames, int index) {
        this.source = source;
        this.frames = frames;
        this.index = index;
    }

    public Element2 getSource() {
        return source;
    }

    public List<ResultPoint[]> getFrames() {
        return frames;
    }

    public int getIndex() {
        return index;
    }

    /**
     * index defaults to 0.
     */
    public DecodeBatch(Element2 source, List<ResultPoint[]> frames) {
        this(source, frames, 0);
    }
}

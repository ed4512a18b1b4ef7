package unnamed;

import android.graphics.Rect;

public class RectClamper implements ViewTypeFactory {

    /**
     * Returns a copy of {@code rect}; if its top lies below {@code minTop}, the copy is moved up
     * so that its top equals {@code minTop}.
     * Throws if the rect's top is less than {@code minTop} or its bottom is greater than {@code maxTop}.
     */
    @Override
    public Rect clampRect(int minTop, int maxTop, Rect rect) {
        if (rect.top < minTop) {
            throw new IllegalArgumentException("top point of input rect can't be lower than minTop");
        }
        if (rect.bottom > maxTop) {
            throw new IllegalArgumentException("bottom point of input rect can't be bigger than maxTop");
        }

        // Works on a copy, so the caller's rect is never changed.
        Rect outputRect = new Rect(rect);

        int top = outputRect.top;
        if (top > minTop) {
            int difference = top - minTop;
            // Bottom shifts by the same amount, which keeps the height. For example, top 50,
            // bottom 80, minTop 20 gives top 20, bottom 50.
            outputRect.bottom -= difference;
            outputRect.top = minTop;
        }

        return outputRect;
    }
}

package unnamed;

import android.graphics.Rect;

public class LeftClampRectTransformer implements ViewTypeFactory {

    /**
     * Returns a copy of the box that, if it starts right of {@code cmrLeft},
     * is shifted left so that it starts at {@code cmrLeft}.
     */
    @Override
    public Rect transform(int cmrLeft, int cmrTop, Rect scrollBox) {
        Rect transformedScrollBox = new Rect(scrollBox);
        if (transformedScrollBox.left > cmrLeft) {
            // Both edges shift by the same amount, so the width stays: left 50, right 150 and
            // cmrLeft 20 give 20..120.
            int diff = transformedScrollBox.left - cmrLeft;
            transformedScrollBox.right -= diff;
            transformedScrollBox.left -= diff;
        }
        return transformedScrollBox;
    }
}

/*
 * Returns a copy of the rect shifted right, keeping its width, so its right edge reaches i2; a
 * rect already reaching i2 is copied unchanged.
 */
package unnamed;

import android.graphics.Rect;

public class RectRightAligner implements ViewTypeFactory {
    @Override // unnamed.ViewTypeFactory
    public Rect align(int i, int i2, Rect rect) {
        Rect rect2 = new Rect(rect);
        int i3 = rect2.right;
        // Example: left 10 and right 50 with i2 80 give left 40 and right 80.
        if (i3 < i2) {
            rect2.left += i2 - i3;
            rect2.right = i2;
        }
        return rect2;
    }
}

/*
 * Immutable holder of four int values, exposed both as public final fields and as getters.
 */
package unnamed;
import androidx.annotation.DrawableRes;

public final class RectInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectInsets(int l, int t, int r, int b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    @DrawableRes
    public int getLeft() {
        return left;
    }

    @DrawableRes
    public int getRight() {
        return right;
    }

    @DrawableRes
    public int getTop() {
        return top;
    }

    @DrawableRes
    public int getBottom() {
        return bottom;
    }
}

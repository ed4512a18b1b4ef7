package unnamed;

/**
 * RECT info of crop
 *
 */
public class CropRect {
    public float scale;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public void readFrom(CropSource input) {
        this.left = input.getLeft();
        this.top = input.getTop();
        this.right = input.getRight();
        this.bottom = input.getBottom();
        // The (float) cast keeps the fractional part, so a scale of 1.8 stays 1.8.
        this.scale = (float)input.getScale();
    }

    public int getHeight() {
        return bottom - top;
    }

    public int getWidth() {
        return right - left;
    }
}

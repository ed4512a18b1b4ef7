/*
 * Mutable pair of float width and height, 1x1 by default.
 */
package unnamed;

/**
 * 浮点尺寸辅助类。
 */
public class FloatSize {
    public float height;
    public float width;

    public FloatSize () {
        this(1.0f, 1.0f);
    }

    public FloatSize (float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getHeight () {
        return this.height;
    }

    public float getWidth () {
        return this.width;
    }

    public boolean isSameAs (float width, float height) {
        // Comparison uses exact float equality: NaN never matches, while 0.0f and -0.0f do.
        return this.width == width && this.height == height;
    }

    public void setSize (float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString () {
        // Both floats use Java's default formatting, so 2.5 by 4 prints "2.5x4.0".
        return getWidth() + "x" + getHeight();
    }
}

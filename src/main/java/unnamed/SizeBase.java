/*
 * Stores two size adjustments. The additional height is rejected with IllegalArgumentException
 * when negative, while the extra width accepts any int, including a negative one.
 */
package unnamed;

public abstract class SizeBase implements
        TwoStateProvider {

    public int additionalHeight;
    public int extraWidth;

    public void setAdditionalHeight(@androidx.annotation.IntRange(from = 0) int height) {
        if (height < 0) {
            throw new IllegalArgumentException("additional height can't be negative");
        }
        this.additionalHeight = height;
    }

    public void setExtraWidth(int value) {
        this.extraWidth = value;
    }

}

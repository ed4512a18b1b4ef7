/*
 * Deprecated Glide target whose size is fixed at construction instead of measured. getSize answers
 * at once, so removeCallback has nothing to cancel. The no-argument constructor stores
 * Integer.MIN_VALUE, Glide's SIZE_ORIGINAL.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

@Deprecated
public abstract class SizedTarget<Z> extends com.bumptech.glide.request.target.BaseTarget<Z> {
    public final int height;
    public final int width;

    @Override
    public void removeCallback(@NotNull com.bumptech.glide.request.target.SizeReadyCallback cb) {
    }

    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(@NotNull com.bumptech.glide.request.target.SizeReadyCallback onPositionChangeListener) {
        if (com.bumptech.glide.util.Util.isValidDimensions(this.width, this.height)) {
            onPositionChangeListener.onSizeReady(this.width, this.height);
            return;
        }
        // Thrown for zero or negative sizes other than SIZE_ORIGINAL; for example, new
        // SizedTarget(0, 100) fails on its first getSize call.
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + this.width + " and height: " + this.height + ", either provide dimensions in the constructor or call override()");
    }
}

/*
 * Immutable pair of float offsets with a shared ZERO instance. The four-argument constructor
 * follows the Kotlin default-argument pattern, so mask 3 yields (0, 0) whatever values are passed,
 * and mask 1 keeps only y.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;
import androidx.annotation.FloatRange;

public final class OffsetF {
    @NotNull
    public static final Companion companion = new Companion(null);
    @JvmField
    @NotNull
    public static final OffsetF ZERO = new OffsetF(0.0F, 0.0F, 3, null);
    public final float offsetX;
    public final float offsetY;

    public OffsetF() {
        this(0.0F, 0.0F, 3, null);
    }

    public final float getOffsetX() {
        return offsetX;
    }

    public final float getOffsetY() {
        return offsetY;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * The FloatRange annotations mark x as non-negative and y as within 0 to 1, but this
     * constructor does not check them.
     */
    public OffsetF(@FloatRange(from = 0.0) float x, @FloatRange(from = 0.0, to = 1.0) float y) {
        super();

        this.offsetX = x;
        this.offsetY = y;
    }

    // Default-arguments constructor: bit 1 of the mask defaults x, bit 2 defaults y to 0
    public OffsetF(float x, float y, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y);
    }
}

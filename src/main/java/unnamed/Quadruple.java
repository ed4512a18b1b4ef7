/*
 * Immutable holder grouping three optional IntKeyframeAnimation values with a ProgressMode, each
 * set once in the constructor.
 */
package unnamed;
import androidx.annotation.Nullable;

public class Quadruple {
    @Nullable
    public final IntKeyframeAnimation first;
    @Nullable
    public final IntKeyframeAnimation second;
    @Nullable
    public final IntKeyframeAnimation third;
    public final ProgressMode fourth;

    public Quadruple(@Nullable IntKeyframeAnimation first, @Nullable IntKeyframeAnimation second, @Nullable IntKeyframeAnimation third, ProgressMode fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

package unnamed;

/**
 * Immutable holder of three optional keyframe animations plus a progress mode.
 */
public class Quadruple {
    @Nullable4
    public final IntKeyframeAnimation first;
    @Nullable4
    public final IntKeyframeAnimation second;
    @Nullable4
    public final IntKeyframeAnimation third;
    public final ProgressMode fourth;

    public Quadruple(@Nullable4 IntKeyframeAnimation first, @Nullable4 IntKeyframeAnimation second, @Nullable4 IntKeyframeAnimation third, ProgressMode fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

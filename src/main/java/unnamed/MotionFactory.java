package unnamed;

public final class MotionFactory {

    public MotionFactory() {
    }

    /**
     * Each call returns a new MotionEffectImpl with the arguments passed through unchanged.
     */
    public static final @NonNull2Annotation
    MotionEffect create(int opacity, int currentState, @NonNull2Annotation ParamBlock<? super MotionScope, UnitObject> block) {
        return new MotionEffectImpl(opacity, currentState, block);
    }
}

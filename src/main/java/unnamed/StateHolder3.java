package unnamed;

/**
 * Holds one BackGestureState, fixed at construction.
 */
public final class StateHolder3 {

    @JvmField1
    @NonNull2
    public final BackGestureState state;

    public StateHolder3(@NonNull2 BackGestureState state) {
        this.state=state;
    }
}

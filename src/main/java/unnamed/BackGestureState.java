package unnamed;

/**
 * Whether back gestures are enabled, and the current event, which may be null.
 */
public interface BackGestureState {

    boolean isBackGestureEnabled();

    @KtNullable Payload getCurrentBackEvent();
}

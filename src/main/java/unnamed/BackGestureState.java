package unnamed;
import org.jetbrains.annotations.Nullable;

/**
 * Whether back gestures are enabled, and the current event, which may be null.
 */
public interface BackGestureState {

    boolean isBackGestureEnabled();

    @Nullable Payload getCurrentBackEvent();
}

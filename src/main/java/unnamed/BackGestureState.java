/*
 * Reports whether back gestures are enabled and the current back event, which may be null.
 */
package unnamed;
import kotlinx.coroutines.NodeList;
import org.jetbrains.annotations.Nullable;

public interface BackGestureState {

    boolean isBackGestureEnabled();

    @Nullable NodeList getCurrentBackEvent();
}

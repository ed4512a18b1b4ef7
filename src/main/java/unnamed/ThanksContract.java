/*
 * Groups the contracts for a room's thanks feature: sending thanks for a room with an ApiCallback
 * result, notifying others of thanks, and a view that displays thanks data and a count.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.SkyThanksBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThanksContract {

    interface SendThanksCallback {
        void sendThanks(
            @NotNull String roomId,
            @Nullable SkyThanksBean thanksData,
            @NotNull ApiCallback<Object> callback
        );
    }

    interface ThanksNotifier {
        void notifyThanks(
            @NotNull String roomId,
            @Nullable SkyThanksBean thanksData
        );
    }

    /**
     * thanksData may be null, so implementations must handle an empty state.
     */
    interface ThanksView extends BaseView2 {
        void showThanks(@Nullable SkyThanksBean thanksData);
        void showCount(int count);
    }
}

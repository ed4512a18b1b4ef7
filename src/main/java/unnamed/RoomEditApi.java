/*
 * Contracts for the room-name edit flow. The listener reports a checked name with post id, post
 * user id, state and push user ids. The callback submits those values with an ApiCallback, and the
 * view shows limit codes or name errors.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface RoomEditApi {
    interface RoomEditCallback {
        void onNameSubmitted(@NotNull String postId, int postUserId, int state, @NotNull List<Integer> pushUserIds, @NotNull ApiCallback<Object> apiCallback);
    }

    interface RoomEditListener {
        void onNameChecked(@NotNull String postId, int postUserId, int state, @NotNull List<Integer> pushUserIds);
    }

    interface RoomEditView extends BaseView2 {
        void showLimit(int code);
        void showNameError(@NotNull String postId, int state);
    }
}

package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * View, listener and callback contracts for editing a room name. The result of a submission
 * arrives through ApiCallback.
 */
public interface RoomEditApi {
    interface RoomEditCallback {
        void onNameSubmitted(@NotNull String str, int i, int i2, @NotNull List<Integer> list, @NotNull ApiCallback<Object> apiCallback);
    }

    interface RoomEditListener {
        void onNameChecked(@NotNull String str, int i, int i2, @NotNull List<Integer> list);
    }

    interface RoomEditView extends BaseView2 {
        void showLimit(int i);
        void showNameError(@NotNull String str, int i);
    }
}

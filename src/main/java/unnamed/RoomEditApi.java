package unnamed;

import java.util.List;

/**
 * View, listener and callback contracts for editing a room name. The result of a submission
 * arrives through ApiCallback.
 */
public interface RoomEditApi {
    interface RoomEditCallback {
        void onNameSubmitted(@NonNull2 String str, int i, int i2, @NonNull2 List<Integer> list, @NonNull2 ApiCallback<Object> apiCallback);
    }

    interface RoomEditListener {
        void onNameChecked(@NonNull2 String str, int i, int i2, @NonNull2 List<Integer> list);
    }

    interface RoomEditView extends BaseView2 {
        void showLimit(int i);
        void showNameError(@NonNull2 String str, int i);
    }
}

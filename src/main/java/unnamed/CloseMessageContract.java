package unnamed;

/** Opening and closing the room's public screen (room attribute 63). */
public interface CloseMessageContract {

    /** Results of enableMessages/disableMessages; views react only to those they override. */
    interface View extends BaseView2 {
        default void onOpenMessageSuccess() {
        }

        default void onOpenMessageError() {
        }

        default void onCloseMessageSuccess() {
        }

        default void onCloseMessageError() {
        }
    }

    interface Presenter {
        boolean isMessageClosed();

        void enableMessages();

        void disableMessages();
    }

    interface Model {
        void updateMessageClosed(int roomId, int roomType, boolean closed, ApiCallback callback);
    }
}

/*
 * Pairs a recall request by message id and user id with its success and failure callbacks.
 */
package unnamed;

/** Recalling an own chat message (user_rollback_message). */
public interface ChatMessageContract {
    interface ViewCallback {
        void onRecallSuccess(String message);

        void onRecallFailed(int code);
    }

    interface Presenter {
        void recallMessage(String messageId, String userId);
    }
}

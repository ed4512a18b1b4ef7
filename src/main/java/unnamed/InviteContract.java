package unnamed;

/**
 * Inviting people into the current room: one by one (sendInvite, answered per user id) or the
 * random invitation of the room owner (startInvite / stopInvite, answered by its state).
 */
public interface InviteContract {

    interface InviteView extends BaseView2 {
        /** The invitation to userId was sent. */
        void onInviteSent(String userId);

        /** The invitation to userId failed with code. */
        void onInviteFailed(int code, String userId);

        /** The random invitation is running. */
        void onInviteSuccess();

        /** The random invitation stopped. */
        void onInviteIdle();

        /** The random invitation is paused. */
        void onInvitePaused();

        /** The random invitation could not be started. */
        void onInviteFailed(int code);
    }

    interface InvitePresenter {
        void sendInvite(int roomId, String roomType, String userId);

        void startInvite();

        void stopInvite();
    }
}

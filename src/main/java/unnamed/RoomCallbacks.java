package unnamed;

/**
 * Patrol actions on the current room from the room menu: clear the mic names or mic pictures, ban the mics for a
 * time, warn the room, reset the play description. RoomManagePresenter runs them through RoomActionDispatcher and
 * reports to the view.
 */
public interface RoomCallbacks {

    interface RoomView {
        void onBanSuccess();

        void onRequestError(int code);
    }

    interface RoomPresenter {
        void banUser(int roomId, long banTime);

        void unbanUser(int roomId);

        void kickUser(int roomId);

        void updateRoomDesc(int ownerUid, String oldRoomDesc);

        void setAdmin(int roomId);
    }

    interface RoomListener {
        void applyRoomAction(int roomId, ApiCallback<Object> callback);

        void updateRoomDesc(int ownerUid, String oldRoomDesc, ApiCallback<Object> callback);

        void revokeRoomAction(int roomId, ApiCallback<Object> callback);

        void clearRoomAction(int roomId, ApiCallback<Object> callback);

        void banRoom(int roomId, long banTime, ApiCallback<Object> callback);
    }
}

/*
 * Implements the room listener by handing each call straight to one static ApiClient2 method with
 * the id, any extra arguments and the caller's callback, so results reach the caller only through
 * that callback.
 */
package unnamed;

public class RoomActionDispatcher implements RoomCallbacks.RoomListener {

    // Forwards each room action to RoomApi, passing an empty string where the API takes an extra text argument
    @Override
    public void applyRoomAction(int roomId, ApiCallback<Object> callback) {
        ApiClient2.cleanMicrophoneName(roomId, "", callback);
    }

    @Override
    public void updateRoomDesc(int ownerUid, String oldRoomDesc, ApiCallback<Object> callback) {
        ApiClient2.resetRoomPlayDesc(ownerUid, oldRoomDesc, "", callback);
    }

    @Override
    public void revokeRoomAction(int roomId, ApiCallback<Object> callback) {
        ApiClient2.cleanMicrophonePic(roomId, "", callback);
    }

    @Override
    public void clearRoomAction(int roomId, ApiCallback<Object> callback) {
        // Unlike the other handlers, warningRoom takes no text argument, so only the id and
        // callback go through.
        ApiClient2.warningRoom(roomId, callback);
    }

    @Override
    public void banRoom(int roomId, long banTime, ApiCallback<Object> callback) {
        // banTime is forwarded unchanged as a long, with no range check here.
        ApiClient2.revokeDisableMicrophone(roomId, banTime, "", callback);
    }

}

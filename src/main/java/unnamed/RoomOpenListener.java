/*
 * Result listener that forwards every onResult call's arguments unchanged, callback included, to
 * ApiClient2.clearMicrophoneFire.
 */
package unnamed;

public class RoomOpenListener implements ListenerHolder.OnResultListener {
    @Override
    public void onResult(int openType, int roomId, int roomType, int micId, ApiCallback<Object> callback) {
        ApiClient2.clearMicrophoneFire(openType, roomId, roomType, micId, callback);
    }
}

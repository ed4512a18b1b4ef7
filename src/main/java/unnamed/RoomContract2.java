/*
 * Room creation in three layers. The view gets either the created RoomInfo with its name or an
 * error code. The model reports its result through an ApiCallback.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

/** Creating one's own room: view, presenter and model. */
public interface RoomContract2 {

    interface RoomView {
        void onCreateRoomSuccess(RoomInfo roomInfo, String roomName);

        void onCreateRoomError(int code);
    }

    interface RoomPresenter {
        void createRoom(String title, int roomType, String tags);
    }

    interface RoomModel {
        void createRoom(String roomName, int roomType, String tags, ApiCallback<Object> subscriber);
    }
}

/*
 * Creates a room by passing name, type, tags and callback straight to ApiClient2.addRoom.
 */
package unnamed;

public class RoomCreator implements RoomContract2.RoomModel {
    @Override
    public void createRoom(String roomName, int roomType, String tags, ApiCallback<Object> subscriber) {
        ApiClient2.addRoom(roomName, roomType, tags, subscriber);
    }
}

package unnamed;

/** The room type is being switched (AudioRoomManager2.switchRoomType). */
public class RoomTypeChangeEvent {
}

package unnamed;

/** EventBus event: the open room menu and the dialogs opened from it close (RoomPlayDescDialog subscribes). */
public class DismissMenuEvent {
}

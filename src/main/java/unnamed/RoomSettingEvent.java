package unnamed;

/** EventBus event posted by the room menu when its setting item is chosen: open the room settings. */
public class RoomSettingEvent {
}

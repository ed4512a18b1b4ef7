package unnamed;

/** The room type switch finished and the new mic list is loaded. */
public class RoomTypeSwitchEndEvent {
}

package unnamed;

/** Posted by AttrManager when the room turntable resource changed. */
public class RoomRollUpdateEvent {
}

package unnamed;

/** EventBus event: RoomMenuSlice may prompt following the room without waiting for its timeout. */
public class FollowPromptEvent {
}

package unnamed;

/** EventBus event: the shown room setting slice scrolls back to its top (RoomSettingSlice subscribes). */
public class ScrollTopEvent {
}

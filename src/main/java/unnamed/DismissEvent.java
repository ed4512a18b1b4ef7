package unnamed;

/** EventBus event: the open EventDialog dismisses itself (posted by FriendPhotoPosterDialog). */
public class DismissEvent {
}

package unnamed;

/** Asks FriendManager2 to reload the friend list from the server. */
public class FriendListRefreshEvent {
}

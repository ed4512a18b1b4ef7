package unnamed;

/** Posted by AttrManager when the friend group pictures resource changed. */
public class FriendGroupPicUpdateEvent {
}

package unnamed;

/** Posted by AttrManager when the level or noble resources have all been downloaded (user info views redraw). */
public class RefreshUserInfoEvent {
}

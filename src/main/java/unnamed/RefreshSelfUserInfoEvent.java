package unnamed;

/** Posted by UserManager when the signed-in user's info was reloaded. */
public class RefreshSelfUserInfoEvent {
}

package unnamed;

/** Posted by the home screen when the profile-completion page returns. */
public class LoginCompleteEvent {
}

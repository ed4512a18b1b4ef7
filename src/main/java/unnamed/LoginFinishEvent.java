package unnamed;

/** Posted when account selection has opened the home screen; the login screen closes. */
public class LoginFinishEvent {
}

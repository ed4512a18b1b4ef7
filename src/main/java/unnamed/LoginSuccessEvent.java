package unnamed;

/** Posted by UserManager once a login has finished. */
public class LoginSuccessEvent {
}

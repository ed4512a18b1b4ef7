package unnamed;

/** EventBus event: the signed-in user's profile details changed; the own profile page reloads. */
public class UserDetailChangeEvent {
}

package unnamed;

/** Posted when the signed-in user's goods, membership or verification changed; pages showing them reload. */
public class UserInfoEvent {
}

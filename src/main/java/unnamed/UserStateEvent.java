package unnamed;

/** The signed-in user's state changed (the home screen takes no action). */
public class UserStateEvent {
}

package unnamed;

/** The room user list changed. */
public class EventUserUpdate {
}

package unnamed;

/** Posted when this user's own seat was lost (taken off or the seats reloaded); the seat views reset it. */
public class MicStateResetEvent {
}

package unnamed;

/** Posted by UserManager when the self user's verify states (ID card, liveness, phone) change. */
public class VerifyStateChangedEvent {
}

package unnamed;

/** EventBus event: the VIP membership bought was opened. */
public class MembershipOpenEvent {
}

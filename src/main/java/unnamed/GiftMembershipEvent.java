package unnamed;

/** EventBus event: a VIP membership given to another user was opened. */
public class GiftMembershipEvent {
}

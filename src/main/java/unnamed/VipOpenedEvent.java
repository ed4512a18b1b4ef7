package unnamed;

/** EventBus event: a VIP purchase made in MembershipDetailDialog was paid. */
public class VipOpenedEvent {
}

package unnamed;

/** EventBus event: the VIP purchase dialog closed after its gift message was sent (MembershipDetailDialog.onCancel). */
public class MembershipDialogCancelEvent {
}

package unnamed;

/** Posted when the partner newcomer gift state changes. */
public class PartnerNewGiftStateEvent {
}

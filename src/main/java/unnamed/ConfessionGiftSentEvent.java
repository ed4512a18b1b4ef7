package unnamed;

/** A confession gift of this user passed review and was sent (room or private chat). */
public class ConfessionGiftSentEvent {
}

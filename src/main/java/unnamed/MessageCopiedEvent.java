package unnamed;

/** The text of a room chat message was copied to the clipboard. */
public class MessageCopiedEvent {
}

package unnamed;

/** The room message at position changed in place. */
public class MessageChangedEvent {
    public final int position;
    public MessageChangedEvent(int position) {
        this.position = position;
    }
}

package unnamed;

/** Whether the user on a seat (micId) is speaking now; the seats show or stop their voice wave. */
public class MicSpeakEvent {
    public final int micId;
    public final boolean speaking;

    public MicSpeakEvent(int micId, boolean speaking) {
        this.micId = micId;
        this.speaking = speaking;
    }
}

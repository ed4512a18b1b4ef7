package unnamed;

/** The owner took the owner mic (-1). */
public class MicFreeEvent {
    public final Boolean free;

    public MicFreeEvent(Boolean free) {
        this.free = free;
    }
}

package unnamed;

/** The mic list was loaded again (true: after a room reset, false: after a keep-alive mismatch). */
public class MicReloadEvent {
    public final boolean reset;
    public MicReloadEvent(boolean reset) {
        this.reset = reset;
    }
}

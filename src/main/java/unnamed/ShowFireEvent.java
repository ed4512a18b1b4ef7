package unnamed;

/** Fire (heat) counters on the mics: 1 shown, 2 hidden, 3 settings reset. */
public class ShowFireEvent {
    public final int state;

    public ShowFireEvent(int state) {
        this.state = state;
    }
}

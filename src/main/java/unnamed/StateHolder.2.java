package unnamed;

/**
 * Holds a single public int that any holder can change after construction.
 */
public class StateHolder {
    public int state;

    public StateHolder(int state) {
        this.state = state;
    }
}

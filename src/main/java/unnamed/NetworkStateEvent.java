package unnamed;

/** Posted by NetworkChangeReceiver when connectivity changes. */
public class NetworkStateEvent {
    public final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }
}

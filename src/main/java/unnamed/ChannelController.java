/*
 * Contract for a channel known by its id: open it or read its state, and manage listeners.
 */
package unnamed;

public interface ChannelController {

    String getChannelId();

    TaskResult<TrackInfo> openChannel(boolean connectToServer);

    TaskResult<TrackInfo> getChannelState();

    void addListener(ChannelListener listener);

    void removeListener(ChannelListener listener);

}

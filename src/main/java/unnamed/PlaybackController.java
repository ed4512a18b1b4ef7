/*
 * Contract for a player: five nullable metadata getters, start and stop, and a listener setter
 * inherited from ListenerOwner.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface PlaybackController
extends ListenerOwner {
    @Nullable
    public String getAlbum();

    @Nullable
    public String getArtist();

    @Nullable
    public String getSubtitle();

    @Nullable
    public String getTitle();

    @Nullable
    public String getUrl2();

    public void start();

    public void stop();
}

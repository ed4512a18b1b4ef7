/*
 * Singleton that implements PlaybackController by forwarding every call to the controller held in
 * the static delegate field. With no delegate set, the getters return null and start, stop and
 * setListener do nothing, so INSTANCE can be used before a real controller is installed. The field
 * is public and static, so both setDelegate and direct writes change what every caller reaches.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackDelegate implements PlaybackController {
    /**
     * Each method reads this field once into a local, so its null check and its call use the same
     * controller even if the field is reassigned between the two.
     */
    @Nullable
    public static PlaybackController delegate;
    @NotNull
    public static final PlaybackDelegate INSTANCE = new PlaybackDelegate();

    @Override
    @Nullable
    public String getAlbum() {
        PlaybackController playbackController = delegate;
        String string2 = null;
        if (playbackController != null) {
            string2 = playbackController.getAlbum();
        }
        return string2;
    }

    @Override
    @Nullable
    public String getArtist() {
        PlaybackController playbackController = delegate;
        String string2 = null;
        if (playbackController != null) {
            string2 = playbackController.getArtist();
        }
        return string2;
    }

    @Override
    @Nullable
    public String getSubtitle() {
        PlaybackController playbackController = delegate;
        String string2 = null;
        if (playbackController != null) {
            string2 = playbackController.getSubtitle();
        }
        return string2;
    }

    @Override
    @Nullable
    public String getTitle() {
        PlaybackController playbackController = delegate;
        String string2 = null;
        if (playbackController != null) {
            string2 = playbackController.getTitle();
        }
        return string2;
    }

    @Override
    @Nullable
    public String getUrl2() {
        PlaybackController playbackController = delegate;
        String string2 = null;
        if (playbackController != null) {
            string2 = playbackController.getUrl2();
        }
        return string2;
    }

    /**
     * Passing null detaches the current controller; after that every getter returns null and every
     * action is ignored.
     */
    public final void setDelegate(@Nullable PlaybackController playbackController) {
        delegate = playbackController;
    }

    @Override
    public void setListener(@NotNull AnalyticsEventBase analyticsEventBase) {
        // A null listener throws here even when no delegate is set.
        Intrinsics.checkNotNullParameter(analyticsEventBase, "p");
        ListenerOwner listenerOwner = delegate;
        if (listenerOwner != null) {
            listenerOwner.setListener(analyticsEventBase);
        }
    }

    @Override
    public void start() {
        PlaybackController playbackController = delegate;
        if (playbackController != null) {
            playbackController.start();
        }
    }

    @Override
    public void stop() {
        PlaybackController playbackController = delegate;
        if (playbackController != null) {
            playbackController.stop();
        }
    }
}

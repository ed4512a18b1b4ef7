/*
 * Forwards playback commands to a PlayerControllerImpl held in player and pushes player state to
 * the view through runOnView. View refreshes come in three kinds: playlist, progress with current
 * index, and duration with current position, each repeated by several helpers with the same body.
 * The constructor adds the presenter through SelectionToggle.addIfMissing and sends all three
 * once; unregisterBus is the matching removal, and the three onEvent handlers each refresh one
 * kind.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.SongTable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SongPlayerPresenter extends BasePresenter<MusicPlayContract.PlayView> implements MusicPlayContract.PlaylistController {

    public MusicPlayContract.Player player;

    public SongPlayerPresenter(MusicPlayContract.PlayView view) {
        super(view);
        // Added before player is created; the initial refreshes below read player, so they must
        // stay after its assignment.
        SelectionToggle.addIfMissing(this);
        player = new PlayerControllerImpl();
        runOnView(view1 -> updateDurationView(view1));
        runOnView(view12 -> updateVolumeViewB(view12));
        runOnView(view13 -> updateTimeViewB(view13));
    }

    @Override
    public void setRepeatMode(int volume) {
        player.setRepeatMode(volume);
    }

    @Override
    public void addSong(SongTable songInfo) {
        player.addSong(songInfo);
    }

    @Override
    public int getPlayState() {
        return player.getPlayState();
    }

    @Override
    public void seekTo(long time) {
        player.seekTo(time);
    }

    @Override
    public void initialization() {
        player.initialization();
    }

    @Override
    public void releasePlayer() {
        // After release, progress and index are sent again so the view shows the player's
        // post-release values.
        player.releasePlayer();
        runOnView(view -> updateVolumeViewC(view));
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void removeSong(SongTable songInfo) {
        // Hands the song to playSongWithCallback; only an error reaches the view, where it hides
        // loading, and success changes nothing here.
        player.playSongWithCallback(songInfo, new ApiCallback() {
            @Override
            public void onError(ApiException error) {
                runOnView(view -> view.hideLoading());
            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }
    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void clearPlaylist() {
        // Installs a callback on the player rather than calling a playlist method; an error shows
        // the paused state and success is ignored.
        player.setCallback(new ApiCallback() {
            @Override
            public void onError(ApiException error) {
                runOnView(view -> view.showPausedState());
            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    @Override
    public void next() {
        player.next();
    }

    /**
     * MAIN thread mode delivers these events on the main thread, so the view updates they trigger
     * run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongListUpdateEvent event) {
        runOnView(view -> updateProgressViewAlt(view));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongPlayInfo event) {
        runOnView(view -> updateVolumeViewAlt(view));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicProgressEvent event) {
        runOnView(view -> updateTimeViewAlt(view));
    }
    public final void updateProgressView(MusicPlayContract.PlayView view) {
        view.showPlaylist(player.getPlaylist());
    }

    public final void updateDurationView(MusicPlayContract.PlayView view) {
        view.showPlaylist(player.getPlaylist());
    }

    public final void updateTimeView(MusicPlayContract.PlayView view) {
        view.updateTime(player.getDuration(), player.getCurrentPosition());
    }

    public final void updateVolumeView(MusicPlayContract.PlayView view) {
        view.updateProgress(player.getProgress(), player.getCurrentIndex());
    }

    /**
     * Pushes playlist, then progress and index, then duration and position, the same three kinds
     * the constructor sends.
     */
    public void refreshViews() {
        runOnView(view -> updateProgressView(view));
        runOnView(view -> updateVolumeView(view));
        runOnView(view -> updateTimeView(view));
    }

    public final void updateVolumeViewC(MusicPlayContract.PlayView view) {
        view.updateProgress(player.getProgress(), player.getCurrentIndex());
    }

    public final void updateTimeViewB(MusicPlayContract.PlayView view) {
        view.updateTime(player.getDuration(), player.getCurrentPosition());
    }

    public final void updateTimeViewAlt(MusicPlayContract.PlayView view) {
        view.updateTime(player.getDuration(), player.getCurrentPosition());
    }

    public final void updateVolumeViewAlt(MusicPlayContract.PlayView view) {
        view.updateProgress(player.getProgress(), player.getCurrentIndex());
    }

    public final void updateVolumeViewB(MusicPlayContract.PlayView view) {
        view.updateProgress(player.getProgress(), player.getCurrentIndex());
    }

    public void unregisterBus() {
        SelectionToggle.removeIfPresent(this);
    }

    public final void updateProgressViewAlt(MusicPlayContract.PlayView view) {
        view.showPlaylist(player.getPlaylist());
    }




}

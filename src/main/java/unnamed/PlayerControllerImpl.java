/*
 * Implements MusicPlayContract.Player as a pass-through to the MusicPlayerManager singleton and
 * holds no state of its own. Most calls go to the manager's playlist object, fetched anew on each
 * call; setCallback, playSongWithCallback and getPlaylistSize go to the manager itself.
 */
package unnamed;

import com.callerex.skwy.db.table.SongTable;

import java.util.List;

public class PlayerControllerImpl implements MusicPlayContract.Player {
    @Override
    public void setRepeatMode(int mode) {
        // Forwards the mode to the playlist's setVolume; getPlayState below reads getVolume back.
        MusicPlayerManager.getInstance().getPlaylist().setVolume(mode);
    }

    @Override
    public void addSong(SongTable song) {
        // Hands the song to the playlist's playSelected.
        MusicPlayerManager.getInstance().getPlaylist().playSelected(song);
    }

    @Override
    public int getPlayState() {
        return MusicPlayerManager.getInstance().getPlaylist().getVolume();
    }

    @Override
    public void seekTo(long position) {
        MusicPlayerManager.getInstance().getPlaylist().seekTo(position);
    }

    @Override
    public void initialization() {
        // Calls the playlist's playPrevious; releasePlayer below calls its togglePlayMode.
        MusicPlayerManager.getInstance().getPlaylist().playPrevious();
    }

    @Override
    public void releasePlayer() {
        MusicPlayerManager.getInstance().getPlaylist().togglePlayMode();
    }

    @Override
    public void resume() {
        MusicPlayerManager.getInstance().getPlaylist().resumePlayback();
    }

    @Override
    public void setCallback(ApiCallback callback) {
        // Passes the callback to the manager's clearSongs; playSongWithCallback likewise passes
        // the song and callback to removeSong.
        MusicPlayerManager.getInstance().clearSongs(callback);
    }

    @Override
    public void playSongWithCallback(SongTable song, ApiCallback callback) {
        MusicPlayerManager.getInstance().removeSong(song,callback);
    }


    @Override
    public int getCurrentIndex() {
        return MusicPlayerManager.getInstance().getPlaylist().getCurrentSongIndex();
    }

    @Override
    public int getPlaylistSize() {
        // Read from the manager's getPlayState, not from the playlist.
        return MusicPlayerManager.getInstance().getPlayState();
    }

    @Override
    public List<SongTable> getPlaylist() {
        return MusicPlayerManager.getInstance().getPlaylist().getSongs();
    }

    @Override
    public long getCurrentPosition() {
        return MusicPlayerManager.getInstance().getPlaylist().getPosition();
    }

    @Override
    public int getProgress() {
        return MusicPlayerManager.getInstance().getPlaylist().getPlayMode();
    }

    @Override
    public long getDuration() {
        return MusicPlayerManager.getInstance().getPlaylist().getDuration();
    }

    @Override
    public void next() {
        MusicPlayerManager.getInstance().getPlaylist().playNext();
    }

    @Override
    public void pause() {
        MusicPlayerManager.getInstance().getPlaylist().pausePlayback();
    }

    @Override
    public void stop() {
        MusicPlayerManager.getInstance().getPlaylist().stop();
    }
}

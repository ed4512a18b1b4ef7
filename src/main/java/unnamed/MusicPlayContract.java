/*
 * Groups three contracts for song playback: a view fed with playlist, play state, progress and
 * time, a player that plays SongTable entries and reports its position, and a playlist controller.
 */
package unnamed;

import com.callerex.skwy.db.table.SongTable;

import java.util.List;

public interface MusicPlayContract {
    interface PlayView extends BaseView2 {
        void showPlaylist(List<SongTable> songList);
        void showPlayingState();
        void showPausedState();
        void showStoppedState();
        void updateProgress(int progress, int total);
        void hideLoading();
        void updateTime(long currentTime, long totalTime);
    }

    /**
     * Besides the playback commands, the player exposes position, duration, index, playlist and
     * state getters, and reports through ApiCallback.
     */
    interface Player {
        void playSongWithCallback(SongTable song, ApiCallback callback);
        void releasePlayer();
        void pause();
        void resume();
        void stop();
        void seekTo(long position);
        void setRepeatMode(int mode);
        void setCallback(ApiCallback callback);
        long getCurrentPosition();
        long getDuration();
        int getCurrentIndex();
        int getPlaylistSize();
        List<SongTable> getPlaylist();
        void addSong(SongTable song);
        int getPlayState();
        void initialization();

        int getProgress();

        void next();
    }

    /**
     * Repeats the player's commands without its getters, and adds removing one song and clearing
     * the playlist.
     */
    interface PlaylistController {
        void seekTo(long position);
        void setRepeatMode(int mode);
        void addSong(SongTable song);
        int getPlayState();
        void initialization();
        void releasePlayer();
        void pause();
        void resume();

        void removeSong(SongTable nextSong);

        void clearPlaylist();

        void stop();

        void next();

    }
}

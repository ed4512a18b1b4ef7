package unnamed;

import android.content.Context;

import com.callerex.skwy.db.table.SongTable;

import java.util.List;

/**
 * 歌单相关
 */

public interface SongContract {

    /**
     * Screen side of the song list. showSongs and appendSongs both receive full song rows, while
     * empty and each error state get their own call.
     */
    interface SongView extends BaseView2 {

        void showSongs(List<SongTable> songTables);

        void showEmpty();

        void appendSongs(List<SongTable> songTables);

        void showSong(SongTable songTable);

        void showSaveSongsError();

        void showSelected(List<SongTable> songTables);

        void showRemoveSongError();

        void showError();

        void showNetworkError();

        void showSongDetail(SongTable songTables);
    }

    /**
     * Inputs the screen raises. Selection and removal carry the affected song, and local scanning
     * needs a Context.
     */
    interface SongEvents {

        void onSongsLoaded(List<SongTable> songTable);

        /**
         * local scan event
         */
        void onLocalScan(Context context);

        /**
         * event for when a song is selected
         */
        void onSongSelected(SongTable songTable);

        /**
         * event for when a song is removed
         */
        void onSongRemoved(SongTable songTable);

        void onEmpty();
    }

    /**
     * Song storage and loading. Every operation reports through an ApiCallback instead of
     * returning a value, so results arrive later. Removal reports an Integer result.
     */
    interface SongModel {

        /**
         * load songs
         */
        void loadSongs(ApiCallback<List<SongTable>> callback);

        /**
         * load local songs
         */
        void loadLocalSongs(Context context, ApiCallback<List<SongTable>> callback);

        /**
         * save songs
         */
        void saveSongs(List<SongTable> songTables, ApiCallback<Object> callback);

        /**
         * save song
         */
        void saveSong(SongTable songTable, ApiCallback<Object> callback);

        /**
         * remove song
         */
        void removeSong(SongTable songTable, ApiCallback<Integer> callback);

    }
}

package unnamed;

import android.content.Context;

import com.callerex.skwy.db.table.SongTable;

import java.util.List;

/**
 * The song list's model: the user's room songs and the device's local songs, stored and removed
 * through MusicPlayerManager, which keeps its playlist in step with the database.
 */
public class SongDataSourceImpl implements SongContract.SongModel {

    @Override
    public void loadSongs(ApiCallback<List<SongTable>> callback) {
        MusicPlayerManager.getInstance().loadRoomSongs(callback);
    }

    @Override
    public void loadLocalSongs(Context context, ApiCallback<List<SongTable>> callback) {
        MusicPlayerManager.getInstance().loadLocalSongs(context, callback);
    }

    @Override
    public void saveSongs(List<SongTable> songTables, ApiCallback<Object> callback) {
        MusicPlayerManager.getInstance().saveSongList(songTables, callback);
    }

    @Override
    public void saveSong(SongTable songTable, ApiCallback<Object> callback) {
        MusicPlayerManager.getInstance().removeSong(songTable, callback);
    }

    @Override
    public void removeSong(SongTable songTable, ApiCallback<Integer> callback) {
        MusicPlayerManager.getInstance().saveSong(songTable, callback);
    }
}

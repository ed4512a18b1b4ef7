/*
 * Keeps one shared music player for a voice room: a per-user song list stored in a local database,
 * a Playlist that orders and steps through it, and play state shared with the room's voice engine
 * and server. Saving, removing and clearing songs change the database first, and on success they
 * repeat the change in the Playlist, which then posts a SongListUpdateEvent. Playing goes through
 * Playlist.playCurrent, which starts the file on the voice engine, starts a one-second progress
 * ticker and calls playRoomSong to record currentSong, playState and songType and post a
 * SongPlayInfo. init has to run first, because it creates the Playlist that most methods use
 * without a null check. The @Subscribe handlers at the end update this state from room play
 * messages, stop requests and mixing-state changes.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.room.RCMusicPlayMessage;
import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.SongTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicPlayerManager {
    public static final String TAG = "RoomMusicManager_";
    /**
     * Play modes that togglePlayMode cycles through in the order 0, 1, 2 and then back to 0. Only
     * MODE_RANDOM shuffles playOrder; single loop only changes what togglePlayback does when a
     * song ends.
     */
    public static final int MODE_ORDER = 0;
    public static final int MODE_RANDOM = 1;
    public static final int MODE_SINGLE_LOOP = 2;

    /**
     * playState values. resumePlayback treats STATE_IDLE differently from STATE_PAUSED: an idle
     * room song is started again from the play order, while a paused one is resumed on the engine.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_PLAYING = 2;

    /**
     * songType values: TYPE_ROOM_SONG is used for songs from the saved list, and TYPE_LOCAL_SONG
     * for atmosphere clips and for room messages that carry no music id. The progress ticker only
     * keeps running for room songs.
     */
    public static final int TYPE_LOCAL_SONG = 1001;
    public static final int TYPE_ROOM_SONG = 1002;

    /**
     * JSON keys of the music extra string that is sent to the server and read back from room info
     * and from RCMusicPlayMessage.
     */
    public static final String KEY_MUSIC_ID = "music_id";
    public static final String KEY_SONG_NAME = "song_name";
    public static final String KEY_SINGER = "singer";

    /**
     * Created lazily by getInstance; nothing in this class clears it.
     */
    public static MusicPlayerManager instance;

    /**
     * Stays null until init runs.
     */
    public Playlist playlist;
    /**
     * Set by playRoomSong, playAtmosphereSong, room play messages and loadSavedSong, and set to
     * null by stopLocalMusic.
     */
    public SongTable currentSong;
    public int playState;
    public int songType;

    /**
     * Runs progressTicker; stopProgressTicker removes any tick that is still pending on it.
     */
    public Handler handler = new MainThreadHandler();
    /**
     * Posts a MusicProgressEvent and schedules itself again one second later while songType is
     * TYPE_ROOM_SONG. Once songType changes, the next run posts nothing and the chain ends.
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (songType == TYPE_ROOM_SONG) {
                EventBus.getDefault().post(new MusicProgressEvent());
                handler.postDelayed(this, 1000L);
            }
        }
    };
    /**
     * Atmosphere clip index set by startAtmosphere. -1 means no clip is selected, and
     * stopAtmosphere and reset put it back to -1. It is separate from Playlist.currentSongIndex.
     */
    public int currentIndex = -1;

    public static MusicPlayerManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayerManager();
        }
        return instance;
    }

    /**
     * Inserts the songs for the signed-in user, then appends the same objects, which now hold
     * their database ids, to the playlist before reporting success. On error the playlist is left
     * unchanged.
     */
    public void saveSongList(final List<SongTable> songInfoList, final ApiCallback callback) {
        insertSongs(UserManager.getInstance().getSelfUser().userId, songInfoList, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                playlist.addSongs(songInfoList);
                callback.onSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * insertSong runs the insert on the calling thread and calls back at once, so the playlist
     * already holds the song when this returns.
     */
    public void saveSong(final SongTable songInfo, final ApiCallback callback) {
        insertSong(UserManager.getInstance().getSelfUser().userId, songInfo, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                playlist.addSong(songInfo);
                callback.onSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Deletes all of the user's rows, then empties the playlist. Playlist.clearSongs also stops
     * room music.
     */
    public void clearSongs(final ApiCallback callback) {
        deleteAllSongs(UserManager.getInstance().getSelfUser().userId, new ApiCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                playlist.clearSongs();
                callback.onSuccess(data);
            }
        });
    }

    public SongTable getCurrentSong() {
        return currentSong;
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getPlayState() {
        return playState;
    }

    public int getSongType() {
        return songType;
    }

    /**
     * Queries the device's external audio store, sorted by TITLE_KEY, and builds unsaved SongTable
     * entries that have a name, singer and path but no id or user id.
     */
    public void loadLocalSongs(Context context, ApiCallback<List<SongTable>> callback) {
        ArrayList<SongTable> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    try{
                        SongTable song = new SongTable();
                        String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
                        String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                        // Skips FLAC entries whose display name contains ".flac". A FLAC entry
                        // without that in its name is kept.
                        if ("audio/flac".equals(mime) && !TextUtils.isEmpty(displayName) && displayName.contains(".flac")) {
                            continue;
                        }
                        String author = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                        song.setName(displayName);
                        song.setSinger(author);
                        song.setPath(path);
                        // files of 10000 bytes or less are left out
                        if (size > 10000) {
                            result.add(song);
                        }
                    }catch (IllegalStateException e){
                        AppLogger.print("解析音乐文件崩溃");
                    }
                }
            }
        } catch (Exception e) {
            // the songs read so far are still delivered
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Called on the calling thread even when the query failed, with an empty or partial list.
        callback.onSuccess(result);
    }

    /**
     * Stores the clip index for the UI and plays the clip through the playlist without changing
     * its song order.
     */
    public void startAtmosphere(String path, String name, int index) {
        this.currentIndex = index;
        getPlaylist().playAtmosphereSong(path, name);
    }

    public void init() {
        playlist = new Playlist();
        SelectionToggle.addIfMissing(this);
        // Restores the song named in the room's music extra string, or null when that string is
        // empty or not valid JSON.
        currentSong = loadSavedSong();
        // queryRoomSongs answers synchronously, so the playlist already holds the saved songs when
        // init returns. The error branch falls back to an empty list.
        loadRoomSongs(new ApiCallback<List<SongTable>>() {
            @Override
            public void onError(ApiException e) {
                playlist.setSongs(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<SongTable> data) {
                playlist.setSongs(data);
            }
        });
    }

    /**
     * Only stops the ticker and resets the flags. It does not call the voice engine, and the
     * playlist keeps its songs and play order.
     */
    public void reset() {
        if (playlist != null) {
            playlist.stopProgress();
        }
        playState = STATE_IDLE;
        currentIndex = -1;
    }

    public void release() {
        SelectionToggle.removeIfPresent(this);
        reset();
    }

    /**
     * deleteSong runs on the calling thread and reports success directly. The playlist is updated
     * only if init has created it.
     */
    public void removeSong(final SongTable songInfo, final ApiCallback callback) {
        deleteSong(songInfo, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (playlist != null) {
                    playlist.removeSong(songInfo);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Keys missing from the JSON leave their fields unset; for example {"song_name":"x"} gives a
     * song with only a name. A parse failure at any point returns null rather than a partly filled
     * song.
     */
    public final SongTable loadSavedSong() {
        SongTable songInfo = null;
        if (!TextUtils.isEmpty(AudioRoomManager2.getInstance().getRoomInfoValue().getMusicExtern())) {
            try {
                JSONObject jsonObject = new JSONObject(AudioRoomManager2.getInstance().getRoomInfoValue().getMusicExtern());
                songInfo = new SongTable();
                if (jsonObject.has(KEY_MUSIC_ID)) {
                    songInfo.setId(jsonObject.getLong(KEY_MUSIC_ID));
                }
                if (jsonObject.has(KEY_SONG_NAME)) {
                    songInfo.setName(jsonObject.getString(KEY_SONG_NAME));
                }
                if (jsonObject.has(KEY_SINGER)) {
                    songInfo.setSinger(jsonObject.getString(KEY_SINGER));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return songInfo;
    }

    /**
     * Both branches set currentSong, playState and songType and post a SongPlayInfo. Only the room
     * owner also sends the song to the server.
     */
    public final void playRoomSong(SongTable songInfo) {
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            int currentRoomIdValue = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
            int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(KEY_MUSIC_ID, songInfo.getId());
                // The song's own name is not sent; the server receives a fixed title together with
                // the id and the singer.
                jsonObject.put(KEY_SONG_NAME, "音乐");
                jsonObject.put(KEY_SINGER, songInfo.getSinger());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result is ignored, so the local state below changes whether or not the request
            // succeeds.
            ApiClient2.music(currentRoomIdValue, roomType2, 0, jsonObject.toString(), new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(ApiException e) {
                }
            });
            currentSong = songInfo;
            playState = STATE_PLAYING;
            songType = TYPE_ROOM_SONG;
            EventBus.getDefault().post(new SongPlayInfo(getCurrentSong(), playState, songType));
            return;
        }
        currentSong = songInfo;
        playState = STATE_PLAYING;
        songType = TYPE_ROOM_SONG;
        EventBus.getDefault().post(new SongPlayInfo(getCurrentSong(), playState, songType));
    }

    /**
     * Stops the engine and clears currentSong before posting, so listeners receive a null song,
     * STATE_IDLE and the last songType. The progress ticker is not stopped here.
     */
    public void stopLocalMusic() {
        AppLogger.log(TAG, "playAtmosphere：停止本地音乐：stopLocalMusic");
        currentSong = null;
        playState = STATE_IDLE;
        AudioRoomManager2.getInstance().getVoiceEngineInstance().stopMusic();
        EventBus.getDefault().post(new SongPlayInfo(getCurrentSong(), playState, songType));
    }

    /**
     * Playlist.stop takes the stopPlayback(true) path, so for the room owner the server is also
     * told to stop.
     */
    public void stopAtmosphere() {
        currentIndex = -1;
        getPlaylist().stop();
    }

    /**
     * For the room owner, sends a stop request whose result is ignored. Both branches then stop
     * the engine locally.
     */
    public final void stopRoomMusic() {
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            ApiClient2.musicStop(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(ApiException e) {
                }
            });
            stopLocalMusic();
            return;
        }
        stopLocalMusic();
    }

    /**
     * The first tick arrives one second later. Handler.postDelayed does not replace earlier posts,
     * so calling this while a tick is pending starts a second chain.
     */
    public final void startProgressTicker() {
        handler.postDelayed(progressTicker, 1000L);
    }

    public final void stopProgressTicker() {
        handler.removeCallbacks(progressTicker);
    }

    public final void postSongListUpdate() {
        EventBus.getDefault().post(new SongListUpdateEvent());
    }

    /**
     * Runs the loop through launchWithResultCallback, which hands the returned list to callback.
     * Each row id returned by the insert becomes that song's id.
     */
    public final void insertSongs(final int userId, final List<SongTable> songInfoList, ApiCallback<Object> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<Object>() {
            @Override
            public Object invoke() {
                for (SongTable songInfo : songInfoList) {
                    songInfo.setUserId(userId);
                    songInfo.setId(NewDbManager.INSTANCE.getDbForever().song().insert(songInfo));
                }
                return songInfoList;
            }
        }, callback);
    }

    /**
     * Does one step of insertSongs on the calling thread. If the insert throws, the exception
     * reaches the caller and callback is not called.
     */
    public final void insertSong(int userId, SongTable songInfo, ApiCallback<Object> callback) {
        songInfo.setUserId(userId);
        songInfo.setId(NewDbManager.INSTANCE.getDbForever().song().insert(songInfo));
        callback.onSuccess(songInfo);
    }

    public final void deleteSong(SongTable songInfo, ApiCallback<Object> callback) {
        NewDbManager.INSTANCE.getDbForever().song().delete(songInfo);
        callback.onSuccess(songInfo);
    }

    /**
     * The delete returns no result, so the callback receives a new plain Object.
     */
    public final void deleteAllSongs(int userId, ApiCallback<Object> callback) {
        NewDbManager.INSTANCE.getDbForever().song().deleteByUserId(userId);
        callback.onSuccess(new Object());
    }

    /**
     * Passes the query result or error straight to callback.
     */
    public final void loadRoomSongs(final ApiCallback<List<SongTable>> callback) {
        queryRoomSongs(UserManager.getInstance().getSelfUser().userId, new ApiCallback<List<SongTable>>() {
            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(List<SongTable> data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Synchronous: callback runs before this method returns.
     */
    public final void queryRoomSongs(int userId, ApiCallback<List<SongTable>> callback) {
        callback.onSuccess(NewDbManager.INSTANCE.getDbForever().song().queryByUserId(userId));
    }

    /**
     * Calls togglePlayback, which replays the song or moves to the next one depending on songType
     * and play mode. Nothing is freed.
     */
    public void releasePlaylist() {
        if (playlist != null) {
            playlist.togglePlayback();
        }
    }

    /**
     * Copies a room play message into local state. A message without music_id is treated as a
     * local clip, and one with it as a saved room song. Nothing is started on the engine; only the
     * state changes and a SongPlayInfo is posted. Invalid JSON leaves the state unchanged, because
     * every assignment comes after parsing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMusicPlayMessage rCMusicPlayMessage) {
        if (!TextUtils.isEmpty(rCMusicPlayMessage.messageExtern)) {
            SongTable songTable = new SongTable();
            try {
                JSONObject jsonObject = new JSONObject(rCMusicPlayMessage.messageExtern);
                if (jsonObject.has(KEY_MUSIC_ID)) {
                    songTable.setId(jsonObject.getLong(KEY_MUSIC_ID));
                }
                if (jsonObject.has(KEY_SONG_NAME)) {
                    songTable.setName(jsonObject.getString(KEY_SONG_NAME));
                }
                if (jsonObject.has(KEY_SINGER)) {
                    songTable.setSinger(jsonObject.getString(KEY_SINGER));
                }
                currentSong = songTable;
                if (songTable.getId() == null) {
                    songType = TYPE_LOCAL_SONG;
                } else {
                    songType = TYPE_ROOM_SONG;
                }
                playState = STATE_PLAYING;
                EventBus.getDefault().post(new SongPlayInfo(getCurrentSong(), playState, songType));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * stop takes the server-notifying path, so for the room owner this also sends a stop request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopMusicEvent event) {
        if (playlist.playing) {
            playlist.stop();
        }
    }

    /**
     * A completed track is replayed or followed by the next one through togglePlayback, but only
     * while playing. Any event with completed false calls playNext, even when the playlist is not
     * playing, because playNext sets playing itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AudioMixingStateEvent event) {
        if (event.completed) {
            if (playlist.playing) {
                playlist.togglePlayback();
            }
        } else {
            playlist.playNext();
        }
    }

    /**
     * songs holds the list, and playOrder holds indices into songs in the order they play.
     * currentPos is a position in playOrder, and currentSongIndex is the songs index found there.
     * Every add, remove or reshuffle must keep the two in step; for example, with songs [A,B,C] in
     * order mode, playOrder is [0,1,2] and currentPos 1 means B.
     */
    public class Playlist {
        public List<SongTable> songs = new ArrayList<>();
        public int currentSongIndex = -1;
        public int currentPos;
        public int playMode;
        /**
         * The playlist's own playing flag. Play methods set it true, and pause, stop and
         * clearSongs set it false; it is never read from the engine.
         */
        public boolean playing;
        public List<Integer> playOrder = new ArrayList<>();

        /**
         * Resets the mode and position before rebuilding. buildPlayOrder therefore sees
         * currentSongIndex -1 and sets currentPos to 0, replacing the -1 set here.
         */
        public final void setSongs(List<SongTable> songInfoList) {
            List<SongTable> d = songInfoList;
            playMode = MusicPlayerManager.MODE_ORDER;
            currentSongIndex = -1;
            playing = false;
            currentPos = -1;
            songs.clear();
            songs.addAll(d);
            buildPlayOrder();
            MusicPlayerManager.this.postSongListUpdate();
        }

        /**
         * Returns 0 when there is no voice engine; getDuration does the same.
         */
        public long getPosition() {
            PlayerControl instance = AudioRoomManager2.getInstance().getVoiceEngineInstance();
            if (instance != null) {
                return instance.getMusicPosition();
            }
            return 0L;
        }

        public long getDuration() {
            PlayerControl instance = AudioRoomManager2.getInstance().getVoiceEngineInstance();
            if (instance != null) {
                return instance.getMusicDuration();
            }
            return 0L;
        }

        public List<SongTable> getSongs() {
            return songs;
        }

        public int getCurrentSongIndex() {
            return currentSongIndex;
        }

        public int getPlayMode() {
            return playMode;
        }

        /**
         * Returns 50 when there is no voice engine.
         */
        public int getVolume() {
            PlayerControl instance = AudioRoomManager2.getInstance().getVoiceEngineInstance();
            if (instance != null) {
                return instance.getMusicVolume();
            }
            return 50;
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * currentSongIndex is kept, and buildPlayOrder moves currentPos to wherever that song ends
         * up. Entering random mode reshuffles the whole order.
         */
        public void togglePlayMode() {
            if (playMode == MODE_ORDER) {
                playMode = MODE_RANDOM;
            } else if (playMode == MODE_RANDOM) {
                playMode = MODE_SINGLE_LOOP;
            } else {
                playMode = MODE_ORDER;
            }
            buildPlayOrder();
        }

        public void setVolume(int volume) {
            PlayerControl instance = AudioRoomManager2.getInstance().getVoiceEngineInstance();
            if (instance != null) {
                instance.setMusicVolume(volume, true);
            }
        }

        public void playSelected(SongTable songInfo) {
            // indexOf matches with equals, so a song not in the list gives -1 and the call is
            // ignored.
            int index = songs.indexOf(songInfo);
            if (songs.size() == 0 || index < 0 || index > songs.size() - 1) {
                return;
            }
            if (!this.playing) {
                this.playing = true;
            }
            this.currentSongIndex = index;
            int newPosition = this.playOrder.indexOf(this.currentSongIndex);
            // Falls back to position 0 when playOrder lacks the index.
            if (newPosition == -1) {
                newPosition = 0;
            }
            // in random mode the chosen song is moved right after the current position
            if (this.playMode == 1) {
                // Example with currentPos 2: a chosen song at position 5 is removed and inserted
                // at 3, and currentPos becomes 3. A chosen song at position 1 is removed, which
                // shifts later songs down, so currentPos becomes 2 and it is inserted there. When
                // the two positions are equal, nothing moves.
                int i = this.currentPos + 1;
                this.currentPos = i;
                if (i < newPosition) {
                    this.playOrder.remove(newPosition);
                    this.playOrder.add(this.currentPos, Integer.valueOf(this.currentSongIndex));
                } else if (i > newPosition) {
                    this.playOrder.remove(newPosition);
                    this.currentPos--;
                    this.playOrder.add(this.currentPos, Integer.valueOf(this.currentSongIndex));
                }
            } else {
                this.currentPos = newPosition;
            }
            playCurrent();
        }

        /**
         * Wraps to the start; for example, with 3 entries currentPos 2 becomes 0. Single-loop mode
         * still advances here. After setSongs currentPos is 0, so the first playNext plays
         * position 1.
         */
        public void playNext() {
            if (songs.size() == 0) {
                return;
            }
            if (!playing) {
                playing = true;
            }
            currentPos = currentPos + 1;
            if (currentPos >= playOrder.size()) {
                currentPos = 0;
            }
            currentSongIndex = playOrder.get(currentPos);
            playCurrent();
        }

        /**
         * Wraps from position 0 to the last entry of playOrder.
         */
        public void playPrevious() {
            if (songs.size() == 0) {
                return;
            }
            if (!playing) {
                playing = true;
            }
            currentPos--;
            if (currentPos < 0) {
                currentPos = playOrder.size() - 1;
            }
            currentSongIndex = playOrder.get(currentPos);
            playCurrent();
        }

        /**
         * Does nothing when currentSongIndex is outside songs. Otherwise it plays the song's file,
         * starts the progress ticker and publishes the song through playRoomSong.
         */
        public final void playCurrent() {
            List<SongTable> songList = this.songs;
            if (songList != null) {
                int songIndex = this.currentSongIndex;
                if (songIndex >= 0 && songIndex < songList.size()) {
                    MusicPlayerManager.this.playState = STATE_PLAYING;
                    AudioRoomManager2.getInstance().getVoiceEngineInstance().playMusic(this.songs.get(this.currentSongIndex).getPath());
                    MusicPlayerManager.this.startProgressTicker();
                    MusicPlayerManager.this.playRoomSong(this.songs.get(this.currentSongIndex));
                }
            }
        }

        /**
         * Plays a clip that is not in songs, so the playlist indices stay unchanged. Unlike
         * playRoomSong, this tells the server for every user, not only the room owner, and it
         * sends only the clip name with no music id.
         */
        public final void playAtmosphereSong(String path, String name) {
            AppLogger.log(TAG, "playAtmosphere：用户操作：播放氛围");
            playing = true;
            AudioRoomManager2.getInstance().getVoiceEngineInstance().playMusic(path);
            int currentRoomIdValue = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
            int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(KEY_SONG_NAME, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient2.music(currentRoomIdValue, roomType2, 0, jsonObject.toString(), new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(ApiException e) {
                }
            });
            SongTable songTable = new SongTable();
            songTable.setName(name);
            songTable.setPath(path);
            playState = STATE_PLAYING;
            currentSong = songTable;
            EventBus eventDispatcher = EventBus.getDefault();
            int currentPlayState = playState;
            songType = TYPE_LOCAL_SONG;
            // No ticker is started; it would stop on its first run anyway, because songType is now
            // TYPE_LOCAL_SONG.
            eventDispatcher.post(new SongPlayInfo(songTable, currentPlayState, TYPE_LOCAL_SONG));
        }

        /**
         * Always takes the path that also notifies the server.
         */
        public void stop() {
            stopPlayback(true);
        }

        public void pausePlayback() {
            AppLogger.log(TAG, "playAtmosphere：暂停");
            // Returns early when not playing or when the list is empty. An atmosphere clip played
            // over an empty list therefore cannot be paused here.
            if (!playing || songs.size() == 0) {
                return;
            }
            AudioRoomManager2.getInstance().getVoiceEngineInstance().pauseMusic();
            MusicPlayerManager.this.stopProgressTicker();
            playing = false;
            playState = STATE_PAUSED;
            EventBus.getDefault().post(new SongPlayInfo(getCurrentSong(), playState, songType));
        }

        public void resumePlayback() {
            // Does nothing while a room song is already marked as playing, or when the list is
            // empty.
            if ((songType == TYPE_ROOM_SONG && playing) || songs.size() == 0) {
                return;
            }
            if (currentPos == -1) {
                currentPos = 0;
            }
            playing = true;
            // A paused room song, whose engine is stopped and whose state is STATE_PAUSED, resumes
            // where it stopped. An idle room song, an atmosphere clip or a running engine all
            // restart the song at playOrder[currentPos] from its beginning.
            if (!AudioRoomManager2.getInstance().getVoiceEngineInstance().isMusicPlaying() && MusicPlayerManager.this.songType == TYPE_ROOM_SONG) {
                if (playState == STATE_IDLE) {
                    try {
                        currentSongIndex = playOrder.get(currentPos);
                        playCurrent();
                    } catch (IndexOutOfBoundsException e) {
                        // nothing to play
                    }
                } else {
                    playState = STATE_PLAYING;
                    AudioRoomManager2.getInstance().getVoiceEngineInstance().resumeMusic();
                    MusicPlayerManager.this.startProgressTicker();
                    SongPlayInfo songPlayInfo = new SongPlayInfo(getCurrentSong(), playState, songType);
                    // songType is already TYPE_ROOM_SONG in this branch, so building the info
                    // before this line changes nothing.
                    songType = TYPE_ROOM_SONG;
                    EventBus.getDefault().post(songPlayInfo);
                }
            } else {
                try {
                    currentSongIndex = playOrder.get(currentPos);
                    playCurrent();
                } catch (IndexOutOfBoundsException e) {
                    // nothing to play
                }
            }
        }

        /**
         * Ignored when there is no voice engine.
         */
        public void seekTo(long position) {
            PlayerControl instance = AudioRoomManager2.getInstance().getVoiceEngineInstance();
            if (instance != null) {
                instance.seekTo(position);
            }
        }

        public final void removeSong(SongTable songInfo) {
            SongTable d = songInfo;
            int removedIndex = songs.indexOf(d);
            // Removing the only song goes through clearSongs, which also stops room music, instead
            // of the index bookkeeping below.
            if (removedIndex >= 0 && songs.size() == 1) {
                clearSongs();
                return;
            }
            songs.remove(d);
            int removedPos = playOrder.indexOf(removedIndex);
            // Removes by value, not by position: the boxed Integer picks List.remove(Object). With
            // songs [A,B,C,D] and playOrder [2,0,3,1], removing B (removedIndex = 1) gives [2,0,3], and the
            // shift below turns it into [1,0,2].
            playOrder.remove(Integer.valueOf(removedIndex));
            // indices after the removed song shift down by one
            for (int i3 = 0; i3 < playOrder.size(); i3++) {
                if (playOrder.get(i3) > removedIndex) {
                    playOrder.set(i3, playOrder.get(i3) - 1);
                }
            }
            // Keeps currentPos on the same entry when something at or before it was removed,
            // wrapping to the last position when it drops below 0. For example, with currentPos 2
            // and the removed entry at 0, currentPos becomes 1.
            if (removedPos <= currentPos) {
                currentPos--;
                if (currentPos < 0) {
                    currentPos = playOrder.size() - 1;
                }
            }
            // If the current song was removed, currentPos now sits one before the song that
            // followed it. With playOrder [0,1,2] and B playing at position 1, removing B gives
            // [0,1] with currentPos 0, and playNext then plays C at position 1.
            if (currentSongIndex == removedIndex) {
                if (AudioRoomManager2.getInstance().getVoiceEngineInstance().isMusicPlaying()) {
                    AudioRoomManager2.getInstance().getVoiceEngineInstance().stopMusic();
                }
                playNext();
            } else if (currentSongIndex > removedIndex) {
                currentSongIndex--;
            }
            MusicPlayerManager.this.postSongListUpdate();
        }

        /**
         * playOrder, currentSongIndex and currentPos are reset only while playing; otherwise they
         * keep their values.
         */
        public final void clearSongs() {
            songs.clear();
            if (playing) {
                playing = false;
                if (AudioRoomManager2.getInstance().getVoiceEngineInstance().isMusicPlaying()) {
                    AudioRoomManager2.getInstance().getVoiceEngineInstance().stopMusic();
                    MusicPlayerManager.this.stopProgressTicker();
                }
                currentSongIndex = -1;
                playOrder.clear();
                currentPos = -1;
            }
            // Runs even when nothing was playing, so currentSong is cleared, an idle SongPlayInfo
            // is posted and, for the room owner, the server is told to stop.
            MusicPlayerManager.this.stopRoomMusic();
            MusicPlayerManager.this.postSongListUpdate();
        }

        /**
         * Called when a track finishes. A local clip always restarts, so atmosphere clips loop. A
         * room song is replayed in single-loop mode and otherwise moves to the next song in
         * playOrder.
         */
        public final void togglePlayback() {
            if (MusicPlayerManager.this.songType == TYPE_ROOM_SONG) {
                int i = playMode;
                // single loop replays the current song
                if (i == 2) {
                    AudioRoomManager2.getInstance().getVoiceEngineInstance().restartMusic();
                } else {
                    playNext();
                }
            } else if (MusicPlayerManager.this.songType == TYPE_LOCAL_SONG) {
                AudioRoomManager2.getInstance().getVoiceEngineInstance().restartMusic();
            }
        }

        /**
         * Both paths set playing to false and end in stopLocalMusic. With true, stopRoomMusic also
         * sends the server stop for the room owner first.
         */
        public void stopPlayback(boolean isRequestServer) {
            AppLogger.log(TAG, "playAtmosphere：停止播放：isRequestServer:" + isRequestServer);
            if (isRequestServer) {
                playing = false;
                MusicPlayerManager.this.stopRoomMusic();
            } else {
                playing = false;
                MusicPlayerManager.this.stopLocalMusic();
            }
        }

        /**
         * Fills playOrder with 0 to n-1. In random mode it draws a random remaining index at each
         * step, so 3 songs might give [2,0,1]. currentPos then points at the current song's new
         * position, or at 0 when no song is selected. An empty list clears playOrder and leaves
         * currentPos unchanged.
         */
        public final void buildPlayOrder() {
            this.playOrder.clear();
            List<SongTable> list = this.songs;
            if (list == null || list.size() == 0) {
                return;
            }
            List<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < this.songs.size(); i++) {
                arrayList.add(Integer.valueOf(i));
            }
            if (this.playMode == MusicPlayerManager.MODE_RANDOM) {
                Random random = new Random();
                while (arrayList.size() > 0) {
                    this.playOrder.add(arrayList.remove(random.nextInt(arrayList.size())));
                }
            } else {
                this.playOrder.addAll(arrayList);
            }
            int i = this.currentSongIndex;
            if (i >= 0) {
                this.currentPos = this.playOrder.indexOf(i);
            } else {
                this.currentPos = 0;
            }
        }

        /**
         * The new song's index is songs.size() - 1. In random mode, nextInt places it at a random
         * position from 0 to size - 1 but never at the very end. currentPos moves up when the
         * insert is at or before it, so it keeps pointing at the same song: with playOrder [1,0]
         * and currentPos 1, inserting index 2 at 0 gives [2,1,0] and currentPos 2.
         */
        public final void addSong(SongTable songInfo) {
            songs.add(songInfo);
            Random random = new Random();
            if (playMode == MusicPlayerManager.MODE_RANDOM && playOrder.size() > 0) {
                int index = random.nextInt(playOrder.size());
                playOrder.add(index, songs.size() - 1);
                if (index <= currentPos) {
                    currentPos = currentPos + 1;
                }
            } else {
                playOrder.add(songs.size() - 1);
            }
            MusicPlayerManager.this.postSongListUpdate();
        }

        /**
         * Works like addSong for each song, but in random mode an empty playOrder takes the first
         * song at position 0. Only one SongListUpdateEvent is posted, after the whole batch.
         */
        public final void addSongs(List<SongTable> songInfoList) {
            List<SongTable> list = songInfoList;
            Iterator<SongTable> it = list.iterator();
            while (it.hasNext()) {
                this.songs.add(it.next());
                Random random = new Random();
                if (this.playMode == MusicPlayerManager.MODE_RANDOM) {
                    int newIndex = this.playOrder.size() > 0 ? random.nextInt(this.playOrder.size()) : 0;
                    this.playOrder.add(newIndex, this.songs.size() - 1);
                    if (newIndex <= this.currentPos) {
                        this.currentPos++;
                    }
                } else {
                    this.playOrder.add(this.songs.size() - 1);
                }
            }
            MusicPlayerManager.this.postSongListUpdate();
        }

        /**
         * Cancels pending progress ticks only; the engine keeps playing.
         */
        public final void stopProgress() {
            MusicPlayerManager.this.stopProgressTicker();
        }
    }
}

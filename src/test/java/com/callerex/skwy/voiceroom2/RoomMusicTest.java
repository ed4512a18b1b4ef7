/*
 * The room owner's music flow is tested with a fake MediaStore provider that lists the song files
 * in the static SONGS list. setUp writes two zero-filled song files into the app cache, registers
 * the provider and grants the audio read permissions, all before any screen opens. The test then
 * opens the room's PlayListDialog, adds both songs through LocalMusicActivity, reads the room's
 * song list back through MusicPlayerManager and steps the main looper clock to see playback pass
 * from the first song to the second.
 */
package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.SongTable;
import com.callerex.skwy.voiceroom.activity.LocalMusicActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import localbackend.BackendServer;
import unnamed.ApiCallback;
import unnamed.MusicPlayerManager;
import unnamed.PlayListDialog;

/**
 * The room owner opens the room's music from the function menu, adds two songs from the phone's music to the room's
 * song list and plays them in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomMusicTest {
    /**
     * A fresh backend for every test, stopped in tearDown after the room is left.
     */
    private BackendServer server;
    /** The phone's songs: 2 and 3 seconds long at the player's 128 kbit/s. */
    private static final List<File> SONGS = new ArrayList<>();

    /** The phone's media store with one song on it. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor songs = new MatrixCursor(new String[] {MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE});
            for (File song : SONGS) {
                // Values follow the column order: MIME type, file name, artist, absolute path and
                // size in bytes; the artist "Audrey" makes up each row's "name - Audrey" label.
                songs.addRow(new Object[] {"audio/mpeg", song.getName(), "Audrey", song.getAbsolutePath(), song.length()});
            }
            return songs;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        // SONGS is static and keeps its files between tests, so it is emptied before being filled
        // again.
        SONGS.clear();
        for (String name : new String[] {"Moon River.mp3", "Blue Moon.mp3"}) {
            File song = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // The size is 16,000 bytes times (index + 2): 32,000 bytes for the first song and
            // 48,000 for the second, which at 128 kbit/s (16,000 bytes a second) gives 2 and 3
            // seconds.
            Files.write(song.toPath(), new byte[16_000 * (SONGS.size() + 2)]);
            SONGS.add(song);
        }
        // Registered under MediaStore.AUTHORITY, so media queries from the app reach Media.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media());
        // Grants both the newer audio permission and the older storage permission, so the song
        // list loads under either rule.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        InRoom.leave();
        server.stop();
    }

    /** Whether the play list's row of the song shows it playing. */
    private static boolean playing(PlayListDialog playList, File song) {
        View anim = InRoom.rowWith(playList.getWindow().getDecorView(), song.getName() + " - Audrey", R.id.id_anim_play);
        return anim != null && anim.getVisibility() == View.VISIBLE;
    }

    @Test
    public void ownerAddsTwoLocalSongsAndPlaysThemInTurn() throws Exception {
        new InRoom(server);
        RoomActivity screen = InRoom.started(RoomActivity.class);
        InRoom.funcItem(screen, screen.getString(R.string.skwy_room_func_music)).performClick();
        // The music item opens the play list asynchronously, so the test waits until the latest
        // dialog is a PlayListDialog.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PlayListDialog));
        PlayListDialog playList = (PlayListDialog) ShadowDialog.getLatestDialog();

        // The play list's add button opens the phone's songs; each row's "Add" puts one in the room's list.
        playList.findViewById(R.id.iv_add).performClick();
        LocalMusicActivity music = InRoom.started(LocalMusicActivity.class);
        for (File song : SONGS) {
            String row = song.getName() + " - Audrey";
            assertTrue(SignedIn.idleUntil(() -> InRoom.rowWith(music.getWindow().getDecorView(), row, R.id.tv_add_music) != null));
            TextView add = (TextView) InRoom.rowWith(music.getWindow().getDecorView(), row, R.id.tv_add_music);
            assertEquals("Add", add.getText().toString());
            add.performClick();
            // The button's text changes from "Add" to "Added" only when the add has finished.
            assertTrue(SignedIn.idleUntil(() -> "Added".contentEquals(add.getText())));
        }
        // The room's song list holds both.
        AtomicReference<List<SongTable>> saved = new AtomicReference<>();
        // Loads the room's songs asynchronously; onError does nothing, so a failed load leaves
        // saved null and the wait below times out.
        MusicPlayerManager.getInstance().loadRoomSongs(new ApiCallback<List<SongTable>>() {
            @Override
            public void onSuccess(List<SongTable> songs) {
                saved.set(songs);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
        assertTrue(SignedIn.idleUntil(() -> saved.get() != null && saved.get().size() == 2));
        // Songs come back in the order they were added, so index 1 is "Blue Moon.mp3".
        assertEquals(SONGS.get(1).getAbsolutePath(), saved.get().get(1).getPath());

        // Back in the play list, play starts the first song; the second plays once the first has played its 2 seconds.
        music.finish();
        playList.findViewById(R.id.iv_play).performClick();
        assertTrue(SignedIn.idleUntil(() -> playing(playList, SONGS.get(0))));
        // After 1,900 ms the 2-second first song must still be playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(playing(playList, SONGS.get(0)));
        // 200 ms more takes the clock to 2,100 ms, past the first song's end, so playback should
        // move to the second song.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(SignedIn.idleUntil(() -> playing(playList, SONGS.get(1))));
        assertFalse(playing(playList, SONGS.get(0)));
    }
}

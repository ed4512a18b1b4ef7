package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.SongTable;
import com.callerex.skwy.voiceroom.activity.LocalMusicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import localbackend.BackendServer;
import unnamed.ApiCallback;
import unnamed.MusicPlayerManager;

/** C8: the room owner adds a song from the phone's music to the room's song list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomMusicTest {
    private BackendServer server;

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
            songs.addRow(new Object[] {"audio/mpeg", "Moon River.mp3", "Audrey", "/sdcard/Music/Moon River.mp3", 3_000_000L});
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
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        InRoom.leave();
        server.stop();
    }

    @Test
    public void ownerAddsLocalSongToRoomList() throws Exception {
        new InRoom(server);
        LocalMusicActivity music = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();
        assertTrue(SignedIn.idleUntil(() -> music.findViewById(R.id.tv_add_music) != null));
        TextView add = music.findViewById(R.id.tv_add_music);
        assertEquals("Add", add.getText().toString());

        add.performClick();
        assertTrue(SignedIn.idleUntil(() -> "Added".contentEquals(((TextView) music.findViewById(R.id.tv_add_music)).getText())));
        AtomicReference<List<SongTable>> saved = new AtomicReference<>();
        MusicPlayerManager.getInstance().loadRoomSongs(new ApiCallback<List<SongTable>>() {
            @Override
            public void onSuccess(List<SongTable> songs) {
                saved.set(songs);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
        assertTrue(SignedIn.idleUntil(() -> saved.get() != null));
        assertEquals(1, saved.get().size());
        assertEquals("/sdcard/Music/Moon River.mp3", saved.get().get(0).getPath());
    }
}

package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.game.GameView;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;

/** C9: the room's game starts with a game login code made for the signed-in user; the owner ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomGameTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        InRoom.leave();
        server.stop();
    }

    private JsonElement roomGame(InRoom room) throws Exception {
        return room.asOwner("voice_info/" + room.roomId).dataInfo.getAsJsonObject().get("roomGame");
    }

    @Test
    public void roomGameStartsWithOwnLoginCodeAndOwnerEndsIt() throws Exception {
        server.addGame(7, "Draw and guess", "");
        InRoom room = new InRoom(server);
        assertEquals(0, room.asOwner("voice_update_game", "room_game", "7").code);
        assertFalse(roomGame(room).isJsonNull());

        // The game view of the room (GameWebSlice's) starts the game: the Sud host (a stand-in) gets a login code.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GameView game = new GameView(activity);
        game.startGame(7, String.valueOf(room.roomId), activity);
        assertTrue(SignedIn.idleUntil(() -> game.sudWrapper.loginCode != null));
        assertEquals(Integer.valueOf(room.owner.userId), server.gameCodeUser(game.sudWrapper.loginCode));

        game.finishRoomGame();
        assertTrue(SignedIn.idleUntil(() -> {
            try {
                return roomGame(room).isJsonNull();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}

/*
 * One test registers game 7 on a local backend, signs in, creates a game room owned by another
 * account and joins it through AppRouter. It then waits for the room screen's GameView to hold a
 * SudGameHost and checks the host's game id, room id, user id and login code against the backend.
 * It also checks that the game's view is attached and that the exit and hide buttons are not
 * shown.
 */
package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.game.GameView;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.SudGameHost;
import localbackend.BackendServer;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;

/** Entering a game room, the room's game view has the game host load the room's game for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomGameTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh backend for every test, stopped in tearDown after the room is left.
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        InRoom.leave();
        server.stop();
    }

    @Test
    public void gameRoomStartsItsGameInTheGameHost() throws Exception {
        // Registers game id 7, which the room's tag 1007 and the mgId check below refer to.
        server.addGame(7, "Draw and guess", "");
        User me = SignedIn.signIn(server, "+8613800000001", "Me");
        // Another user's game room (type 10) with the game's tag (1000 + game id).
        String owner = SignedIn.account(server, "+8613800000009", "Owner");
        int roomId = SignedIn.post(server, "voice_add", owner, InRoom.JSON, "room_attr", "{\"1\":\"Game room\",\"2\":10}", "tags", "1007")
                .dataInfo.getAsJsonObject().get("roomId").getAsInt();

        // joinRoom is given a bare Activity as its context, and the room type 10 matches the
        // "2":10 attribute in room_attr.
        AppRouter.joinRoom(Robolectric.buildActivity(Activity.class).setup().get(), roomId, 10, "");
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().isRoomJoined()));
        RoomActivity screen = InRoom.started(RoomActivity.class);
        // A one-element array, so the lambda below can keep the GameView it finds.
        GameView[] game = new GameView[1];
        // The && short-circuits, so gameApp is read only once a GameView exists; the wait covers
        // both the view being added and the game being loaded.
        assertTrue(SignedIn.idleUntil(() -> (game[0] = find(screen.getWindow().getDecorView())) != null
                && game[0].sudWrapper.gameApp != null));

        SudGameHost loaded = game[0].sudWrapper.gameApp;
        assertEquals(7, loaded.mgId);
        assertEquals(String.valueOf(roomId), loaded.roomId);
        assertEquals(String.valueOf(me.userId), loaded.userId);
        // The backend maps the login code it issued to a user id, which must be the signed-in
        // user's; Integer.valueOf matches the boxed result.
        assertEquals(Integer.valueOf(me.userId), server.gameCodeUser(loaded.code));
        // A non-null parent shows that the game's own view was added to the layout.
        assertNotNull(loaded.getGameView().getParent());
        // The room hides the game view's toolbar, and its exit and hide buttons with it.
        assertTrue(game[0].isShown());
        assertFalse(game[0].findViewById(R.id.btn_exit).isShown());
        assertFalse(game[0].findViewById(R.id.btn_hide).isShown());
    }

    private static GameView find(View view) {
        // A depth-first search that returns the first GameView in child order, or null if there is
        // none.
        if (view instanceof GameView) return (GameView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GameView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}

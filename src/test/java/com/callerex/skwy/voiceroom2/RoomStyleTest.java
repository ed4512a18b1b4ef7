package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.activity.RoomBgSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;
import unnamed.AttrManager;
import unnamed.RoomBgFragment;

/** C7: the room owner picks another room background from the room's function menu; the open room shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomStyleTest {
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

    @Test
    public void ownerPicksRoomBackground() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = InRoom.started(RoomActivity.class);
        // The background list is a static resource the app stores at sign-in.
        assertTrue(SignedIn.idleUntil(() -> AttrManager.getInstance().queryBackground() != null));
        assertTrue(SignedIn.idleUntil(() -> screen.items.stream().anyMatch(RoomBgFragment.class::isInstance)));
        RoomBgFragment background = (RoomBgFragment) screen.items.stream().filter(RoomBgFragment.class::isInstance).findFirst().get();

        InRoom.funcItem(screen, screen.getString(R.string.skwy_room_func_background)).performClick();
        RoomBgSelectActivity select = InRoom.started(RoomBgSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The list: the default background (selected), the upload tile, then the others.
        assertTrue(SignedIn.idleUntil(() -> list.getChildCount() >= 3));
        list.getChildAt(2).findViewById(R.id.iv_pic).performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SignedIn.idleUntil(select::isFinishing));
        assertEquals("room_bg/2.png", room.asOwner("voice_info/" + room.roomId).dataInfo.getAsJsonObject().get("roomBackground").getAsString());
        assertTrue(SignedIn.idleUntil(() -> "room_bg/2.png".equals(background.currentUrl)));
    }
}

package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.voiceroom.slice.RoomSkyRedListSlice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.RedPacketDetailDialog;
import unnamed.RedPacketListManager;

/** A red packet another user puts in the room shows in the room's list; the signed-in user opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RedPacketTest {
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

    /** Bob joins and puts a red packet of coins in parts (open at once) in the room; returns its list item once ready. */
    private RoomSkyRedListSlice.RedPacketItem redPacketFromBob(InRoom room, long coins, int parts) throws Exception {
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        assertEquals(0, room.join(bob));
        server.setBalance(bob.user.userId, 100, 1000);
        String redId = server.addRedPacket(room.roomId, bob.user.userId, coins, parts, 0);
        assertTrue(SignedIn.idleUntil(() -> RedPacketListManager.getInstance().findRedItem(redId) != null));
        RoomSkyRedListSlice.RedPacketItem item = RedPacketListManager.getInstance().findRedItem(redId);
        assertTrue(SignedIn.idleUntil(() -> item.status == RoomSkyRedListSlice.STATE_READY));
        return item;
    }

    /** The detail dialog as the red packet strip opens it on a tap, then its open button tapped. */
    private static RedPacketDetailDialog open(RoomSkyRedListSlice.RedPacketItem item) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketDetailDialog dialog = new RedPacketDetailDialog(activity, item);
        dialog.show();
        dialog.findViewById(R.id.iv_open).performClick();
        return dialog;
    }

    @Test
    public void openingRedPacketInRoomGivesCoinsOnce() throws Exception {
        InRoom room = new InRoom(server);
        RoomSkyRedListSlice.RedPacketItem item = redPacketFromBob(room, 300, 2);

        RedPacketDetailDialog dialog = open(item);
        assertTrue(SignedIn.idleUntil(() -> item.status == RoomSkyRedListSlice.STATE_DONE));
        assertEquals("Gold 150", ((TextView) dialog.findViewById(R.id.tv_result_tile)).getText().toString());
        assertTrue(String.valueOf(room.asOwner("goods_balance").dataInfo).contains("150"));
        dialog.dismiss();

        // Opened a second time: told it is already taken, and it leaves the room's list.
        open(item);
        assertTrue(SignedIn.idleUntil(() -> RedPacketListManager.getInstance().findRedItem(item.redInfo.redId) == null));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skwy_red_package_already_get_desc),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPacketAllTakenShowsTooLate() throws Exception {
        InRoom room = new InRoom(server);
        RoomSkyRedListSlice.RedPacketItem item = redPacketFromBob(room, 100, 1);
        InRoom.Other carol = room.user("+8613800000003", "Carol");
        assertEquals(0, SignedIn.post(server, "red_open_v2", carol.token, InRoom.JSON, "red_id", item.redInfo.redId).code);

        RedPacketDetailDialog late = open(item);
        assertTrue(SignedIn.idleUntil(() -> item.status == RoomSkyRedListSlice.STATE_LATE));
        assertEquals("来晚啦", ((TextView) late.findViewById(R.id.tv_result_tile)).getText().toString());
    }
}

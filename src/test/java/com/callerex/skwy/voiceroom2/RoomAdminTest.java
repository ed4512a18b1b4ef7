package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.voiceroom.activity.HostListActivity;
import com.callerex.skwy.voiceroom.activity.RoomAdminActivity;
import com.callerex.skwy.voiceroom.activity.RoomAdminAddActivity;
import com.callerex.skwy.voiceroom.activity.RoomBlackListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.viewpager.widget.ViewPager;
import localbackend.BackendServer;
import unnamed.RoomPermissionManager;

/** C6: the owner of a room makes a room user an admin and removes them; kicked users and the room black list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomAdminTest {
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

    private String adminsAtBackend(InRoom room) throws Exception {
        return String.valueOf(room.asOwner("voice_user_admin_list/" + room.roomId).dataInfo);
    }

    @Test
    public void ownerMakesRoomUserAdminThenRemovesThem() throws Exception {
        InRoom room = new InRoom(server);
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        assertEquals(0, room.join(bob));

        // The add screen lists the room's users; Bob's row button makes him an admin.
        RoomAdminAddActivity add = Robolectric.buildActivity(RoomAdminAddActivity.class).setup().get();
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(add.getWindow().getDecorView(), "Bob", R.id.fl_set_manager) != null));
        InRoom.inRowWith(add.getWindow().getDecorView(), "Bob", R.id.fl_set_manager).performClick();
        assertTrue(SignedIn.idleUntil(() -> RoomPermissionManager.getInstance().isAdmin(bob.user.userId)));
        assertTrue(adminsAtBackend(room).contains("\"Bob\""));

        // The admin list shows him; "remove" and confirm take it back.
        RoomAdminActivity admins = Robolectric.buildActivity(RoomAdminActivity.class).setup().get();
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(admins.getWindow().getDecorView(), "Bob", R.id.tv_manager_state) != null));
        InRoom.inRowWith(admins.getWindow().getDecorView(), "Bob", R.id.tv_manager_state).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SignedIn.idleUntil(() -> !RoomPermissionManager.getInstance().isAdmin(bob.user.userId)));
        assertEquals("[]", adminsAtBackend(room));
        // Opened again, the admin list is empty (the open screen keeps the row: see the report).
        RoomAdminActivity again = Robolectric.buildActivity(RoomAdminActivity.class).setup().get();
        SignedIn.idle();
        assertFalse(ScreenPrinter.print(again).contains("\"Bob\""));
    }

    @Test
    public void kickedUserIsOnRoomBlackListUntilLetBackIn() throws Exception {
        InRoom room = new InRoom(server);
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        assertEquals(0, room.join(bob));
        assertEquals(0, room.asOwner("voice_kick", "room_id", String.valueOf(room.roomId), "user_id",
                String.valueOf(bob.user.userId), "expire_time", "0").code);
        assertEquals(40010, room.join(bob));

        RoomBlackListActivity list = Robolectric.buildActivity(RoomBlackListActivity.class).setup().get();
        ViewPager pager = list.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        View page = list.views.get(1);
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(page, "Bob", R.id.tv_remove) != null));
        InRoom.inRowWith(page, "Bob", R.id.tv_remove).performClick();
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(page, "Bob", R.id.tv_remove) == null));
        assertEquals(0, room.join(bob));
    }

    @Test
    public void ownerRemovesRoomHost() throws Exception {
        InRoom room = new InRoom(server);
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        assertEquals(0, room.asOwner("voice_commission_add", "room_id", String.valueOf(room.roomId), "room_type", "1",
                "user_id", String.valueOf(bob.user.userId)).code);

        HostListActivity hosts = Robolectric.buildActivity(HostListActivity.class).setup().get();
        View root = hosts.getWindow().getDecorView();
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(root, "Bob", R.id.tvRemove) != null));
        InRoom.inRowWith(root, "Bob", R.id.tvRemove).performClick();
        hosts.findViewById(R.id.toolBarMenu).performClick();
        assertTrue(SignedIn.idleUntil(() -> {
            try {
                return "[]".equals(String.valueOf(room.asOwner("voice_commission_list", "room_id", String.valueOf(room.roomId)).dataInfo));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}

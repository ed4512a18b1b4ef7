/*
 * These Robolectric tests check the owner's room management tools against a local BackendServer,
 * which each test starts fresh and stops afterwards. Each test builds a room through InRoom, taps
 * through the room menu, the admin pages, the black list or the host list, and waits with
 * SignedIn.idleUntil for the asynchronous results. The client state in RoomPermissionManager and
 * the backend lists, fetched as the owner, are checked side by side.
 */
package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.voiceroom.activity.HostListActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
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
import org.robolectric.shadows.ShadowToast;

import androidx.viewpager.widget.ViewPager;
import localbackend.BackendServer;
import unnamed.RoomPermissionManager;

/** The owner of a room makes a room user an admin and removes them; kicked users and the room black lists. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomAdminTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so admins, kicks and hosts set by one test never reach the
        // next.
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // InRoom.leave() runs while the server is still up; with the two lines swapped, leaving
        // would talk to a stopped backend.
        InRoom.leave();
        server.stop();
    }

    /**
     * Fetches voice_user_admin_list for the room as the owner and returns its dataInfo as text;
     * callers test for a name in quotes, such as "\"Erin\"", so that only a whole JSON string
     * value matches.
     */
    private String adminsAtBackend(InRoom room) throws Exception {
        return String.valueOf(room.asOwner("voice_user_admin_list/" + room.roomId).dataInfo);
    }

    @Test
    public void ownerAddsAdminsUpToTheLimitFromTheRoomMenuAndRemovesOne() throws Exception {
        InRoom room = new InRoom(server);
        // Four users, one more than the admin limit of three, so the last one can be refused.
        String[] names = {"Bob", "Carol", "Dave", "Erin"};
        InRoom.Other[] users = new InRoom.Other[names.length];
        for (int i = 0; i < names.length; i++) {
            // Phone numbers end in i + 2, so Bob gets +8613800000002 and Erin +8613800000005; each
            // join must return code 0.
            users[i] = room.user("+861380000000" + (i + 2), names[i]);
            assertEquals(0, room.join(users[i]));
        }
        // The info bar's more button opens the room menu; its manager item opens the admin list (limit 3).
        RoomActivity screen = InRoom.started(RoomActivity.class);
        screen.findViewById(R.id.id_iv_more).performClick();
        // The menu fills in asynchronously, and menuItem(screen) stays null until the manager item
        // is visible.
        assertTrue(SignedIn.idleUntil(() -> menuItem(screen) != null));
        menuItem(screen).performClick();
        RoomAdminActivity admins = InRoom.started(RoomAdminActivity.class);

        // Its add button opens the room's users; each row's button makes one an admin, up to the limit.
        admins.findViewById(R.id.toolBarMenu).performClick();
        RoomAdminAddActivity add = InRoom.started(RoomAdminAddActivity.class);
        View addRoot = add.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            // Copied into loop locals because the lambdas below can only capture effectively final
            // values, not i.
            int userId = users[i].user.userId;
            String name = names[i];
            assertTrue(SignedIn.idleUntil(() -> InRoom.rowWith(addRoot, name, R.id.fl_set_manager) != null));
            InRoom.rowWith(addRoot, name, R.id.fl_set_manager).performClick();
            // Waits for the client's own permission state, not just the tap, before the next user
            // is made an admin.
            assertTrue(SignedIn.idleUntil(() -> RoomPermissionManager.getInstance().isAdmin(userId)));
        }
        // A fourth is refused by the backend.
        assertTrue(SignedIn.idleUntil(() -> InRoom.rowWith(addRoot, "Erin", R.id.fl_set_manager) != null));
        InRoom.rowWith(addRoot, "Erin", R.id.fl_set_manager).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowToast.showedToast("房间管理员已满")));
        // Erin is checked on both sides: the client did not mark her as an admin, and the backend
        // list has no "\"Erin\"".
        assertFalse(RoomPermissionManager.getInstance().isAdmin(users[3].user.userId));
        assertFalse(adminsAtBackend(room).contains("\"Erin\""));

        // Back on the admin list (three rows), the add button says the limit is reached.
        assertTrue(SignedIn.idleUntil(() -> InRoom.rowWith(admins.getWindow().getDecorView(), "Dave", R.id.tv_manager_state) != null));
        // Clears earlier toasts, so the assertion below sees only the toast from the next tap.
        ShadowToast.reset();
        Thread.sleep(1000); // the button ignores a second tap within a second
        admins.findViewById(R.id.toolBarMenu).performClick();
        assertTrue(ShadowToast.showedToast("管理员已经到达上限，移除后重试"));

        // "remove" and confirm take one back.
        InRoom.rowWith(admins.getWindow().getDecorView(), "Bob", R.id.tv_manager_state).performClick();
        // The remove tap opens a confirm dialog, and the latest dialog is that one; assertNotNull
        // fails early if no dialog came up.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // users[0] is Bob, so the wait ends once his admin flag is cleared on the client.
        assertTrue(SignedIn.idleUntil(() -> !RoomPermissionManager.getInstance().isAdmin(users[0].user.userId)));
        assertFalse(adminsAtBackend(room).contains("\"Bob\""));
    }

    /** The shown room menu's manager item. */
    private static View menuItem(RoomActivity screen) {
        // Searches the room menu slice for the manager title, so it returns null while the menu is
        // hidden and can serve as an idle condition.
        return menuItem(screen.findViewById(R.id.id_slice_room_menu), screen.getString(R.string.skwy_manager_room));
    }

    private static View menuItem(View view, String title) {
        // Null or invisible views end the search for their whole subtree, so hidden menu items are
        // never returned.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        // Returns the parent of the matching title text, the clickable menu item, not the TextView
        // itself; the first match in child order wins.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) return (View) view.getParent();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = menuItem(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void kickedUserIsOnRoomBlackListUntilLetBackIn() throws Exception {
        InRoom room = new InRoom(server);
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        assertEquals(0, room.join(bob));
        // Bob is kicked both ways with expire_time "0", and each request must return code 0.
        for (String kick : new String[]{"voice_kick", "voice_kick_device"}) {
            assertEquals(0, room.asOwner(kick, "room_id", String.valueOf(room.roomId), "user_id",
                    String.valueOf(bob.user.userId), "expire_time", "0").code);
        }
        // After the kicks, joining gives 40010 instead of 0.
        assertEquals(40010, room.join(bob));

        // Built directly with no intent; it loads its lists by itself.
        RoomBlackListActivity list = Robolectric.buildActivity(RoomBlackListActivity.class).setup().get();
        // The first page, the super (device) black list, shows the device-kicked user.
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(list.views.get(0), "Bob", R.id.tv_remove) != null));
        ViewPager pager = list.findViewById(R.id.view_pager);
        // The second page of the pager, list.views.get(1), holds the room's own black list.
        pager.setCurrentItem(1);
        View page = list.views.get(1);
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(page, "Bob", R.id.tv_remove) != null));
        InRoom.inRowWith(page, "Bob", R.id.tv_remove).performClick();
        // Waits until the row has left the list, which shows the removal was done.
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(page, "Bob", R.id.tv_remove) == null));
        // Removing Bob from the second page is enough for his join to return 0 again.
        assertEquals(0, room.join(bob));
    }

    @Test
    public void ownerRemovesRoomHost() throws Exception {
        InRoom room = new InRoom(server);
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        // The owner makes Bob a host through voice_commission_add with room_type "1" before the
        // host list is opened.
        assertEquals(0, room.asOwner("voice_commission_add", "room_id", String.valueOf(room.roomId), "room_type", "1",
                "user_id", String.valueOf(bob.user.userId)).code);

        HostListActivity hosts = Robolectric.buildActivity(HostListActivity.class).setup().get();
        View root = hosts.getWindow().getDecorView();
        assertTrue(SignedIn.idleUntil(() -> InRoom.inRowWith(root, "Bob", R.id.tvRemove) != null));
        // The row's remove tap is followed by the toolbar button, and only after both does the
        // test wait for the backend to change.
        InRoom.inRowWith(root, "Bob", R.id.tvRemove).performClick();
        hosts.findViewById(R.id.toolBarMenu).performClick();
        assertTrue(SignedIn.idleUntil(() -> {
            // Any exception from the request is rethrown as an AssertionError, so the test fails
            // at once and does not just poll again.
            try {
                // The backend's host list for the room, as text, must become the empty JSON array
                // "[]".
                return "[]".equals(String.valueOf(room.asOwner("voice_commission_list", "room_id", String.valueOf(room.roomId)).dataInfo));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}

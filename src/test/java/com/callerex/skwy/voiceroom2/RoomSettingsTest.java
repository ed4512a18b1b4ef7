/*
 * These tests cover the room settings slice, the room menu's items for the owner, a guest and an
 * admin, and the way into the admin list. Owner tests make their room through InRoom; the guest
 * and admin tests make another account's room and join it through AppRouter. The helpers build on
 * each other: roomScreen builds the RoomActivity from the intent the join started, openMenu shows
 * the menu, and openSettings opens the menu and then the settings slice. Slices are looked up in
 * screen.items by slice, and menu items by title through menuItem.
 */
package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.activity.RoomAdminActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localbackend.BackendServer;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.BaseFragment;
import unnamed.RoomMenuSlice;
import unnamed.RoomPermissionManager;
import unnamed.RoomSettingSlice;

/** The room owner opens the room menu and the room settings from inside the room. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomSettingsTest {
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
    public void ownerRenamesRoomAndSetsPasswordInRoomSettings() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = roomScreen();
        RoomSettingSlice settings = openSettings(screen);
        // "My room" is the name the room has when InRoom creates it.
        assertEquals("My room", text(screen, R.id.text_room_name));

        screen.findViewById(R.id.cl_room_name).performClick();
        // Tapping the name row opens an input dialog, which is then the latest dialog.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.input_room_name)).setText("New name");
        name.findViewById(R.id.btn_confirm).performClick();
        // Turning on the lock opens a password dialog that uses the same input id,
        // input_room_name.
        screen.findViewById(R.id.switch_room_lock).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.input_room_name)).setText("1234");
        pwd.findViewById(R.id.btn_confirm).performClick();
        // tv_confirm sends the settings, and the slice hides itself once they are saved.
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SignedIn.idleUntil(() -> !settings.isShown()));

        // The backend's voice_info must show the new name and a passwordState of 1 for a locked
        // room.
        JsonObject info = room.asOwner("voice_info/" + room.roomId).dataInfo.getAsJsonObject();
        assertEquals("New name", info.get("roomName").getAsString());
        assertEquals(1, info.get("passwordState").getAsInt());
        // The room's title bar updates asynchronously, so the test waits for it.
        assertTrue(SignedIn.idleUntil(() -> "New name".equals(text(screen, R.id.id_tv_room_name))));
        // Another user entering with a wrong password is refused; the owner's password lets them in.
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        // A wrong password gives 40031; the right one gives 0.
        assertEquals(40031, joinWithPassword(room, bob, "0000"));
        assertEquals(0, joinWithPassword(room, bob, "1234"));
    }

    @Test
    public void shortPasswordCannotBeConfirmedAndCancelTurnsLockOff() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = roomScreen();
        RoomSettingSlice settings = openSettings(screen);

        screen.findViewById(R.id.switch_room_lock).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.input_room_name)).setText("12");
        // A two-digit password leaves confirm disabled.
        assertFalse(pwd.findViewById(R.id.btn_confirm).isEnabled());
        pwd.findViewById(R.id.btn_cancel).performClick();
        // Cancel turns the switch off again and hides the password row.
        assertFalse(settings.binding.switchRoomLock.isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_room_pwd).getVisibility());
        // Confirm sends the lock off: the settings close and the room stays open.
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SignedIn.idleUntil(() -> !settings.isShown()));
        // With the lock off, passwordState on the backend stays 0.
        assertEquals(0, room.asOwner("voice_info/" + room.roomId).dataInfo.getAsJsonObject().get("passwordState").getAsInt());
    }

    @Test
    public void ownerOpensAdminListFromRoomMenu() throws Exception {
        new InRoom(server);
        RoomActivity screen = roomScreen();
        View menu = openMenu(screen);
        menuItem(menu, screen.getString(R.string.skwy_manager_room)).performClick();
        // getNextStartedActivity returns the intent the manager item started; its component must
        // be RoomAdminActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RoomAdminActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guestRoomMenuHasNoSettings() throws Exception {
        // Signed in as "Guest", in a room (type 1) owned by another account.
        SignedIn.signIn(server, "+8613800000001", "Guest");
        String ownerToken = SignedIn.account(server, "+8613900000009", "Owner");
        int roomId = SignedIn.post(server, "voice_add", ownerToken, InRoom.JSON, "room_attr", "{\"1\":\"Their room\",\"2\":1}")
                .dataInfo.getAsJsonObject().get("roomId").getAsInt();
        AppRouter.joinRoom(Robolectric.buildActivity(android.app.Activity.class).setup().get(), roomId, 1, "");
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().isRoomJoined()));
        RoomActivity screen = roomScreen();
        View menu = openMenu(screen);
        // A guest's menu has the report item and no settings item.
        assertNotNull(menuItem(menu, screen.getString(R.string.skwy_report_room)));
        assertNull(menuItem(menu, screen.getString(R.string.skwy_room_setting)));
    }

    @Test
    public void adminRoomMenuKeepsSettings() throws Exception {
        int me = SignedIn.signIn(server, "+8613800000001", "Admin").userId;
        String ownerToken = SignedIn.account(server, "+8613900000009", "Owner");
        int roomId = SignedIn.post(server, "voice_add", ownerToken, InRoom.JSON, "room_attr", "{\"1\":\"Their room\",\"2\":1}")
                .dataInfo.getAsJsonObject().get("roomId").getAsInt();
        // The owner makes the signed-in user an admin before the join, so the admin state is known
        // on entry.
        assertEquals(0, SignedIn.post(server, "voice_admin_add", ownerToken, InRoom.JSON,
                "room_id", String.valueOf(roomId), "user_id", String.valueOf(me)).code);
        AppRouter.joinRoom(Robolectric.buildActivity(android.app.Activity.class).setup().get(), roomId, 1, "");
        // The test waits for the client to see itself as an admin before it opens the menu.
        assertTrue(SignedIn.idleUntil(() -> RoomPermissionManager.getInstance().isCurrentUserAdmin()));
        RoomActivity screen = roomScreen();
        View menu = openMenu(screen);
        assertNotNull(menuItem(menu, screen.getString(R.string.skwy_room_setting)));
    }

    /** The room screen the join started. */
    private static RoomActivity roomScreen() throws Exception {
        // A one-element array lets the lambda keep the intent it pops; the first started activity
        // is taken as the room screen's.
        Intent[] next = new Intent[1];
        // Polls until the join has started an activity.
        assertTrue(SignedIn.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        RoomActivity screen = Robolectric.buildActivity(RoomActivity.class, next[0]).setup().get();
        // Lets the new screen finish its asynchronous loading before the tests use it.
        SignedIn.idle();
        return screen;
    }

    /** The info bar's more button opens the room menu (hidden until then); returns the menu's view. */
    private static View openMenu(RoomActivity screen) throws Exception {
        RoomMenuSlice slice = slice(screen, RoomMenuSlice.class);
        // The menu must be hidden before the tap, so the assertion below shows that the tap opened
        // it.
        assertFalse(slice.isShown());
        screen.findViewById(R.id.id_iv_more).performClick();
        SignedIn.idle();
        assertTrue(slice.isShown());
        return screen.findViewById(R.id.id_slice_room_menu);
    }

    /** The room menu's setting item opens the room settings and closes the menu. */
    private static RoomSettingSlice openSettings(RoomActivity screen) throws Exception {
        RoomSettingSlice settings = slice(screen, RoomSettingSlice.class);
        assertFalse(settings.isShown());
        View menu = openMenu(screen);
        menuItem(menu, screen.getString(R.string.skwy_room_setting)).performClick();
        SignedIn.idle();
        assertTrue(settings.isShown());
        // Choosing settings closes the menu: its view is GONE, not just hidden behind the
        // settings.
        assertEquals(View.GONE, menu.getVisibility());
        return settings;
    }

    private static <T extends BaseFragment> T slice(RoomActivity screen, Class<T> type) throws Exception {
        // Waits until a slice of the type has been added, then returns the first one, cast to the
        // type asked for.
        assertTrue(SignedIn.idleUntil(() -> screen.items.stream().anyMatch(type::isInstance)));
        return type.cast(screen.items.stream().filter(type::isInstance).findFirst().get());
    }

    /** The shown menu item with the title; null if none. */
    private static View menuItem(View view, String title) {
        // There is no null check here, so view must not be null; an invisible view is skipped
        // along with everything inside it.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Returns the parent of the matching title text, the clickable item; the first match in
        // child order wins.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) return (View) view.getParent();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(RoomActivity screen, int id) {
        // String.valueOf turns the view's text into a String for equals checks.
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    private static int joinWithPassword(InRoom room, InRoom.Other user, String password) throws Exception {
        // Posts voice_join as the given user with room_type "1" and the password, and returns only
        // the response code.
        return SignedIn.post(room.server, "voice_join", user.token, InRoom.JSON, "room_id", String.valueOf(room.roomId),
                "room_type", "1", "password", password).code;
    }
}

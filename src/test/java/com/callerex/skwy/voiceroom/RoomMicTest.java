/*
 * Exercises mic seats in a ten-mic room through the room screen's RoomMicView widgets. Each
 * outcome is checked on two sides: the server's mic list, read with the owner's token, and
 * AudioRoomManager2's own self mic id. Helpers build two starting states. In one, a guest is in
 * the owner's room with RECORD_AUDIO granted. In the other, the owner is in their own room, seated
 * on mic 1, with a seat's menu open. Seat changes reach the app asynchronously, so each check
 * polls through SignedIn.idleUntil.
 */
package com.callerex.skwy.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;

import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.view.RoomMicView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AudioRoomManager2;
import unnamed.MicMenuDialog;
import unnamed.PermissionDescDialog;

/** Taking, leaving and locking mics in a ten-mic room. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomMicTest {
    private RoomSession s;

    @Before
    public void setUp() throws Exception {
        s = new RoomSession();
    }

    @After
    public void tearDown() {
        s.close();
    }

    /** The user id on the seat at the backend, 0 when free. */
    private int seatUser(int micId) throws Exception {
        // Fetches the whole seat list, with the room id appended to the path. A null micUser
        // counts as free and returns 0. A micId absent from the list fails the test.
        JsonArray mics = s.ownerPost("voice_microphone_list/" + s.roomId).dataInfo.getAsJsonArray();
        for (JsonElement mic : mics) {
            if (mic.getAsJsonObject().get("micId").getAsInt() == micId) {
                JsonElement user = mic.getAsJsonObject().get("micUser");
                return user.isJsonNull() ? 0 : user.getAsJsonObject().get("userId").getAsInt();
            }
        }
        throw new AssertionError("no seat " + micId);
    }

    /**
     * Matches views by the id of their bound MicInfo, not by position. Views with no MicInfo yet
     * are skipped, and the failure message carries the printed screen.
     */
    private RoomMicView mic(RoomActivity room, int micId) {
        for (RoomMicView view : RoomSession.find(room, RoomMicView.class)) {
            if (view.micInfo != null && view.micInfo.getMicId() == micId) return view;
        }
        throw new AssertionError("no mic view " + micId + "\n" + ScreenPrinter.print(room));
    }

    /**
     * Wraps seatUser so it fits an idleUntil condition, which cannot throw checked exceptions. Any
     * server error becomes a test failure.
     */
    private boolean seatHolds(int micId, int userId) {
        try {
            return seatUser(micId) == userId;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private RoomActivity enterMicRoom() throws Exception {
        s.guestAndOwnersRoom("Mic room", 4);
        // The user allows the microphone when the app asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return s.enter(4);
    }

    /** The owner, with the microphone allowed, enters the owner's own room. */
    private RoomActivity ownersRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        s.ownersRoom("Mic room", 4);
        return s.enter(4);
    }

    /** The owner takes the owner's mic, then taps seat 1 again: its menu opens. */
    private MicMenuDialog seatMenu(RoomActivity room) throws Exception {
        mic(room, 1).micStateView.performClick();
        // The first tap on seat 1 seats the owner. The second tap opens the seat's menu only after
        // the app reports self mic id -1, so the code waits for that value in between.
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().getSelfMicIdValue() == -1));
        mic(room, 1).micStateView.performClick();
        // The menu is looked for among the room's items and must be shown. The printed screen
        // explains a timeout.
        assertTrue(ScreenPrinter.print(room), SignedIn.idleUntil(() -> room.items.stream()
                .anyMatch(item -> item instanceof MicMenuDialog && item.isShown())));
        return (MicMenuDialog) room.items.stream().filter(MicMenuDialog.class::isInstance).findFirst().get();
    }

    @Test
    public void guestTakesAMicAndLeavesItFromTheUserCard() throws Exception {
        RoomActivity room = enterMicRoom();

        mic(room, 1).micStateView.performClick();
        // The server and the app learn of the seat separately, so this waits for both.
        assertTrue(SignedIn.idleUntil(() -> seatHolds(1, s.guest.userId)));
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().getSelfMicIdValue() == 1));
        assertEquals(View.VISIBLE, mic(room, 1).userPicView.getVisibility());

        // Tapping one's own avatar opens the user card, whose push-down item leaves the seat. The
        // seat then reads 0 at the server, and the self mic id is 0 again.
        mic(room, 1).userPicView.performClick();
        SignedIn.idle();
        View down = room.findViewById(R.id.tv_push_mic_down);
        assertEquals(View.VISIBLE, down.getVisibility());
        down.performClick();
        assertTrue(SignedIn.idleUntil(() -> seatHolds(1, 0)));
        assertEquals(0, AudioRoomManager2.getInstance().getSelfMicIdValue());
    }

    @Test
    public void withoutTheMicrophonePermissionTheAppAsksAndExplainsIt() throws Exception {
        s.guestAndOwnersRoom("Mic room", 4);
        RoomActivity room = s.enter(4);
        mic(room, 1).micStateView.performClick();
        SignedIn.idle();
        // Without RECORD_AUDIO, the seat tap shows PermissionDescDialog and does not seat the
        // guest.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDescDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ownerLocksMicsAndALockedMicIsRefused() throws Exception {
        RoomActivity room = enterMicRoom();
        mic(room, 1).micStateView.performClick();
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().getSelfMicIdValue() == 1));

        // Locking the guest's seat takes the guest off it; a locked seat refuses the guest.
        assertEquals(0, s.ownerPost("voice_microphone_lock", "microphone_index", "1").code);
        assertEquals(0, s.ownerPost("voice_microphone_lock", "microphone_index", "2").code);
        // Locking seat 1 while the guest holds it puts the guest off, so the self mic id falls
        // back to 0.
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().getSelfMicIdValue() == 0));
        // Waits until the app's copy of seat 2 shows the changed state, so the tap below is
        // handled as a tap on a locked seat.
        assertTrue(SignedIn.idleUntil(() -> mic(room, 2).micInfo.getMicState() == 1));
        mic(room, 2).micStateView.performClick();
        SignedIn.idle();
        // The refusal shows as the lock toast, and the server confirms that neither seat is held.
        assertEquals(room.getString(R.string.skwy_mic_lock_desc), ShadowToast.getTextOfLatestToast());
        assertTrue(seatHolds(2, 0));
        assertTrue(seatHolds(1, 0));
    }

    /** The room owner, on the owner's mic, taps a seat: its menu opens with its worded items. */
    @Test
    public void ownerOpensTheSeatMenu() throws Exception {
        RoomActivity room = ownersRoom();
        MicMenuDialog menu = seatMenu(room);
        assertEquals(room.getString(R.string.skwy_text_mic_menu_item_2),
                ((TextView) menu.binding.idRlMenuItem2.getChildAt(0)).getText().toString());
    }

    /** The owner opens a seat's name box and leaves it through reset: the room's keyboard mode is as before. */
    @Test
    public void seatNameBoxGivesBackTheRoomsKeyboardMode() throws Exception {
        RoomActivity room = ownersRoom();
        MicMenuDialog menu = seatMenu(room);
        // Saved before the menu item opens the name box, for comparison after the box is
        // dismissed.
        int mode = room.getWindow().getAttributes().softInputMode;

        menu.binding.idRlMenuItem5.performClick();
        // The name box is a PopupWindow, not a dialog, so it is found through the application
        // shadow's latest popup.
        PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        box.getContentView().findViewById(R.id.tv_reset_buttom).performClick();
        // Reset must dismiss the box, and the room window's soft input mode must equal the value
        // saved before the box opened.
        assertFalse(box.isShowing());
        assertEquals(mode, room.getWindow().getAttributes().softInputMode);
    }
}

package com.callerex.skwy.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AudioRoomManager2;

/** C1, C3. Voice room: entering and leaving a room another user opened; its public chat. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class VoiceRoomTest {
    private RoomSession s;

    @Before
    public void setUp() throws Exception {
        s = new RoomSession();
    }

    @After
    public void tearDown() {
        s.close();
    }

    private int onlineNum() throws Exception {
        return s.ownerPost("voice_info/" + s.roomId).dataInfo.getAsJsonObject().get("onlineNum").getAsInt();
    }

    @Test
    public void enterVoiceRoomShowsItAndLeaves() throws Exception {
        s.guestAndOwnersRoom("Test room", 4);
        RoomActivity room = s.enter(4);
        assertTrue(AudioRoomManager2.getInstance().isRoomJoined());
        assertEquals(s.roomId, AudioRoomManager2.getInstance().getCurrentRoomIdValue());
        String screen = ScreenPrinter.print(room);
        assertTrue(screen, screen.contains("#id_tv_room_name \"Test room\""));
        // One message list (the announcement and join lines show once).
        int list = screen.indexOf("#recycler_view_message");
        assertTrue(screen, list >= 0 && list == screen.lastIndexOf("#recycler_view_message"));
        assertEquals(1, onlineNum());

        // What the room menu's exit item does.
        AudioRoomManager2.getInstance().exitRoom();
        assertTrue(SignedIn.idleUntil(() -> {
            try {
                return onlineNum() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        assertFalse(AudioRoomManager2.getInstance().isRoomJoined());
    }

    @Test
    public void publicChatLineIsSentAndOtherUsersLineArrives() throws Exception {
        s.guestAndOwnersRoom("Chat room", 1);
        RoomActivity room = s.enter(1);

        EditText input = room.findViewById(R.id.et_msg);
        input.setText("Hello room");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(room).contains("#tv_content \"Hello room\"")));
        assertEquals("", input.getText().toString());

        s.ownerPost("voice_join");
        JsonObject extern = new JsonObject();
        extern.addProperty("userId", s.owner.userId);
        extern.addProperty("nickName", "Owner");
        BaseBean<JsonElement> sent = s.ownerPost("voice_message", "content", "Welcome, Guest", "message_type", "1",
                "message_extern", extern.toString());
        assertEquals(0, sent.code);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(room).contains("#tv_content \"Welcome, Guest\"")));
    }

    @Test
    public void emptyLineIsNotSentAndAChatBannedGuestIsRefused() throws Exception {
        s.guestAndOwnersRoom("Chat room", 1);
        RoomActivity room = s.enter(1);
        EditText input = room.findViewById(R.id.et_msg);

        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        SignedIn.idle();
        assertFalse(ScreenPrinter.print(room).contains("#tv_content"));

        assertEquals(0, s.ownerPost("voice_message_ban", "user_id", String.valueOf(s.guest.userId)).code);
        input.setText("Can I speak?");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(SignedIn.idleUntil(() -> room.getString(R.string.skwy_forbidden_key_desc).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ScreenPrinter.print(room).contains("Can I speak?"));
    }
}

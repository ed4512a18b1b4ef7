/*
 * Covers a guest's time in a room the owner opened. It tests entering and exiting with the
 * server's online count following, a double join, and the floating room bar on another screen. It
 * also tests public chat text and pictures in both directions, chat bans, the room mute button,
 * and the timing gift's listener after a screen closes. Each test starts a fresh RoomSession whose
 * server both users talk to. The guest acts through screens, while the owner calls the server
 * directly with ownerPost. Results are read from printed screens, toasts, started intents and
 * voice_info.
 */
package com.callerex.skwy.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.friend.activity.FriendNotifySettingActivity;
import com.callerex.skwy.main.activity.BigImageActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.view.TimingGiftView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.TimingGiftManager;

/** Voice room: entering and leaving a room another user opened; its public chat, lines and pictures. */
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

    /**
     * Reads onlineNum from voice_info with the owner's token. The room id is carried in the path
     * as well as in the fields.
     */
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
        // Leaving reaches the server asynchronously. idleUntil cannot take checked exceptions, so
        // a server error is rethrown as AssertionError.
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
    public void aRoomTappedTwiceQuicklyIsEnteredOnce() throws Exception {
        s.guestAndOwnersRoom("Test room", 4);
        // The first tap; the second (in enter) comes before the first has answered.
        AppRouter.joinRoom(Robolectric.buildActivity(Activity.class).setup().get(), s.roomId, 4, "");
        RoomActivity room = s.enter(4);
        assertTrue(AudioRoomManager2.getInstance().isRoomJoined());
        assertTrue(ScreenPrinter.print(room).contains("#id_tv_room_name \"Test room\""));
        assertEquals(1, onlineNum());
    }

    @Test
    public void roomBarLastDroppedOnAWiderScreenStaysOnThisOne() throws Exception {
        s.guestAndOwnersRoom("Bar room", 4);
        s.enter(4);
        // The bar was last dropped at the right edge of a wider (landscape) screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putInt("room_bar_lastx", 2400).commit();
        FriendNotifySettingActivity other = Robolectric.buildActivity(FriendNotifySettingActivity.class).setup().get();
        View bar = other.roomBar.mDragView;
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar's left margin plus its measured width must fit within this display's width. This
        // means the saved position is pulled back onto the screen.
        int left = ((FrameLayout.LayoutParams) bar.getLayoutParams()).leftMargin;
        int width = other.getResources().getDisplayMetrics().widthPixels;
        assertTrue(left + " + " + bar.getMeasuredWidth() + " > " + width, left + bar.getMeasuredWidth() <= width);
    }

    @Test
    public void publicChatLineIsSentAndOtherUsersLineArrives() throws Exception {
        // Type 1 is the text room, the one whose screen has the chat input.
        s.guestAndOwnersRoom("Chat room", 1);
        RoomActivity room = s.enter(1);

        EditText input = room.findViewById(R.id.et_msg);
        input.setText("Hello room");
        // Sending goes through the keyboard's send action rather than a button, and the field must
        // be empty once the line is sent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(room).contains("#tv_content \"Hello room\"")));
        assertEquals("", input.getText().toString());

        // The owner joins and posts a line straight to the server, with its id and nickname in
        // message_extern. The guest's screen must then show that line.
        s.ownerPost("voice_join");
        JsonObject extern = new JsonObject();
        extern.addProperty("userId", s.owner.userId);
        extern.addProperty("nickName", "Owner");
        BaseBean<JsonElement> sent = s.ownerPost("voice_message", "content", "Welcome, Guest", "message_type", "1",
                "message_extern", extern.toString());
        assertEquals(0, sent.code);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(room).contains("#tv_content \"Welcome, Guest\"")));

        // A picture from the album: the picker answers with it, and its line opens it in the viewer.
        File picture = new File(room.getCacheDir(), "room.png");
        // A real 40×40 PNG is written to the cache directory, so the upload and the viewer both
        // have an image file to read.
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle picked = new Bundle();
        picked.putBoolean("key_picker_success", true);
        picked.putString("key_picker_img_path", picture.getPath());
        // The send-picture tap opens the picker. Its answer is then simulated by setting the
        // key_picker_img fragment result with success and the file path.
        room.findViewById(R.id.iv_send_pic).performClick();
        room.getSupportFragmentManager().setFragmentResult("key_picker_img", picked);
        opensInViewer(room, 1);

        // The owner's picture, sent as the owner's app sends it (the file part pic), reaches the guest's room.
        MultipartBody pic = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("_token", s.ownerToken)
                .addFormDataPart("room_id", String.valueOf(s.roomId)).addFormDataPart("message_type", "3")
                .addFormDataPart("message_extern", extern.toString())
                .addFormDataPart("pic", "owner.png", RequestBody.create(Files.readAllBytes(picture.toPath()), MediaType.parse("image/jpg")))
                .build();
        // Posted with a plain OkHttp client outside the app, and the response is closed so the
        // connection is released.
        new OkHttpClient().newCall(new Request.Builder().url(s.server.baseUrl() + "/voice_message").post(pic).build()).execute().close();
        opensInViewer(room, 2);
    }

    /** Taps the last of the count picture lines the room shows; the viewer opens and shows the picture the backend serves. */
    private void opensInViewer(RoomActivity room, int count) throws Exception {
        List<ImageView> pictures = new ArrayList<>();
        // The list is rebuilt on every poll because lines arrive asynchronously. Waiting for
        // exactly count pictures makes the tapped one the last in tree order.
        assertTrue(SignedIn.idleUntil(() -> {
            pictures.clear();
            RoomSession.find(room, ImageView.class).stream().filter(v -> v.getId() == R.id.id_iv_pic).forEach(pictures::add);
            return pictures.size() == count;
        }));
        pictures.get(count - 1).performClick();
        // The click starts the viewer through an intent. Building BigImageActivity from that
        // intent proves the line carried an image URL under the server's /image_url/ path.
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertTrue(viewer.imageUrl, viewer.imageUrl.startsWith(s.server.baseUrl() + "/image_url/"));
        // Waits for the loading overlay to be gone, then finishes the viewer before the next call
        // builds another one.
        assertTrue(SignedIn.idleUntil(() -> viewer.binding.flLoading.getVisibility() == View.GONE));
        viewer.finish();
    }

    @Test
    public void emptyLineIsNotSentAndAChatBannedGuestIsRefused() throws Exception {
        s.guestAndOwnersRoom("Chat room", 1);
        RoomActivity room = s.enter(1);
        EditText input = room.findViewById(R.id.et_msg);

        // The field is still empty here, so no #tv_content line may appear after the send action.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        SignedIn.idle();
        assertFalse(ScreenPrinter.print(room).contains("#tv_content"));

        // A code of 0 means the ban was accepted. After it, the guest's line must be refused with
        // the ban toast and must not appear on screen.
        assertEquals(0, s.ownerPost("voice_message_ban", "user_id", String.valueOf(s.guest.userId)).code);
        input.setText("Can I speak?");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(SignedIn.idleUntil(() -> room.getString(R.string.skwy_forbidden_key_desc).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ScreenPrinter.print(room).contains("Can I speak?"));
    }

    /** The room's sound turned off stays off in the room brought forward again, whose button turns it back on. */
    @Test
    public void roomSoundTurnedOffIsTurnedOnFromTheRoomOpenedAgain() throws Exception {
        s.guestAndOwnersRoom("Test room", 4);
        // Mute is tapped on the first room screen. enter then opens a second screen for the same
        // room, which is still joined.
        s.enter(4).findViewById(R.id.iv_room_mute).performClick();
        RoomActivity again = s.enter(4);
        again.findViewById(R.id.iv_room_mute).performClick();
        // The toast from the second tap says sound is back on, which shows the muted state carried
        // over to the new screen.
        assertEquals(again.getString(R.string.skwy_text_room_unmute), ShadowToast.getTextOfLatestToast());
    }

    /** A room screen closed while the room stays joined: the timing gift no longer reports to its toolbar. */
    @Test
    public void closedRoomScreenLetsGoOfItsTimingGift() throws Exception {
        s.guestAndOwnersRoom("Test room", 4);
        // A second screen is built from the first screen's intent. It is then taken through pause,
        // stop and destroy while the room stays joined.
        ActivityController<RoomActivity> again =
                Robolectric.buildActivity(RoomActivity.class, s.enter(4).getIntent()).setup();
        TimingGiftView gift = again.get().findViewById(R.id.tg);
        again.pause().stop().destroy();
        // listenerRef is a weak reference. The test passes if it is null, or if it holds anything
        // other than the destroyed screen's TimingGiftView.
        WeakReference<TimingGiftManager.StateListener> listener = TimingGiftManager.getInstance().listenerRef;
        assertTrue(listener == null || listener.get() != gift);
    }
}

/*
 * Robolectric tests of the one-to-one chat screen, the message tab's conversation list, and the
 * chat's settings and remark screens. They run against the backend server and helper calls
 * ChatTest inherits from SocialTestBase. A chat is opened either directly with the other user's id
 * or through the app's own navigation. Its rows are read from chatData's message list, which the
 * screen keeps updating as sends are confirmed or messages arrive. Since sending and receiving
 * finish later, checks poll with SignedIn.idleUntil and fail if the condition never holds.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.R;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.chat.activity.ChatSettingActivity;
import com.callerex.skwy.chat.activity.RemarkActivity;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.chat.bean.MessageListBean;
import com.callerex.skwy.main.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import io.rong.imlib.model.Message;
import unnamed.ActivityRouter;
import unnamed.AppDirs;
import unnamed.FriendListFragment;
import unnamed.FriendManager2;
import unnamed.FriendRoomManager;
import unnamed.HomeMineFragment;
import unnamed.MessageHomeFragment;
import unnamed.UserManager;

/** The 1:1 chat screen sends through the backend and shows what the other user sends through the IM. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ChatTest extends SocialTestBase {

    /**
     * Skips navigation: the user id goes in as a string extra under DATA_USER_ID.
     */
    private ChatActivity openChatWith(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.DATA_USER_ID, String.valueOf(userId));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** The last row is the own message of that type and text, marked sent by the IM's echo. */
    private static boolean lastSent(List<CustomChatHistoryBean> rows, int type, String text) {
        // Only the last row is checked, and a messageItemType of 1 marks an own row (the other
        // user's rows have 2). A null text skips the text check, for rows whose message is a file
        // path or a gift. An empty list gives false, so polling can start before anything is
        // added.
        if (rows.isEmpty()) return false;
        CustomChatHistoryBean row = rows.get(rows.size() - 1);
        return row.messageItemType == 1 && row.messageType == type && (text == null || text.equals(row.message))
                && row.messageSendStatus == Message.SentStatus.SENT;
    }

    @Test
    public void textEmojiAlbumPictureVoiceCameraPhotoAndGiftToAFriendFromTheMessageTab() throws Exception {
        int bob = friendsSignedIn("+8613800000019", "+8613800000020");
        // Gives the signed-in user the balance the gift at the end spends from: after a 10-coin
        // rose the test expects 90 coins left.
        server.setBalance(UserManager.getInstance().getSelfUser().userId, 100, 100);
        // The friend creates a room and joins it, so the friends' rooms that the message tab loads
        // include him.
        int room = call("voice_add", bobToken, "room_attr", "{\"1\":\"Bob's\",\"2\":1}").dataInfo.getAsJsonObject()
                .get("roomId").getAsInt();
        call("voice_join", bobToken, "room_id", String.valueOf(room));
        // Message, me, message: back on the message tab the friends' rooms load (Bob is in his).
        HomeActivity home = home();
        MessageHomeFragment messages = tab(home, R.id.rl_message, MessageHomeFragment.class);
        tab(home, R.id.rl_me, HomeMineFragment.class);
        tab(home, R.id.rl_message, MessageHomeFragment.class);
        assertTrue("friend rooms not loaded", SignedIn.idleUntil(() -> FriendRoomManager.INSTANCE.containsRoom(bob)));

        // Tapping the friend on the wall starts the chat, and the screen is built from the intent
        // that tap started.
        tapOnWall(wall(messages), bob);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
        // The same list object is polled below without being fetched again, so the checks rely on
        // the screen updating this list in place.
        List<CustomChatHistoryBean> rows = chat.chatData.getMessageList();
        // Text, with the keyboard's send key.
        assertEquals(EditorInfo.IME_ACTION_SEND, chat.binding.etInputContent.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // The check above masks the action because imeOptions also carry flag bits. The send then
        // goes through that same action, as the keyboard's send key would.
        chat.binding.etInputContent.setText("hello Bob");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("text not sent", SignedIn.idleUntil(() -> lastSent(rows, 1, "hello Bob")));

        // An emoji from the face panel, then the panel's send key.
        chat.binding.ivOpenFace.performClick();
        // A one-element array lets the lambda hand out the list it found, since captured locals
        // must be effectively final.
        RecyclerView[] page = new RecyclerView[1];
        assertTrue("face panel empty", SignedIn.idleUntil(() -> (page[0] = chat.binding.llChatFace.faceViewPager
                .findViewById(R.id.recycler_view)) != null && page[0].getChildCount() > 0));
        RecyclerView faces = page[0];
        faces.getChildAt(0).performClick(); // the first face: U+1F600
        // The click puts the face's characters into the input. The panel's send key is a sibling
        // of the face list, so it is found from the list's parent.
        assertEquals("\uD83D\uDE00", chat.binding.etInputContent.getText().toString());
        ((View) faces.getParent()).findViewById(R.id.tvSend).performClick();
        assertTrue("emoji not sent", SignedIn.idleUntil(() -> lastSent(rows, 1, "\uD83D\uDE00")));

        // A picture from the album: the picker answers with the file, which goes up with the message.
        File picture = File.createTempFile("pic", ".jpg");
        // The picker's answer is supplied by the test: a four-byte temp file and a bundle
        // delivered as the "key_picker_img" fragment result after the album button is clicked. The
        // sent row's message must equal the file's path.
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});
        Bundle picked = new Bundle();
        picked.putBoolean("key_picker_success", true);
        picked.putString("key_picker_img_path", picture.getPath());
        chat.binding.ivMenuAlbum.performClick();
        chat.getSupportFragmentManager().setFragmentResult("key_picker_img", picked);
        assertTrue("picture not sent", SignedIn.idleUntil(() -> lastSent(rows, CustomChatHistoryBean.MESSAGE_TYPE_IMG, picture.getPath())));

        // A voice message: the voice switch, then the send-voice button held for three seconds and let go.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is granted before the voice switch is used. Between the down and up
        // touches, the main looper's clock is moved on three seconds, so the row shows a length of
        // 3. Its message is the recorded file, which must exist.
        chat.binding.ivChangeVoiceKeyboard.performClick();
        chat.binding.tvSendVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        chat.binding.tvSendVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue("voice not sent", SignedIn.idleUntil(() -> lastSent(rows, CustomChatHistoryBean.MESSAGE_TYPE_VOICE, null)));
        assertTrue(new File(rows.get(rows.size() - 1).message).exists());
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(chat).contains("#tv_message_voice_time \"3\"\"")));

        // A photo from the camera: "camera" in the photo menu, the phone's camera app takes it, the crop screen
        // hands it back, and it goes up with the message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission is granted and a camera activity is registered for
        // ACTION_IMAGE_CAPTURE, so the capture intent resolves in the package manager.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Take";
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        chat.binding.ivMenuCamera.performClick();
        SignedIn.idle();
        // Answers the photo menu; the next intent started for a result must then be the capture.
        chooseInListDialog(111L);
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The photo is written where the capture intent asked: a 40 by 40 PNG in the AppDirs
        // pictures folder, named by the output Uri's last path segment. This happens before
        // RESULT_OK is delivered to the chat.
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // the app's file provider: its pictures folder
        try (OutputStream out = new FileOutputStream(new File(AppDirs.getPicturesDir(), shot.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The chat then starts a crop for a result. The crop screen is built from that intent, and
        // whatever result it set is handed back to the chat, after which an image row is expected.
        ShadowActivity.IntentForResult cropping = shadowOf(chat).getNextStartedActivityForResult();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropping.intent).setup().get();
        shadowOf(chat).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue("camera photo not sent", SignedIn.idleUntil(() -> lastSent(rows, CustomChatHistoryBean.MESSAGE_TYPE_IMG, null)));

        // A gift from the gift panel: a rose (10 coins) is paid for and shows as an own gift row.
        chat.binding.ivMenuGift.performClick();
        RecyclerView[] gifts = new RecyclerView[1];
        assertTrue(SignedIn.idleUntil(() -> chat.binding.giftPanel.getVisibility() == View.VISIBLE
                && (gifts[0] = chat.binding.giftPanel.findViewById(R.id.view_pager).findViewById(R.id.recycler_view_item)) != null
                && gifts[0].getChildCount() > 0));
        // The gift is taken by adapter position, so the first gift is clicked whatever views are
        // attached; the test takes it to be a 10-coin rose.
        gifts[0].findViewHolderForAdapterPosition(0).itemView.performClick(); // a rose, 10 coins
        chat.binding.giftPanel.findViewById(R.id.tv_send).performClick();
        assertTrue("gift not shown", SignedIn.idleUntil(() -> lastSent(rows, CustomChatHistoryBean.MESSAGE_TYPE_GIFT, null)));
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(chat).contains("\"[Gift] Rose ×1\"")));
        // The balance entry whose goodsType is 100 is read as the coin count. The count starts at
        // 0, so a missing entry fails the 90 check.
        long coins = 0;
        for (JsonElement e : call("goods_balance", UserManager.getInstance().getUserToken()).dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == 100) coins = e.getAsJsonObject().get("goodsNum").getAsLong();
        }
        assertEquals(90, coins);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void aFriendsMessageShowsItsCountAndTimeOnTheMessageTabUntilTheChatIsOpened() throws Exception {
        int bob = friendsSignedIn("+8613800000021", "+8613800000022");
        HomeActivity home = home();
        MessageHomeFragment messages = tab(home, R.id.rl_message, MessageHomeFragment.class);
        // The message tab's second tab fragment holds the conversation list searched below.
        FriendListFragment conversations = (FriendListFragment) messages.tabFragments.get(1);
        // The friend messages the signed-in user through the backend; a code of 0 means the
        // backend accepted it.
        assertEquals(0, call("user_message", bobToken, "user_id", String.valueOf(UserManager.getInstance().getSelfUser().userId),
                "message_id", "7", "message_type", "1", "message", "hi Alice", "message_extern", "").code);
        View[] row = new View[1];
        // Polls until the friend's row is laid out with a visible unread count of "1"; the array
        // keeps that row for the checks after.
        assertTrue("no count on Bob's row", SignedIn.idleUntil(() -> (row[0] = rowOf(conversations, bob)) != null
                && "1".equals(((TextView) row[0].findViewById(R.id.tv_message_num)).getText().toString())
                && row[0].findViewById(R.id.tv_message_num).getVisibility() == View.VISIBLE));
        TextView time = row[0].findViewById(R.id.tvMessageTime);
        // The time must be visible and shaped as a four-digit year, month and day, then hours and
        // minutes.
        assertTrue(time.getText().toString(), time.getVisibility() == View.VISIBLE
                && time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // The row opens the chat; back on the tab the count is gone.
        row[0].findViewById(R.id.rl_container).performClick();
        // Opening the chat and going back must clear the count. The row is looked up again rather
        // than reusing the old view.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(chat).contains("\"hi Alice\"")));
        chat.binding.toolBarBack.performClick();
        assertTrue("count still shown", SignedIn.idleUntil(() -> (row[0] = rowOf(conversations, bob)) != null
                && row[0].findViewById(R.id.tv_message_num).getVisibility() == View.GONE));
    }

    /** The laid-out row of the user's conversation on the message tab, or null. */
    private static View rowOf(FriendListFragment conversations, int userId) {
        // Walks the tab's rows, skipping new-friend and helper entries and those with no user, and
        // uses the index as the adapter position, so the rows must be in adapter order. Returns
        // null when the row is absent or not laid out, which makes callers poll again.
        for (int i = 0; i < conversations.rows.size(); i++) {
            MessageListBean r = conversations.rows.get(i);
            if (!r.isNewFriend && !r.isHelper && r.userData != null && r.userData.getUserId() == userId) {
                RecyclerView.ViewHolder holder = conversations.binding.recyclerViewFriendList.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    @Test
    public void messagesGoBothWaysBetweenTwoUsers() throws Exception {
        // Alice is signed in; Bob only has an account, so his replies go through the backend with
        // his token.
        int alice = SignedIn.signIn(server, "+8613800000001", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000002", "Bob");
        ChatActivity chat = openChatWith(idOf(bobToken));
        List<CustomChatHistoryBean> rows = chat.chatData.getMessageList();
        SignedIn.idle();
        int before = rows.size(); // the IM stand-in is process-wide: an earlier test's user of the same id left history

        // Alice types and sends: her row is marked sent when the backend's delivery comes back through the IM.
        chat.binding.etInputContent.setText("hello Bob");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The sent row is at index before and counts as sent only once its status turns SENT.
        assertTrue("not sent", SignedIn.idleUntil(() -> rows.size() == before + 1 && rows.get(before).messageSendStatus == Message.SentStatus.SENT));
        assertEquals(1, rows.get(before).messageItemType);

        // Bob answers through the backend: it shows on Alice's open chat as the other user's row.
        assertEquals(0, call("user_message", bobToken, "user_id", String.valueOf(alice), "message_id", "7",
                "message_type", "1", "message", "hi Alice", "message_extern", "").code);
        // Bob's reply must appear as a second new row with messageItemType 2, the other user's
        // side.
        assertTrue("not received", SignedIn.idleUntil(() -> rows.size() == before + 2));
        assertEquals(2, rows.get(before + 1).messageItemType);
        String screen = ScreenPrinter.print(chat);
        assertEquals("hello Bob", rows.get(before).message);
        assertTrue(screen, screen.contains("\"hi Alice\""));
    }

    @Test
    public void theChatWithAUserWhoIsNoFriendIsPinnedFromItsSettings() throws Exception {
        SignedIn.signIn(server, "+8613800000011", "Alice");
        int bob = idOf(SignedIn.account(server, "+8613800000012", "Bob"));
        ChatActivity chat = openChatWith(bob);
        // The toolbar icon starts the chat settings. Each opening builds a new settings screen
        // from the next started intent, so the second one shows the pinned state it loads.
        chat.binding.toolBarMenuIcon.performClick();
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        SignedIn.idle();
        settings.binding.switchTop.performClick();
        SignedIn.idle();
        chat.binding.toolBarMenuIcon.performClick();
        ChatSettingActivity again = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertTrue("not pinned", SignedIn.idleUntil(() -> again.binding.switchTop.isChecked()));
    }

    @Test
    public void anEmptyMessageIsNotSentAndOneToAUserWhoBlockedMeFails() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000003", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000004", "Bob");
        ChatActivity chat = openChatWith(idOf(bobToken));
        List<CustomChatHistoryBean> rows = chat.chatData.getMessageList();

        // Idled first so that the history loaded on opening is already in the list before its size
        // is taken.
        SignedIn.idle();
        int before = rows.size();
        // A whitespace-only message adds no row.
        chat.binding.etInputContent.setText("   ");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        SignedIn.idle();
        assertEquals(before, rows.size());

        // After the friend blocks the signed-in user, a send still adds a row, but its status must
        // end as FAILED.
        call("user_black_add", bobToken, "user_id", String.valueOf(alice));
        chat.binding.etInputContent.setText("are you there?");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("not marked failed", SignedIn.idleUntil(() -> rows.size() == before + 1 && rows.get(before).messageSendStatus == Message.SentStatus.FAILED));
    }

    @Test
    public void ownMessageIsRecalledFromItsMenu() throws Exception {
        SignedIn.signIn(server, "+8613800000005", "Alice");
        String bobToken = SignedIn.account(server, "+8613800000006", "Bob");
        ChatActivity chat = openChatWith(idOf(bobToken));
        List<CustomChatHistoryBean> rows = chat.chatData.getMessageList();
        SignedIn.idle();
        int before = rows.size();
        chat.binding.etInputContent.setText("oops");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("not sent", SignedIn.idleUntil(() -> rows.size() == before + 1 && rows.get(before).messageSendStatus == Message.SentStatus.SENT));

        // Long press on the row: its menu's "withdraw", then the confirm option.
        chat.binding.recyclerView.scrollToPosition(before);
        // The list is scrolled first so the row's holder exists. The holder is then cast to the
        // own-message type to reach its message frame.
        assertTrue(SignedIn.idleUntil(() -> chat.binding.recyclerView.findViewHolderForAdapterPosition(before) != null));
        ((ChatActivity.SelfMessageHolder) chat.binding.recyclerView.findViewHolderForAdapterPosition(before))
                .binding.flAllMessage.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_withdraw).performClick();
        chooseInListDialog(111L);
        String notice = chat.getString(R.string.skwy_self_withdraw_message);
        // The recalled row keeps its place, and its message becomes the withdraw notice text.
        assertTrue("not recalled", SignedIn.idleUntil(() -> notice.equals(rows.get(before).message)));
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(chat).contains("\"" + notice + "\"")));
    }

    @Test
    public void chatSettingsInviteTheFriendAsDepthFriendAndPutHimOnTheBlackList() throws Exception {
        int bob = friendsSignedIn("+8613800000007", "+8613800000008");
        ChatActivity chat = openChatWith(bob);
        // "Add depth friend" closes the settings; the open chat shows the invite at once.
        chat.binding.toolBarMenuIcon.performClick();
        ChatSettingActivity invite = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        invite.findViewById(R.id.tv_add_depth_friend).performClick();
        assertTrue(SignedIn.idleUntil(invite::isFinishing));
        String row = "\"" + chat.getString(R.string.skwy_depth_friend_invite) + "\"";
        assertTrue("no invite row", SignedIn.idleUntil(() -> ScreenPrinter.print(chat).contains(row)));

        chat.binding.toolBarMenuIcon.performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, opened).setup().get();

        // Adding to the blacklist needs the dialog's confirm. The backend's list must then hold
        // exactly one entry, the friend.
        settings.findViewById(R.id.tv_add_black).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        String done = settings.getString(R.string.skwy_add_black_success_tip);
        assertTrue("no success toast", SignedIn.idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        JsonArray blocked = call("user_black_list", UserManager.getInstance().getUserToken()).dataInfo.getAsJsonObject()
                .getAsJsonArray("list");
        assertEquals(1, blocked.size());
        assertEquals(bob, blocked.get(0).getAsJsonObject().get("userId").getAsInt());
    }

    @Test
    public void aRemarkForTheFriendIsSaved() throws Exception {
        int bob = friendsSignedIn("+8613800000009", "+8613800000010");
        // RemarkActivity takes its user id inside a bundle under ActivityRouter.ROUTE_DATA_KEY
        // rather than as a plain extra.
        Bundle route = new Bundle();
        route.putInt(RemarkActivity.EXTRA_USER_ID, bob);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemarkActivity.class)
                .putExtra(ActivityRouter.ROUTE_DATA_KEY, route);
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, intent).setup().get();
        remark.binding.etRemark.setText("Bobby");
        // The toolbar menu saves the remark. The screen must then finish, and the first entry of
        // the backend's friendList must carry the remark.
        remark.findViewById(R.id.toolBarMenu).performClick();
        assertTrue("remark screen still open", SignedIn.idleUntil(remark::isFinishing));
        JsonObject friend = call("friend_all_list", UserManager.getInstance().getUserToken()).dataInfo.getAsJsonObject()
                .getAsJsonArray("friendList").get(0).getAsJsonObject();
        assertEquals("Bobby", friend.get("remarks").getAsString());
    }
}

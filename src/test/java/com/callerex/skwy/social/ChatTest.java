package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import io.rong.imlib.model.Message;

/** D1: the 1:1 chat screen sends through the backend and shows what the other user sends through the IM. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ChatTest extends SocialTestBase {

    private ChatActivity openChatWith(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.DATA_USER_ID, String.valueOf(userId));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void messagesGoBothWaysBetweenTwoUsers() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000001", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000002", "Bob");
        ChatActivity chat = openChatWith(idOf(bobToken));
        List<CustomChatHistoryBean> rows = chat.chatData.getMessageList();
        SignedIn.idle();
        int before = rows.size(); // the IM stand-in is process-wide: an earlier test's user of the same id left history

        // Alice types and sends: her row is marked sent when the backend's delivery comes back through the IM.
        chat.binding.etInputContent.setText("hello Bob");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("not sent", SignedIn.idleUntil(() -> rows.size() == before + 1 && rows.get(before).messageSendStatus == Message.SentStatus.SENT));
        assertEquals(1, rows.get(before).messageItemType);

        // Bob answers through the backend: it shows on Alice's open chat as the other user's row.
        assertEquals(0, call("user_message", bobToken, "user_id", String.valueOf(alice), "message_id", "7",
                "message_type", "1", "message", "hi Alice", "message_extern", "").code);
        assertTrue("not received", SignedIn.idleUntil(() -> rows.size() == before + 2));
        assertEquals(2, rows.get(before + 1).messageItemType);
        String screen = ScreenPrinter.print(chat);
        assertEquals("hello Bob", rows.get(before).message);
        assertTrue(screen, screen.contains("\"hi Alice\""));
    }

    @Test
    public void anEmptyMessageIsNotSentAndOneToAUserWhoBlockedMeFails() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000003", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000004", "Bob");
        ChatActivity chat = openChatWith(idOf(bobToken));
        List<CustomChatHistoryBean> rows = chat.chatData.getMessageList();

        SignedIn.idle();
        int before = rows.size();
        chat.binding.etInputContent.setText("   ");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        SignedIn.idle();
        assertEquals(before, rows.size());

        call("user_black_add", bobToken, "user_id", String.valueOf(alice));
        chat.binding.etInputContent.setText("are you there?");
        chat.binding.etInputContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("not marked failed", SignedIn.idleUntil(() -> rows.size() == before + 1 && rows.get(before).messageSendStatus == Message.SentStatus.FAILED));
    }
}

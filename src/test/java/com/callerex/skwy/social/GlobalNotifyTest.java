/*
 * Drives the global notice screens against the test server from SocialTestBase. Gifts are sent
 * through the user_gift call with the notice flag set, and the home list activity is then built
 * and polled until its list holds the expected count. The home list shows every notice with the
 * newest on top. Its link starts the high list, which is built from the recorded start intent and
 * must hold only the large gift. With no gifts sent, the home screen must fall back to its failure
 * view and hide the high-notice strip.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.friend.activity.GlobalNotifyHighActivity;
import com.callerex.skwy.friend.activity.GlobalNotifyHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gifts sent with a global notice show on the global notice list, the big ones also on the high list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class GlobalNotifyTest extends SocialTestBase {

    @Test
    public void aGiftWithANoticeShowsOnTheListsItBelongsTo() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000611", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000612", "Bob");
        server.setBalance(idOf(bobToken), 100, 1000);
        sendWithNotice(bobToken, alice, "1001", "2"); // Rose, 10 coins each
        sendWithNotice(bobToken, alice, "1003", "1"); // Crown, 520 coins: a high notice

        GlobalNotifyHomeActivity home = Robolectric.buildActivity(GlobalNotifyHomeActivity.class).setup().get();
        // Polling waits for the asynchronous load, and the screen dump is the failure message, so
        // a timeout shows what was drawn.
        assertTrue(ScreenPrinter.print(home), SignedIn.idleUntil(() -> home.notifyList != null && home.notifyList.size() == 2));
        SignedIn.idle();
        String screen = ScreenPrinter.print(home);
        assertTrue(screen, screen.contains("\"Crownx1\"") && screen.contains("\"Bob\"") && screen.contains("\"Alice\""));
        home.binding.recyclerView.scrollToPosition(1); // the older notice, under the newest
        SignedIn.idle();
        assertTrue(ScreenPrinter.print(home), ScreenPrinter.print(home).contains("\"Rosex2\""));
        assertEquals(View.VISIBLE, home.binding.rlHighNotifyContainer.getVisibility());

        home.binding.llGoHighList.performClick();
        // Robolectric records the click's startActivity instead of launching it, so building the
        // high list from that same intent carries over any extras the home screen put on it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GlobalNotifyHighActivity.class.getName(), next.getComponent().getClassName());
        GlobalNotifyHighActivity high = Robolectric.buildActivity(GlobalNotifyHighActivity.class, next).setup().get();
        assertTrue(ScreenPrinter.print(high), SignedIn.idleUntil(() -> high.notifyList != null && high.notifyList.size() == 1));
        SignedIn.idle();
        String highScreen = ScreenPrinter.print(high);
        assertTrue(highScreen, highScreen.contains("Crown") && !highScreen.contains("Rose"));
    }

    @Test
    public void withNoNoticesTheListShowsItsEmptyState() throws Exception {
        SignedIn.signIn(server, "+8613800000613", "Alice");
        GlobalNotifyHomeActivity home = Robolectric.buildActivity(GlobalNotifyHomeActivity.class).setup().get();
        assertTrue(ScreenPrinter.print(home), SignedIn.idleUntil(() -> home.binding.failedView.getVisibility() == View.VISIBLE
                && home.binding.rlHighNotifyContainer.getVisibility() == View.GONE));
        // This passes for both a null list and an empty one, since either means no notice was
        // loaded.
        assertFalse(home.notifyList != null && !home.notifyList.isEmpty());
    }

    /**
     * A reply code of 0 is taken as success, and global_notice_state set to 1 asks for the notice;
     * the gift count is passed as a string like every other parameter of call.
     */
    private void sendWithNotice(String token, int to, String giftId, String num) throws Exception {
        assertEquals(0, call("user_gift", token, "user_id", String.valueOf(to), "gift_id", giftId, "gift_num", num,
                "global_notice_state", "1").code);
    }
}

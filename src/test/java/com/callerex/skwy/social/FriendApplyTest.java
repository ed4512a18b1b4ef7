/*
 * Covers friend applies, friend titles and the ex list between two accounts. One account is signed
 * in to the app under Robolectric, and the other acts on the test server through call() with its
 * own token. Tests reach each screen by the app's own path: home(), tab() to the message tab, then
 * a tapped row, after which started() gives the intent the app launched so Robolectric can build
 * that activity. Asynchronous loads are waited out with SignedIn.idleUntil, which polls list
 * fields or the printed screen. Results are checked both on screen and in the backend's friend
 * lists.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.friend.activity.ExListActivity;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.callerex.skwy.friend.activity.GrantTitleActivity;
import com.callerex.skwy.main.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.FriendApplyFragment;
import unnamed.FriendListFragment;
import unnamed.MessageHomeFragment;
import unnamed.RelationWallFragment;
import unnamed.RelationWallFragment2;
import unnamed.UserManager;

/** Applies, titles and the ex list between two users. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class FriendApplyTest extends SocialTestBase {

    @Test
    @Config(qualifiers = PHONE)
    public void anApplyAgreedFromTheMessageTabPutsTheFriendOnTheWall() throws Exception {
        // Alice is signed in to the app, while Bob exists only as a token.
        int alice = SignedIn.signIn(server, "+8613800000011", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000012", "Bob");
        int bob = idOf(bobToken);
        // Bob's friend apply to Alice uses apply_type "0" as given, with a message that the apply
        // row must show.
        call("friend_apply_v2", bobToken, "user_id", String.valueOf(alice), "apply_type", "0", "message", "add me",
                "message_extern", "");

        // Home, the message tab, its new-friends row.
        HomeActivity home = home();
        MessageHomeFragment messages = tab(home, R.id.rl_message, MessageHomeFragment.class);
        // Index 1 of the message tab's fragments is the list that holds the new-friends row.
        FriendListFragment conversations = (FriendListFragment) messages.tabFragments.get(1);
        RecyclerView rows = conversations.binding.recyclerViewFriendList;
        // A one-element array lets the lambda record the index it finds; if several rows match,
        // the last one wins.
        int[] at = {-1};
        assertTrue("no new-friends row", SignedIn.idleUntil(() -> {
            for (int i = 0; i < conversations.rows.size(); i++) if (conversations.rows.get(i).isNewFriend) at[0] = i;
            // The row must exist in the data and also have a bound view holder, because the click
            // goes to the holder's view.
            return at[0] >= 0 && rows.findViewHolderForAdapterPosition(at[0]) != null;
        }));
        rows.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.rl_container).performClick();
        // The tap starts FriendApplyActivity, and started() returns that intent so the activity is
        // built exactly as the app launched it.
        FriendApplyActivity activity = Robolectric.buildActivity(FriendApplyActivity.class, started(FriendApplyActivity.class))
                .setup().get();
        FriendApplyFragment fragment = (FriendApplyFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        RecyclerView list = fragment.binding.recyclerView;
        // Waits until exactly one apply is loaded and its row is bound.
        assertTrue("no apply shown", SignedIn.idleUntil(() -> fragment.applies.size() == 1
                && list.findViewHolderForAdapterPosition(0) != null));
        String screen = ScreenPrinter.print(activity);
        assertTrue(screen, screen.contains("\"Bob\"") && screen.contains("\"add me\""));
        // The row's button offers to agree; the row shows no placeholder words.
        assertTrue(screen, screen.contains("#tv_state \"" + activity.getString(R.string.skwy_social_apply_agree) + "\""));
        // The layout's time and apply-from placeholder strings must have been replaced by real
        // values.
        assertFalse(screen, screen.contains("\"" + activity.getString(R.string.lay_tv_time) + "\"")
                || screen.contains("\"" + activity.getString(R.string.lay_tv_apply_from) + "\""));

        // At this point tv_state is the agree button, so tapping it sends the agreement.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state).performClick();
        // agreed holds the answered applies, so one entry means the agree request has returned.
        assertTrue("not agreed", SignedIn.idleUntil(() -> fragment.agreed.size() == 1));
        assertTrue(ScreenPrinter.print(activity), SignedIn.idleUntil(() -> ScreenPrinter.print(activity)
                .contains("#tv_state \"" + activity.getString(R.string.skwy_social_apply_agreed) + "\"")));
        // The backend confirms the friendship from Bob's side: his friend list has one entry.
        JsonArray bobsFriends = call("friend_all_list", bobToken).dataInfo.getAsJsonObject().getAsJsonArray("friendList");
        assertEquals(1, bobsFriends.size());
        // Back home, the relation wall shows Bob without a new sign-in.
        activity.finish();
        // The wall fragment is fetched after the apply screen is finished and must pick up the
        // change by itself.
        RelationWallFragment wall = wall(messages);
        // The wall is polled by user id, because the update arrives asynchronously.
        assertTrue("Bob not on the wall", SignedIn.idleUntil(() -> wall.friendList.stream().anyMatch(f -> f.getUserId() == bob)));
        // His row opens the chat: the safety tip and the mic-up row show as centred notices, not as bubbles.
        tapOnWall(wall, bob);
        // tapOnWall starts ChatActivity, which is built here from the intent that the tap
        // produced.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
        // Both expected texts are built from resources, and each is tied to the tv_system_notify
        // view id that the notice layout uses.
        String tip = "#tv_system_notify \"" + chat.getString(R.string.skwy_chat_safe_tip) + "\"";
        String micUp = "#tv_system_notify \"" + chat.getString(R.string.skwy_setting_mic_up) + "\"";
        assertTrue(ScreenPrinter.print(chat), SignedIn.idleUntil(() -> ScreenPrinter.print(chat).contains(tip)
                && ScreenPrinter.print(chat).contains(micUp)));
    }

    @Test
    @Config(qualifiers = PHONE)
    public void appliesAgreedShowAtOnceOnMyRelationTabAndATitleGivenThereReachesTheFriend() throws Exception {
        // Bob is signed in to the app, while Alice exists only as a token.
        int bob = SignedIn.signIn(server, "+8613800000013", "Bob").userId;
        String aliceToken = SignedIn.account(server, "+8613800000014", "Alice");
        int alice = idOf(aliceToken);
        // The wall is fetched before any apply, so the test sees it update live instead of on a
        // fresh load.
        MessageHomeFragment messages = tab(home(), R.id.rl_message, MessageHomeFragment.class);
        RelationWallFragment friends = wall(messages);
        // Bob's apply and Alice's to him make them friends, then his depth-friend apply: Alice shows on his tabs as soon
        // as she applies or agrees (no new sign-in).
        call("friend_apply_v2", UserManager.getInstance().getUserToken(), "user_id", String.valueOf(alice), "apply_type", "0",
                "message", "hi", "message_extern", "");
        call("friend_apply_v2", aliceToken, "user_id", String.valueOf(bob), "apply_type", "0", "message", "hi", "message_extern", "");
        assertTrue("Alice not on the wall", SignedIn.idleUntil(() -> friends.friendList.stream().anyMatch(f -> f.getUserId() == alice)));
        // friend_like_apply from Bob, then friend_like_agree from Alice's token, make the two
        // depth friends.
        call("friend_like_apply", UserManager.getInstance().getUserToken(), "user_id", String.valueOf(alice), "apply_type", "0",
                "message", "", "message_extern", "");
        call("friend_like_agree", aliceToken, "user_id", String.valueOf(bob));
        // Index 0 of the message tab's fragments is the relation page, which has its own tab
        // layout.
        RelationWallFragment2 relation = (RelationWallFragment2) messages.tabFragments.get(0);
        relation.binding.tabLayout.getTabAt(0).select();
        // The fragment at index 0 of the relation page is the one shown behind its first tab.
        RelationWallFragment depth = (RelationWallFragment) relation.fragments.get(0);
        RecyclerView rows = depth.binding.recyclerViewRelationWall;
        // Waits for exactly one depth friend and for her row to be bound.
        assertTrue("Alice not on the depth tab", SignedIn.idleUntil(() -> depth.friendList.size() == 1
                && rows.findViewHolderForAdapterPosition(0) != null));

        // Her row's title chip opens the title page; the title given shows on the chip once its review passes.
        TextView chip = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_title);
        // With no title given yet, the chip shows the add-title prompt.
        assertEquals(chip.getContext().getString(R.string.skwy_add_user_title), chip.getText().toString());
        chip.performClick();
        GrantTitleActivity grant = Robolectric.buildActivity(GrantTitleActivity.class, started(GrantTitleActivity.class)).setup().get();
        assertTrue(ScreenPrinter.print(grant).contains("\"Alice\""));
        grant.binding.idEtTitle.setText("Buddy");
        // Tapping the grant button sends the title "Buddy" typed into the field.
        grant.binding.idTvGrantTitle.performClick();
        // "Sent for review" on the answer (shown 300 ms later), then the review's pass.
        assertTrue(SignedIn.idleUntil(grant::isFinishing));
        // Advancing the main looper's clock by 300 ms runs the delayed message that shows the
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The latest toast must become the review-success text; its current text is the failure
        // message.
        assertTrue(ShadowToast.getTextOfLatestToast(), SignedIn.idleUntil(() ->
                grant.getString(R.string.skwy_title_verify_success).equals(ShadowToast.getTextOfLatestToast())));
        // The holder is looked up again on each poll, because rebinding the row may replace it.
        assertTrue(ScreenPrinter.print(rows), SignedIn.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && "Buddy".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_title)).getText().toString())));
        // Alice's friend list carries the title Bob gave her.
        JsonObject bobForAlice = call("friend_all_list", aliceToken).dataInfo.getAsJsonObject().getAsJsonArray("friendList")
                .get(0).getAsJsonObject();
        // Bob is Alice's only friend, so entry 0 is his, and its toFriendTitle carries the title
        // he gave.
        assertEquals("Buddy", bobForAlice.get("toFriendTitle").getAsString());
    }

    @Test
    public void aFriendWhoUnfriendsMeShowsOnMyExListWithHowLongWeWereFriends() throws Exception {
        // friendsSignedIn leaves the first account signed in and sets the inherited bobToken to
        // the second account.
        friendsSignedIn("+8613800000015", "+8613800000016");
        int alice = UserManager.getInstance().getSelfUser().userId;
        // Bob ends the friendship from his side; code 0 is success.
        assertEquals(0, call("friend_sub", bobToken, "user_id", String.valueOf(alice)).code);

        // Home, the message tab, its relation page's ex-list button.
        MessageHomeFragment messages = tab(home(), R.id.rl_message, MessageHomeFragment.class);
        // wall() is called so the relation page loads; its return value is not needed here.
        wall(messages);
        // The ex-list button only becomes visible after loading, so its visibility is polled.
        assertTrue("no ex-list button", SignedIn.idleUntil(() -> messages.binding.ivFriendDepth.getVisibility() == View.VISIBLE));
        messages.binding.ivFriendDepth.performClick();
        ExListActivity exList = Robolectric.buildActivity(ExListActivity.class, started(ExListActivity.class)).setup().get();
        // The count header is formatted with the number of exes, and a count of "1" shows the list
        // has loaded.
        assertTrue("ex list empty", SignedIn.idleUntil(() -> ScreenPrinter.print(exList).contains("#id_tv_ex_num \"" + exList.getString(R.string.skwy_text_ex_num, "1") + "\"")));
        exList.binding.recyclerView.scrollToPosition(1); // under the count header
        // Polls until Bob's row is bound after the scroll.
        assertTrue(ScreenPrinter.print(exList), SignedIn.idleUntil(() -> ScreenPrinter.print(exList).contains("#id_tv_name \"Bob\"")));
        // A friendship of moments: seconds, not days (friend_sub_list's friendTime is the friendship's length).
        String screen = ScreenPrinter.print(exList);
        // (?s) lets .* cross the printout's newlines, and [0-9]+ accepts any whole number of
        // seconds.
        assertTrue(screen, screen.matches("(?s).*#id_tv_duration \"Together for [0-9]+秒\".*"));
    }
}

/*
 * Exercises another user's profile as reached from a find-CP card: its info tab, chat and friend
 * buttons, the more menu's block and report, and the gift panel with the gift wall it feeds.
 * Before each test a local backend starts with two accounts: Alice, made a woman so her card is on
 * the find-CP tab, and Viewer, who is signed in. Alice's token is kept so that checks can post to
 * the backend as her while the app stays signed in as another account. Each test reads the screen
 * through ScreenPrinter and the intents the app starts. It also queries the backend directly for
 * visitors, friend applies, blocks and balances.
 */
package com.callerex.skwy.profile;

import static com.callerex.skwy.profile.Entries.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.gift.view.GiftPanelView;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.moment.activity.PostListActivity;
import com.callerex.skwy.userCenter.activity.ReportActivity;
import com.callerex.skwy.userCenter.activity.StarRankActivity;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localbackend.BackendServer;
import unnamed.BottomMenuDialog;
import unnamed.ConfirmDialog2;
import unnamed.UserDetailInfoFragment;
import unnamed.UserGiftWallFragment;
import unnamed.UserManager;

/** Another user's profile, reached from a find-CP card, and its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ProfileTest {
    /**
     * One type token, shared by every reply whose data is read as raw JSON, so each check picks
     * out its own fields.
     */
    private static final TypeToken<BaseBean<JsonElement>> JSON = new TypeToken<BaseBean<JsonElement>>() {};
    private BackendServer server;
    /**
     * Alice's token, used to post to the backend as her without signing the app in as her.
     */
    private String alice;
    /**
     * Viewer as returned by sign-in; its userId is matched against what Alice's side records.
     */
    private User viewer;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        alice = Entries.woman(server, "+8613800000002", "Alice");
        viewer = SignedIn.signIn(server, "+8613800000001", "Viewer");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Posts the key as the token's owner for the first page (index 0, length 20) and returns the
     * reply's "total". For example, one visit to Alice's page makes list_visitor read 1 for her.
     */
    private int total(String key, String token) throws Exception {
        return SignedIn.post(server, key, token, JSON, "index", "0", "length", "20").dataInfo.getAsJsonObject().get("total").getAsInt();
    }

    /** The info tab's list, the pager laid out as the next frame would. */
    private static RecyclerView infoList(UserDetailActivity page) {
        // tab returns null until the fragment has a view; casting null is allowed, so callers test
        // the result. The cast assumes the info fragment's root view is a RecyclerView.
        return (RecyclerView) tab(page, UserDetailInfoFragment.class);
    }

    @Test
    public void profileFromAFindCpCardShowsItsInfoAndReportsTheVisitAndItsBarChatsAndApplies() throws Exception {
        UserDetailActivity page = Entries.profileFromFindCp(Entries.home(), "Alice");
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_nick_name_custom \"Alice\"")));
        // The info page fills (moment row, photo title, "no picture", closing rows), and Alice has a visitor.
        assertTrue(SignedIn.idleUntil(() -> infoList(page) != null && infoList(page).getAdapter() != null
                && infoList(page).getAdapter().getItemCount() == 5));
        // Counted on Alice's side: opening her page once from Viewer's session must leave exactly
        // one visit.
        assertEquals(1, total("list_visitor", alice));

        page.findViewById(R.id.llBottomFunBtn).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // login_self returns the token owner's User, which gives Alice's id to compare with the
        // chat intent's string extra.
        User a = SignedIn.post(server, "login_self", alice, new TypeToken<BaseBean<User>>() {}).dataInfo;
        assertEquals(String.valueOf(a.userId), chat.getStringExtra(ChatActivity.DATA_USER_ID));

        // Taps the friend state to apply; its text must then read as applied.
        page.findViewById(R.id.tvFriendState).performClick();
        String applied = page.getString(R.string.skwy_profile_friend_applied);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tvFriendState \"" + applied + "\"")));
        // With one apply made, index 0 of Alice's friendList must be Viewer's.
        JsonObject apply = SignedIn.post(server, "friend_apply_list_v2", alice, JSON).dataInfo.getAsJsonObject()
                .getAsJsonArray("friendList").get(0).getAsJsonObject();
        assertEquals(viewer.userId, apply.get("userId").getAsInt());

        // Once Alice agrees, her page, opened again, reads as a friend's: no apply is offered.
        SignedIn.post(server, "friend_agree_v2", alice, JSON, "user_id", String.valueOf(viewer.userId));
        SignedIn.settle(server); // the app tells of it in a notice over this page
        UserDetailActivity again = Entries.profileFromFindCp(Entries.home(), "Alice");
        // Read from the first page: the string comes from resources and is the same in either
        // activity.
        String friends = page.getString(R.string.skwy_profile_friends);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(again).contains("#tvFriendState \"" + friends + "\"")));
        // A friend's button is disabled, so no further apply can be sent from it.
        assertFalse(again.findViewById(R.id.tvFriendState).isEnabled());
    }

    @Test
    public void anApplyOfOneAccountLeavesTheApplyOfferedToTheNextAccountSignedIn() throws Exception {
        UserDetailActivity page = Entries.profileFromFindCp(Entries.home(), "Alice");
        String applied = page.getString(R.string.skwy_profile_friend_applied);
        // Waits until the button is enabled, which the test takes as the friend state having
        // loaded, before tapping.
        assertTrue(SignedIn.idleUntil(() -> page.findViewById(R.id.tvFriendState).isEnabled()));
        page.findViewById(R.id.tvFriendState).performClick();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tvFriendState \"" + applied + "\"")));

        // Another account signs in on this device: Alice's page offers it the apply.
        SignedIn.signIn(server, "+8613800000003", "Other");
        UserDetailActivity other = Entries.profileFromFindCp(Entries.home(), "Alice");
        String add = other.getString(R.string.skwy_profile_add_friend);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(other).contains("#tvFriendState \"" + add + "\"")));
        // The apply stays open to Other: the button reads "add" and is enabled.
        assertTrue(other.findViewById(R.id.tvFriendState).isEnabled());
    }

    @Test
    public void theMomentRowOpensTheUsersPostList() throws Exception {
        UserDetailActivity page = Entries.profileFromFindCp(Entries.home(), "Alice");
        assertTrue(SignedIn.idleUntil(() -> infoList(page) != null && infoList(page).getAdapter() != null
                && infoList(page).getAdapter().getItemCount() == 5));
        RecyclerView info = infoList(page);
        // Position 0 of the info list is the moment row, and its viewPost opens the post list.
        info.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewPost).performClick();
        PostListActivity posts = Entries.next(PostListActivity.class);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(posts).contains("\"Alice\"")));
    }

    /** Taps the more menu's item at the position (0 report, 1 block). */
    private static void moreMenu(UserDetailActivity page, int position) {
        page.findViewById(R.id.toolBarMenuIconMore).performClick();
        // The dialog the more icon opened; its lvContent field is the menu's list.
        ListView items = ((BottomMenuDialog) ShadowDialog.getLatestDialog()).lvContent;
        // The row view is built from the adapter, so the item listener is given a real view for
        // that position.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    @Test
    public void theMoreMenuBlocksAndReports() throws Exception {
        UserDetailActivity page = Entries.profileFromFindCp(Entries.home(), "Alice");
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_nick_name_custom \"Alice\"")));
        // Position 1 is block, which asks for confirmation before anything is posted.
        moreMenu(page, 1);
        ConfirmDialog2 confirm = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The signed-in token, Viewer's here, is read once outside the wait so the backend check
        // runs as the blocker.
        String token = UserManager.getInstance().getUserToken();
        assertTrue(SignedIn.idleUntil(() -> {
            try {
                return total("user_black_list", token) == 1;
            } catch (Exception e) {
                // The wait's condition cannot throw checked exceptions, so a failed post is
                // rethrown unchecked and fails the test.
                throw new AssertionError(e);
            }
        }));

        // Report is chosen from the same page after the block, through the same menu.
        moreMenu(page, 0);
        ReportActivity report = Entries.next(ReportActivity.class);
        assertTrue(!report.isFinishing());
        User a = SignedIn.post(server, "login_self", alice, new TypeToken<BaseBean<User>>() {}).dataInfo;
        // The reported id travels as a string in the "route_data" bundle under
        // ReportActivity.ID_KEY.
        assertEquals(String.valueOf(a.userId), report.getIntent().getBundleExtra("route_data").getString(ReportActivity.ID_KEY));
    }

    @Test
    public void aGiftFromTheProfilesPanelGoesToTheUser() throws Exception {
        // Seeds Viewer's balance so the rose can be paid for; below, the coin entry is expected to
        // drop from 100 to 90.
        server.setBalance(viewer.userId, 100, 100);
        UserDetailActivity page = Entries.profileFromFindCp(Entries.home(), "Alice");
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_nick_name_custom \"Alice\"")));
        page.findViewById(R.id.tvSendGift).performClick();
        GiftPanelView panel = page.findViewById(R.id.fl_gift_panel);
        // A one-slot array lets the wait's lambda hand back the list it found.
        RecyclerView[] gifts = new RecyclerView[1];
        assertTrue(SignedIn.idleUntil(() -> panel.getVisibility() == View.VISIBLE
                && (gifts[0] = panel.findViewById(R.id.view_pager).findViewById(R.id.recycler_view_item)) != null
                && gifts[0].getChildCount() > 0));
        // The first cell of the first page of gifts is taken to be the rose, at 10 coins.
        gifts[0].findViewHolderForAdapterPosition(0).itemView.performClick(); // a rose, 10 coins
        panel.findViewById(R.id.tv_send).performClick();
        // The panel hides once the send is done, so the balance is read after the gift has been
        // paid for.
        assertTrue(SignedIn.idleUntil(() -> panel.getVisibility() == View.GONE));
        long coins = 0;
        // Keeps the goodsNum of the entry whose goodsType is 100; coins stays 0 if there is none,
        // which fails the check below.
        for (JsonElement e : SignedIn.post(server, "goods_balance", UserManager.getInstance().getUserToken(), JSON)
                .dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == 100) coins = e.getAsJsonObject().get("goodsNum").getAsLong();
        }
        assertEquals(90, coins);

        // Alice's profile, opened again: her gift wall lists the rose.
        UserDetailActivity again = Entries.profileFromFindCp(Entries.home(), "Alice");
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        assertTrue(SignedIn.idleUntil(() -> tab(again, UserGiftWallFragment.class) != null
                && ScreenPrinter.print(tab(again, UserGiftWallFragment.class)).contains("\"Rose\"")));
        // Its rank header reads the gifts she received: the rose's 10 coins, one star lit, the rose.
        String header = ScreenPrinter.print(tab(again, UserGiftWallFragment.class));
        assertTrue(header.contains("#tvAbilityNum \"Ability 10\"") && header.contains("#tvStarNum \"x1\""));
        assertTrue(header.contains("#tv_goods_name \"Rose\""));
        // The rose's detail ranks its senders; the header's star rank lists Alice.
        ((View) tab(again, UserGiftWallFragment.class).findViewById(R.id.tvGiftName).getParent()).performClick();
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(detail).contains("#tv_gift_num \"x1\"")));
        // The detail dialog is dismissed so the star-rank tap that follows goes to the page
        // beneath it.
        ShadowDialog.getLatestDialog().dismiss();
        tab(again, UserGiftWallFragment.class).findViewById(R.id.tvStarRankEnter).performClick();
        StarRankActivity stars = Entries.next(StarRankActivity.class);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(stars).contains("#tv_nick_name_1 \"Alice\"")));
    }
}

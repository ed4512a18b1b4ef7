/*
 * Checks that one gift reaches RankListActivity's day rankings. The scene is built on the backend
 * first: a host's room, a giver given a balance and a gift price, the watcher and the giver
 * joining, then three roses sent to the watcher. The page is then opened, the first list of each
 * of its first two ranking groups is taken, and the test waits for both bindings and both data
 * sets before reading the giver's name on the sent list and the watcher's own total on the
 * received list.
 */
package com.callerex.skwy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.rank.RankFragment;
import com.callerex.skwy.main.activity.rank.RankListActivity;
import com.callerex.skwy.main.activity.rank.RankTabFragment;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;
import unnamed.UserManager;

/** The gift rankings of RankListActivity, summed per period by the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RankTest {
    /**
     * Gift id used both for setGiftPrice and as gift_id of voice_gifts.
     */
    private static final int ROSE = 7;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aGiftPutsItsSenderOnTheDayContributionListAndCountsForItsReceiverOnTheDayCrushList() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000051", "Watcher");
        String host = SignedIn.account(server, "+8613800000052", "Rank host");
        String room = String.valueOf(SignedIn.post(server, "voice_add", host, new TypeToken<BaseBean<RoomInfo>>() {},
                "room_attr", "{\"1\":\"Rank room\",\"2\":\"1\"}").dataInfo.getRoomId());
        String giver = SignedIn.account(server, "+8613800000053", "Generous");
        int giverId = SignedIn.post(server, "login_self", giver, new TypeToken<BaseBean<User>>() {}).dataInfo.userId;
        // With a price of 10, the three roses below sum to 3 x 10 = 30, the total read from the
        // receiver's panel at the end.
        server.setGiftPrice(ROSE, 10);
        // Gives the giver a balance to pay for the gift; without it the send could be refused and
        // the check below would fail.
        server.setBalance(giverId, 100, 100);
        SignedIn.post(server, "voice_join", UserManager.getInstance().getUserToken(), null, "room_id", room);
        SignedIn.post(server, "voice_join", giver, null, "room_id", room);
        // user_ids names the signed-in watcher, so the watcher is the receiver and the giver the
        // sender.
        BaseBean<JsonElement> sent = SignedIn.post(server, "voice_gifts", giver, new TypeToken<BaseBean<JsonElement>>() {},
                "room_id", room, "user_ids", String.valueOf(me.userId), "gift_id", String.valueOf(ROSE), "gift_num", "3");
        // The failure message is the backend's reply code, so a refused gift fails here, before
        // any page is built.
        assertTrue(String.valueOf(sent.code), sent.requestSuccess());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankListActivity.class).putExtra("selectRankType", 1);
        RankListActivity page = Robolectric.buildActivity(RankListActivity.class, intent).setup().get();
        // Group 0 is read as the sent list and group 1 as the received list; item 0 of each group
        // is its day list.
        RankFragment sentToday = (RankFragment) RankTabFragment.rankListsOf(page.getRankLists().get(0)).get(0);
        RankFragment gotToday = (RankFragment) RankTabFragment.rankListsOf(page.getRankLists().get(1)).get(0);
        assertTrue(SignedIn.idleUntil(() -> sentToday.binding != null && gotToday.binding != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // the pages load 1.2 s after they open
        // Non-null data on both means each page has had its answer, so the rows and the self panel
        // can be read.
        assertTrue(SignedIn.idleUntil(() -> sentToday.getRankData() != null && gotToday.getRankData() != null));
        sentToday.binding.recyclerView.scrollToPosition(1); // below the header (yesterday's first)
        // A RecyclerView makes views only for rows in view, so the scroll above is what lets the
        // giver's name be found.
        assertTrue(SignedIn.idleUntil(() -> Find.text(sentToday.binding.recyclerView, "Generous") != null));
        // The receiver's own panel on the crush (received) day list: 3 roses of 10 coins.
        assertEquals("30", gotToday.binding.selfRankData.tvIdWealth.getText().toString());
    }
}

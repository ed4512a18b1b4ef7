/*
 * One test has Bob send a gift in the owner's room and then opens the room's contribution ranking.
 * It finds the RoomRankingSlice among the room screen's items and checks that it is hidden until
 * the rank entry is tapped. Then it checks the three tab titles and reads the printed view of the
 * first pager page until Bob's name shows in it.
 */
package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;
import unnamed.RoomRankingSlice;

/**
 * Rank entry: the top bar's rank entry opens the room's contribution ranking with its day, week and month tabs,
 * the day page listing who sent gifts in the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomRankTest {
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
    public void rankEntryShowsRankingPanel() throws Exception {
        InRoom room = new InRoom(server);
        InRoom.Other bob = room.user("+8613800000002", "Bob");
        // Bob gets a balance before the gift, so the voice_gift request can return code 0.
        server.setBalance(bob.user.userId, 100, 100);
        // The result of this join is not checked; only the gift's code is asserted.
        room.join(bob);
        assertEquals(0, SignedIn.post(server, "voice_gift", bob.token, InRoom.JSON, "room_id", String.valueOf(room.roomId),
                "user_id", String.valueOf(room.owner.userId), "gift_id", "1002", "gift_num", "1").code);
        RoomActivity screen = InRoom.started(RoomActivity.class);
        // The slices are added to screen.items asynchronously, so the test waits for a
        // RoomRankingSlice before looking it up.
        assertTrue(SignedIn.idleUntil(() -> screen.items.stream().anyMatch(RoomRankingSlice.class::isInstance)));
        RoomRankingSlice ranking = (RoomRankingSlice) screen.items.stream().filter(RoomRankingSlice.class::isInstance).findFirst().get();
        assertFalse(ranking.isShown());

        screen.findViewById(R.id.id_fl_rank).performClick();
        assertTrue(SignedIn.idleUntil(ranking::isShown));
        assertEquals(View.VISIBLE, ranking.binding.tabLayout.getVisibility());
        assertEquals(screen.getString(R.string.room_rank_tab_day), String.valueOf(ranking.binding.tabLayout.getTabAt(0).getText()));
        assertEquals(screen.getString(R.string.room_rank_tab_week), String.valueOf(ranking.binding.tabLayout.getTabAt(1).getText()));
        assertEquals(screen.getString(R.string.room_rank_tab_month), String.valueOf(ranking.binding.tabLayout.getTabAt(2).getText()));
        // The day page (the first the pager adds) lists Bob's gift.
        assertTrue(SignedIn.idleUntil(() -> ranking.binding.viewPager.getChildCount() > 0
                && ScreenPrinter.print(ranking.binding.viewPager.getChildAt(0)).contains("\"Bob\"")));
    }
}

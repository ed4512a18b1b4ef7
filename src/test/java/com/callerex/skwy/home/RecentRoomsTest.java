/*
 * Checks the two room lists reached from the me tab. setUp makes two rooms owned by other
 * accounts, then signs in a user who joins and leaves one room and follows the other, so each room
 * belongs to exactly one list. The test opens home on the me tab, opens the recent-rooms page and
 * then the followed-rooms page, and on each checks that its room is listed, the other room is not,
 * and the page shows its title.
 */
package com.callerex.skwy.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.profile.Entries;
import com.callerex.skwy.userCenter.activity.RecentlyBrowseActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;
import unnamed.UserManager;

/** The rooms the user visited and the rooms the user follows. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RecentRoomsTest {
    private BackendServer server;
    /**
     * Room ids kept as strings, the form the room_id parameter is sent in.
     */
    private String visited;
    private String followed;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        visited = room("+8613800000041", "Moonlight Lounge");
        followed = room("+8613800000042", "Sunrise Deck");
        SignedIn.signIn(server, "+8613800000043", "Wanderer");
        String token = UserManager.getInstance().getUserToken();
        SignedIn.post(server, "voice_join", token, null, "room_id", visited);
        // After this, visited has been joined but not followed and followed has been followed but
        // never joined, so the two lists must differ.
        SignedIn.post(server, "voice_out", token, null, "room_id", visited);
        SignedIn.post(server, "voice_follow", token, null, "room_id", followed);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Creates a host account named after the room and a room whose name goes in the "1" field of
     * room_attr; that name is what the lists show and what the test searches for. Returns the
     * room's id as a string.
     */
    private String room(String mobile, String name) throws Exception {
        String owner = SignedIn.account(server, mobile, name + " host");
        RoomInfo room = SignedIn.post(server, "voice_add", owner, new TypeToken<BaseBean<RoomInfo>>() {},
                "room_attr", "{\"1\":\"" + name + "\",\"2\":\"1\"}").dataInfo;
        return String.valueOf(room.getRoomId());
    }

    @Test
    public void historyListsVisitedRoomsAndFollowListsFollowedRooms() throws Exception {
        // The me tab: the recent rooms' "more", then the followed rooms' row; each page has its title.
        HomeActivity home = Entries.home();
        Entries.meTab(home);
        home.findViewById(R.id.tvLatestSeeMore).performClick();
        RecentlyBrowseActivity history = Entries.next(RecentlyBrowseActivity.class);
        assertTrue(SignedIn.idleUntil(() -> Find.text(history.binding.actRv, "Moonlight Lounge") != null));
        // The followed room was never joined, so it must not appear among the visited rooms.
        assertNull(Find.text(history.binding.actRv, "Sunrise Deck"));
        assertNotNull(Find.text(history.getWindow().getDecorView(), history.getString(R.string.skwy_history_room)));

        // Both pages are RecentlyBrowseActivity, so the title check is what tells the follow page
        // from the history page.
        Entries.moreRow(home, R.string.skwy_my_follow);
        RecentlyBrowseActivity follow = Entries.next(RecentlyBrowseActivity.class);
        assertTrue(SignedIn.idleUntil(() -> Find.text(follow.binding.actRv, "Sunrise Deck") != null));
        assertNull(Find.text(follow.binding.actRv, "Moonlight Lounge"));
        assertNotNull(Find.text(follow.getWindow().getDecorView(), follow.getString(R.string.skwy_my_follow)));
    }
}

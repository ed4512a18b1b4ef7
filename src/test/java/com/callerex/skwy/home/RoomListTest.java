/*
 * Checks the room lists on home: the link-mic and follow pages of the voice tab, and the talk page
 * inside the CP tab. Each test makes rooms on the backend through another account, signs a user
 * in, then builds HomeActivity and waits for the lists. Fragments are found by walking the
 * activity's fragment manager and, for the talk page, the CP tab's child manager. The talk tests
 * put the host on a mic, and the last one shows an empty talk page being filled by a
 * pull-to-refresh.
 */
package com.callerex.skwy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;
import unnamed.HomeMakeFriendsFragment;
import unnamed.HomeTalkFragment;
import unnamed.HomeVoiceFragment;
import unnamed.UserManager;

/** The room lists of home's voice tab (link-mic list, followed rooms) and the talk rooms of its CP tab. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomListTest {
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

    /**
     * First HomeVoiceFragment in the activity's manager, or null before home has added it; the
     * first check tests for null before using it.
     */
    private static HomeVoiceFragment voiceTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeVoiceFragment) return (HomeVoiceFragment) f;
        }
        return null;
    }

    @Test
    public void anotherUsersRoomShowsInTheListsOfHome() throws Exception {
        String host = SignedIn.account(server, "+8613800000021", "Hostess");
        RoomInfo room = SignedIn.post(server, "voice_add", host, new TypeToken<BaseBean<RoomInfo>>() {},
                "room_attr", "{\"1\":\"Moonlight Lounge\",\"2\":\"1\"}").dataInfo;
        SignedIn.signIn(server, "+8613800000022", "Listener");
        // The follow is made before home is built, so the follow page's first load already
        // includes the room.
        SignedIn.post(server, "voice_follow", UserManager.getInstance().getUserToken(), null,
                "room_id", String.valueOf(room.getRoomId()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The link-mic tab (shown first) lists the room.
        assertTrue(SignedIn.idleUntil(() -> voiceTab(home) != null
                && Find.text(voiceTab(home).getLinkMicFragment().getView(), "Moonlight Lounge") != null));
        // The follow tab lists the room the user follows.
        assertTrue(SignedIn.idleUntil(
                () -> Find.text(voiceTab(home).getFollowFragment().getView(), "Moonlight Lounge") != null));
    }

    @Test
    public void theTalkTabListsRoomsWithSomeoneOnAMic() throws Exception {
        String host = SignedIn.account(server, "+8613800000023", "Talker");
        RoomInfo room = SignedIn.post(server, "voice_add", host, new TypeToken<BaseBean<RoomInfo>>() {},
                "room_attr", "{\"1\":\"Talk Corner\",\"2\":\"1\"}").dataInfo;
        // The host joins and then takes mic 1, which is what puts the room on the talk page; a
        // room with nobody on a mic stays off it, as the last test shows.
        SignedIn.post(server, "voice_join", host, null, "room_id", String.valueOf(room.getRoomId()));
        SignedIn.post(server, "voice_microphone_up_with_gift", host, null,
                "room_id", String.valueOf(room.getRoomId()), "microphone_index", "1");
        SignedIn.signIn(server, "+8613800000024", "Browser");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();

        home.findViewById(R.id.rl_find_cp).performClick();
        SignedIn.idle();
        // Tab 1 of the CP tab's TabLayout is the talk page; tapping its view selects it as a user
        // would.
        TabLayout tabs = cpTab(home).getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        // An item count of exactly one means this room and no other is listed.
        assertTrue(SignedIn.idleUntil(() -> {
            HomeTalkFragment talk = talkPage(home);
            return talk != null && talk.getView() != null
                    && ((RecyclerView) talk.getView().findViewById(R.id.recycleView)).getAdapter().getItemCount() == 1;
        }));
    }

    @Test
    public void theTalkTabDropsItsEmptyViewWhenARefreshBringsRooms() throws Exception {
        String host = SignedIn.account(server, "+8613800000025", "Talker");
        SignedIn.signIn(server, "+8613800000026", "Browser");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();

        home.findViewById(R.id.rl_find_cp).performClick();
        SignedIn.idle();
        TabLayout tabs = cpTab(home).getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        // No room has anyone on a mic yet: the tab shows its empty view.
        assertTrue(SignedIn.idleUntil(() -> talkPage(home) != null && talkPage(home).getView() != null
                && talkPage(home).getView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
        SignedIn.settle(server); // the tab's own loads have answered, so the pull below starts a refresh

        // The room is made only after the empty view shows, so the first load found nothing and
        // only the refresh below can bring it.
        RoomInfo room = SignedIn.post(server, "voice_add", host, new TypeToken<BaseBean<RoomInfo>>() {},
                "room_attr", "{\"1\":\"Talk Corner\",\"2\":\"1\"}").dataInfo;
        SignedIn.post(server, "voice_join", host, null, "room_id", String.valueOf(room.getRoomId()));
        SignedIn.post(server, "voice_microphone_up_with_gift", host, null,
                "room_id", String.valueOf(room.getRoomId()), "microphone_index", "1");
        // The page view is kept once so the refresh and the checks after it all act on the same
        // view tree.
        View page = talkPage(home).getView();
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(SignedIn.idleUntil(
                () -> ((RecyclerView) page.findViewById(R.id.recycleView)).getAdapter().getItemCount() == 1));
        // Idling once more after the count reaches one lets the queued UI updates run before the
        // empty view's visibility is read.
        SignedIn.idle();
        // The room is listed and the empty view no longer covers it.
        assertEquals(View.GONE, page.findViewById(R.id.emptyView).getVisibility());
    }

    /**
     * First HomeMakeFriendsFragment in the activity's manager, or null; talkPage uses the result
     * directly, so it needs the CP tab to be added, which the tests ensure by tapping rl_find_cp
     * and idling first.
     */
    private static HomeMakeFriendsFragment cpTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMakeFriendsFragment) return (HomeMakeFriendsFragment) f;
        }
        return null;
    }

    /**
     * The talk page lives in the CP tab's child fragment manager, not the activity's, so it is
     * searched there; null until that page has been added.
     */
    private static HomeTalkFragment talkPage(HomeActivity home) {
        for (Fragment child : cpTab(home).getChildFragmentManager().getFragments()) {
            if (child instanceof HomeTalkFragment) return (HomeTalkFragment) child;
        }
        return null;
    }
}

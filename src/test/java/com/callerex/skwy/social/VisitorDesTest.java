/*
 * Checks, against the local backend, that Bob opening Alice's profile from a find-CP card puts him
 * on her visitor list, including the today's-visitors screen, which is started by hand. It also
 * checks that the CP button on his row files a friend application from Alice to Bob. The test
 * signs in as Bob first, then as Alice, so the steps after the switch run in her session.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.profile.Entries;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;
import com.callerex.skwy.vip.activity.VisitorActivity;
import com.callerex.skwy.vip.activity.VisitorDesActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.UserManager;
import unnamed.VisitorInfoFragment;

/**
 * A visit to a profile (a find-CP card's) shows on the visitor list the me tab opens; the list of one kind
 * (today's visitors) with its title, which nothing opens, is started directly; a CP application from a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class VisitorDesTest extends SocialTestBase {

    @Test
    public void aProfileVisitIsListedAmongVisitorsAndTodaysVisitors() throws Exception {
        Entries.woman(server, "+8613800000753", "Alice");
        SignedIn.signIn(server, "+8613800000754", "Bob");
        // Bob's token is read now, while he is the signed-in user; it is needed at the end to read
        // his applications after Alice has taken over the session.
        String bobToken = UserManager.getInstance().getUserToken();
        UserDetailActivity profile = Entries.profileFromFindCp(Entries.home(), "Alice");
        // Waiting for Alice's nickname on the profile means its load has finished before the
        // session moves to Alice.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(profile).contains("#tv_nick_name_custom \"Alice\"")));

        int alice = SignedIn.signIn(server, "+8613800000753", "Alice").userId;
        HomeActivity home = Entries.home();
        Entries.meTab(home);
        Entries.moreRow(home, R.string.skwy_mine_visitor);
        VisitorActivity visitors = Entries.next(VisitorActivity.class);
        VisitorInfoFragment list = (VisitorInfoFragment) visitors.fragments.get(0);
        // adapter stays null until the fragment has loaded, so it is checked first; a count of
        // exactly 1 means Bob's visit and nothing else.
        assertTrue(SignedIn.idleUntil(() -> list.adapter != null && list.adapter.getAllCount() == 1));
        assertEquals("Bob", list.adapter.allVisitors.get(0).getNickName());

        Bundle route = new Bundle();
        // queryType 1 picks the kind of list whose title, checked below, reads Today's visitors;
        // the bundle goes in under route_data.
        route.putInt("queryType", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorDesActivity.class).putExtra("route_data", route);
        VisitorDesActivity page = Robolectric.buildActivity(VisitorDesActivity.class, intent).setup().get();
        // The printed screen is the failure message, so a failed wait shows what the page held.
        assertTrue(ScreenPrinter.print(page), SignedIn.idleUntil(() -> page.getVisitorAdapter().getAllCount() == 1));
        assertTrue(SignedIn.idleUntil(() -> {
            String screen = ScreenPrinter.print(page);
            return screen.contains("#toolBarTitle \"Today's visitors\"") && screen.contains("#tv_name \"Bob\"");
        }));
        // The row's CP button sends Bob a friend application.
        page.findViewById(R.id.id_tv_cp).performClick();
        // The backend is polled until exactly one application to Bob is listed.
        assertTrue(SignedIn.idleUntil(() -> applicationsTo(bobToken).size() == 1));
        assertEquals(alice, applicationsTo(bobToken).get(0).getAsJsonObject().get("userId").getAsInt());
    }

    /**
     * call throws checked exceptions, which the idleUntil lambdas above cannot; they are rethrown
     * unchecked.
     */
    private JsonArray applicationsTo(String token) {
        try {
            return call("friend_apply_list_v2", token).dataInfo.getAsJsonObject().getAsJsonArray("friendList");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

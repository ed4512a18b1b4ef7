/*
 * Drives praising across two accounts on one local backend. Fan opens Star's profile from the
 * find-CP tab and praises it, and a second praise on the same day is refused by a toast. Star then
 * signs in and follows her own profile's count to the list of who praised. Star is made through
 * Entries.woman so that her card is on the find-CP tab Fan opens.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertTrue;


import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;
import com.callerex.skwy.userCenter.activity.UserPraiseListActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import localbackend.BackendServer;

/** A user praises another's profile; the praised user sees it in the praise list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class PraiseTest {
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
    public void praiseFromAProfileReachesThePraisedUsersList() throws Exception {
        // The token is not needed; Star signs in again later by mobile number and name.
        Entries.woman(server, "+8613800000061", "Star");
        SignedIn.signIn(server, "+8613800000062", "Fan");
        UserDetailActivity page = Entries.profileFromFindCp(Entries.home(), "Star");
        // Waits until Star's nickname is shown, so the praise is made on a loaded page.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_nick_name_custom \"Star\"")));
        page.findViewById(R.id.llPraise).performClick();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tvPraise \"1\"")));
        // One praise a day per user (the button takes one click a second, by the wall clock).
        Thread.sleep(1000);
        // Without the sleep, this click would fall inside the button's one-second guard and never
        // reach the server, so the limit toast would not show.
        page.findViewById(R.id.llPraise).performClick();
        assertTrue(SignedIn.idleUntil(() -> "今天对他的点赞次数用完了哦".equals(ShadowToast.getTextOfLatestToast())));

        // Star's own profile, from the me tab: the praise opens the list of who praised.
        SignedIn.signIn(server, "+8613800000061", "Star");
        // A new home is built after the sign-in, so the me tab and the profile show Star's data.
        UserDetailActivity own = Entries.ownProfile(Entries.home());
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(own).contains("#tvPraise \"1\"")));
        own.findViewById(R.id.llPraise).performClick();
        // Taps the count on her own profile; next() checks that the started screen is the praise
        // list before building it.
        UserPraiseListActivity list = Entries.next(UserPraiseListActivity.class);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(list).contains("\"Fan\"")));
        assertTrue(ScreenPrinter.print(list).contains("\"1次赞\""));
        // Today's date in the yyyy-MM-dd pattern, which the list is expected to show after "Active
        // " for Fan, who signed in during this run.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The printed screen is the assertion's message, so a failure shows what the list did
        // contain.
        assertTrue(ScreenPrinter.print(list), ScreenPrinter.print(list).contains("\"Active " + today)); // Fan's sign-in
    }
}

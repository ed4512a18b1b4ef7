/*
 * Checks the visitor records the backend keeps, seen through the app's screens and through its
 * API. A visit made by a second account with the user_visit call shows on the visitor list and as
 * a counted red dot on the CP tab's entrance. A visit marked hidden is counted for the visited
 * user only while the visitor keeps them on the except list, and the except-list screen can take
 * them off it.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.userCenter.quietlyAccess.QuietlyAccessSettingActivity;
import com.callerex.skwy.vip.activity.VisitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserManager;
import unnamed.VisitorInfoFragment;

/** A user who looked at my profile shows on my visitor list; a hidden visit only to users on the except list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class VisitorTest extends SocialTestBase {

    @Test
    public void aVisitShowsOnTheVisitorList() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000031", "Alice").userId;
        // Bob only gets an account and a token; Alice stays the signed-in user, so the screens
        // below are hers.
        String bobToken = SignedIn.account(server, "+8613800000032", "Bob");
        // accessHidden false makes this an ordinary, visible visit.
        call("user_visit", bobToken, "toUserId", String.valueOf(alice), "visitType", "1", "accessHidden", "false");

        VisitorActivity activity = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        VisitorInfoFragment visitors = (VisitorInfoFragment) activity.fragments.get(0);
        assertTrue("no visitor shown", SignedIn.idleUntil(() -> visitors.adapter != null && visitors.adapter.getAllCount() == 1));
        assertEquals("Bob", visitors.adapter.allVisitors.get(0).getNickName());
        // A viewer without membership sees the visit with its name blurred: the row and the count show.
        SignedIn.idle();
        String screen = ScreenPrinter.print(activity);
        assertTrue(screen, screen.contains("#tv_num \"Visits: 1\""));
    }

    @Test
    public void aNewVisitShowsOnTheCpTabsVisitorEntrance() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000035", "Alice").userId;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rl_find_cp).performClick();
        SignedIn.settle(server); // the entrance's first count (no visits) is what later visits are new against
        String bobToken = SignedIn.account(server, "+8613800000036", "Bob");
        call("user_visit", bobToken, "toUserId", String.valueOf(alice), "visitType", "1", "accessHidden", "false");

        // Going to the me tab and back to find CP shows the entrance again after Bob's visit.
        home.findViewById(R.id.rl_me).performClick();
        home.findViewById(R.id.rl_find_cp).performClick();
        TextView dot = home.findViewById(R.id.tv_visitor_red_dot);
        assertTrue(ScreenPrinter.print(home), SignedIn.idleUntil(() -> dot.getVisibility() == View.VISIBLE));
        // One visit after the first count of none: the dot reads 1 and the text is +1 followed by
        // the who-sees-me string.
        assertEquals("1", dot.getText().toString());
        assertEquals("+1 " + home.getString(R.string.skwy_who_see_me),
                ((TextView) home.findViewById(R.id.tv_visitor_text)).getText().toString());
    }

    /**
     * Reads total from the first page of 20, so the number covers all visits the backend counts
     * for the token's user, not only that page's rows.
     */
    private int visitorsSeenBy(String token) throws Exception {
        return call("list_visitor", token, "index", "0", "length", "20").dataInfo.getAsJsonObject().get("total").getAsInt();
    }

    @Test
    public void aHiddenVisitShowsOnlyToUsersOnTheExceptList() throws Exception {
        SignedIn.signIn(server, "+8613800000033", "Alice");
        String aliceToken = UserManager.getInstance().getUserToken();
        String bobToken = SignedIn.account(server, "+8613800000034", "Bob");
        // Form fields are strings, so Bob's id goes as text.
        String bob = String.valueOf(idOf(bobToken));
        call("user_visit", aliceToken, "toUserId", bob, "visitType", "1", "accessHidden", "true");
        // The visit is hidden: Bob's total is 0 until Alice adds him to her except list, then 1.
        assertEquals(0, visitorsSeenBy(bobToken));
        call("access_hidden_except_add", aliceToken, "user_id", bob);
        assertEquals(1, visitorsSeenBy(bobToken));

        // Alice's except list shows Bob; removing him there hides her visit again.
        QuietlyAccessSettingActivity except = Robolectric.buildActivity(QuietlyAccessSettingActivity.class).setup().get();
        assertTrue("Bob not listed", SignedIn.idleUntil(() -> ScreenPrinter.print(except).contains("\"Bob\"")));
        except.findViewById(R.id.tvRemove).performClick();
        // The removal goes through the app, and the backend is polled until Bob's total falls back
        // to 0; the lambda rethrows visitorsSeenBy's checked exception unchecked.
        assertTrue("still seen", SignedIn.idleUntil(() -> {
            try {
                return visitorsSeenBy(bobToken) == 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
    }
}

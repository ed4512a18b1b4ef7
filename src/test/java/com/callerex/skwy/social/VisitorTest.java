package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.vip.activity.VisitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.VisitorInfoFragment;

/** D8: a user who looked at my profile shows on my visitor list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class VisitorTest extends SocialTestBase {

    @Test
    public void aVisitShowsOnTheVisitorList() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000031", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000032", "Bob");
        call("user_visit", bobToken, "toUserId", String.valueOf(alice), "visitType", "1", "accessHidden", "false");

        VisitorActivity activity = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        VisitorInfoFragment visitors = (VisitorInfoFragment) activity.fragments.get(0);
        assertTrue("no visitor shown", SignedIn.idleUntil(() -> visitors.adapter != null && visitors.adapter.getAllCount() == 1));
        assertEquals("Bob", visitors.adapter.allVisitors.get(0).getNickName());
        // A viewer without membership sees the visit with its name blurred: the row and the count show.
        SignedIn.idle();
        String screen = ScreenPrinter.print(activity);
        assertTrue(screen, screen.contains("#tv_num \"Visitor count 1\""));
    }
}

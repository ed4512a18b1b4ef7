package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.vip.activity.VisitorDesActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D8: the visitor list of one kind (today's visitors) with its title; a CP application from a row. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class VisitorDesTest extends SocialTestBase {

    @Test
    public void todaysVisitorsAreListed() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000753", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000754", "Bob");
        call("user_visit", bobToken, "toUserId", String.valueOf(alice), "visitType", "1", "accessHidden", "false");
        Bundle route = new Bundle();
        route.putInt("queryType", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorDesActivity.class).putExtra("route_data", route);
        VisitorDesActivity page = Robolectric.buildActivity(VisitorDesActivity.class, intent).setup().get();
        assertTrue(ScreenPrinter.print(page), SignedIn.idleUntil(() -> page.getVisitorAdapter().getAllCount() == 1));
        SignedIn.idle();
        String screen = ScreenPrinter.print(page);
        assertTrue(screen, screen.contains("#toolBarTitle \"Visit today\"") && screen.contains("#tv_name \"Bob\""));
        // The row's CP button sends Bob a friend application.
        page.findViewById(R.id.id_tv_cp).performClick();
        assertTrue(SignedIn.idleUntil(() -> applicationsTo(bobToken).size() == 1));
        assertEquals(alice, applicationsTo(bobToken).get(0).getAsJsonObject().get("userId").getAsInt());
    }

    private JsonArray applicationsTo(String token) {
        try {
            return call("friend_apply_list_v2", token).dataInfo.getAsJsonObject().getAsJsonArray("friendList");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

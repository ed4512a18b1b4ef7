package com.callerex.skwy.profile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;

/** E. Profile and settings. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ProfileTest {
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
    public void profilePageOfAnotherUserOpensWithItsTabs() throws Exception {
        SignedIn.signIn(server, "+8613800000001", "Viewer");
        String other = SignedIn.account(server, "+8613800000002", "Alice");
        User alice = SignedIn.post(server, "login_self", other,
                new com.google.gson.reflect.TypeToken<com.callerex.skwy.base.bean.BaseBean<User>>() {}).dataInfo;
        Bundle route = new Bundle();
        route.putString(UserDetailActivity.EXTRA_USER_ID, String.valueOf(alice.userId));
        route.putInt(UserDetailActivity.EXTRA_PAGE_TYPE, UserDetailActivity.OTHER_PAGE_TYPE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("route_data", route);
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // The page's "Profile" / "Gift wall" tabs show, and the user's name.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("\"Gift wall\"")));
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_nick_name_custom \"Alice\"")));
    }
}

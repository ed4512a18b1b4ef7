/*
 * Checks the bottom tabs of home for a signed-in user: before each test a local backend is started
 * and a user is signed in against it, and the backend is stopped after. One test taps each tab in
 * turn and waits for the fragment shown in the page container to change, checking the tab words'
 * colours on the way. The other builds home from an intent carrying a route bundle and checks the
 * tab it opens on. shown() reports the visible page and color() reads a tab word's colour.
 */
package com.callerex.skwy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;
import unnamed.HomeMakeFriendsFragment;
import unnamed.HomeMineFragment;
import unnamed.HomeVoiceFragment;
import unnamed.MessageHomeFragment;
import unnamed.ThemeManager;

/** Home for a signed-in user, its tabs made by VestBagManager's HomeActivityConfig. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class HomeTabsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        // Signing in here makes every test open HomeActivity as a signed-in user; the server must
        // already be started because the sign-in goes through it.
        SignedIn.signIn(server, "+8613800000011", "Homer");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the fragment that is added, not hidden and placed in id_fl_container, or null when
     * none is. Pages of other tabs can stay added but hidden, so isHidden() is what singles out
     * the current one.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.id_fl_container) return f;
        }
        return null;
    }

    private static int color(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void homeOpensOnVoiceTabAndBottomTabsSwitchThePage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(SignedIn.idleUntil(() -> shown(home) instanceof HomeVoiceFragment));
        // The tab words take the theme's colours (white and half-white in the default theme).
        int selected = Color.parseColor(ThemeManager.instance.getRawColor("ct_color_home_tab_select"));
        // The unselected colour is the theme colour with an alpha of 50 applied; the key is used
        // exactly as spelled, since a different spelling would be a different lookup.
        int unselected = Color.parseColor(ThemeManager.instance.getColorWithAlpha("ct_colot_home_tab_unselect", 50));
        assertEquals(selected, color(home, R.id.tv_tab_voice));

        // After moving to the CP tab both words are checked, so the test sees the new tab take the
        // selected colour and the old one drop to unselected.
        home.findViewById(R.id.rl_find_cp).performClick();
        assertTrue(SignedIn.idleUntil(() -> shown(home) instanceof HomeMakeFriendsFragment));
        assertEquals(selected, color(home, R.id.tv_tab_cp));
        assertEquals(unselected, color(home, R.id.tv_tab_voice));
        home.findViewById(R.id.rl_message).performClick();
        assertTrue(SignedIn.idleUntil(() -> shown(home) instanceof MessageHomeFragment));
        home.findViewById(R.id.rl_me).performClick();
        assertTrue(SignedIn.idleUntil(() -> shown(home) instanceof HomeMineFragment));
        home.findViewById(R.id.rl_voice).performClick();
        assertTrue(SignedIn.idleUntil(() -> shown(home) instanceof HomeVoiceFragment));
    }

    /** A route (push, splash) names the tab home opens on. */
    @Test
    public void routeDataOpensHomeOnTheNamedTab() throws Exception {
        // The tab is named by TAB_POSITION inside the bundle stored under "route_data";
        // getCurrentTab() must agree with the page actually shown.
        Bundle route = new Bundle();
        route.putInt("TAB_POSITION", HomeActivity.TAB_MESSAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("route_data", route);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertTrue(SignedIn.idleUntil(() -> shown(home) instanceof MessageHomeFragment));
        assertEquals(HomeActivity.TAB_MESSAGE, home.getCurrentTab());
    }
}

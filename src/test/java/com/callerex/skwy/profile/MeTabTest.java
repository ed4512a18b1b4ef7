/*
 * Signs a user in against a local backend and opens home's me tab. It then taps each "more" row in
 * turn and checks which screen each tap starts. The rows and their expected screens are parallel
 * arrays read with one index. A null screen means the tap must show a toast and start nothing.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.friend.activity.GlobalNotifyHomeActivity;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.main.activity.WebViewActivity;
import com.callerex.skwy.theme.mall.PackageMallActivity;
import com.callerex.skwy.theme.room.RoomDecorateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;

/** The me tab's "more" rows open their screens; feedback, without WeChat, its web page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MeTabTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is created and started before each test and stopped after it, so accounts
        // made in one test never reach another.
        server = new BackendServer(0);
        server.start();
        SignedIn.signIn(server, "+8613800000071", "Mia");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void moreRowsOpenTheirScreens() throws Exception {
        HomeActivity home = Entries.home();
        Entries.meTab(home);
        // rows[i] pairs with screens[i], so a row added here needs an entry at the same index in
        // screens, or the loop runs past the end of that array.
        int[] rows = {R.string.skwy_mine_my_decorate, R.string.skwy_mine_decorate_mall, R.string.skwy_mine_egg_machine,
                R.string.skwy_mine_notify, R.string.skwy_mine_feedback};
        // The egg machine opens only from a room: outside one it says so and nothing starts.
        Class<?>[] screens = {RoomDecorateActivity.class, PackageMallActivity.class, null,
                GlobalNotifyHomeActivity.class, WebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Entries.moreRow(home, rows[i]);
            // Lets whatever the tap posted, such as a start or a toast, run before anything is
            // checked.
            SignedIn.idle();
            if (screens[i] == null) assertEquals(home.getString(R.string.skwy_func_only_room), ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity removes the intent it returns, so a start left over from one
            // row cannot be read as the next row's.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // For the egg machine both sides are null: the expected name is null, and no intent
            // was queued.
            assertEquals(screens[i] == null ? null : screens[i].getName(), started == null ? null : started.getComponent().getClassName());
        }
    }
}

package com.callerex.skwy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.SystemUpgradeAct;
import com.callerex.skwy.login.activity.BanActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.activity.VerifyOldPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import localbackend.BackendServer;
import unnamed.FriendManager2;
import unnamed.UpgradeDialog;
import unnamed.UserManager;

/**
 * What the backend's answer codes open over any screen (ResponseCodeInterceptor): a new app version is required
 * (600) or the server is being upgraded (-1); the session has expired (99), the user is banned (601/602/603).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ResponseCodeTest {
    private static final String MOBILE = "+8613800000007";
    private BackendServer server;
    private User eve;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        eve = SignedIn.signIn(server, MOBILE, "Eve");
    }

    @After
    public void tearDown() {
        // The answers on their way (a 99 or a ban) land in this test: the backend stops once they have.
        server.stop();
    }

    /** A screen whose button calls the backend: "send code" on the old-phone check. */
    private VerifyOldPhoneActivity tapSendCode() {
        VerifyOldPhoneActivity screen = Robolectric.buildActivity(VerifyOldPhoneActivity.class).setup().get();
        screen.findViewById(R.id.tv_re_get_code).performClick();
        return screen;
    }

    @Test
    public void outdatedAppGetsTheForcedUpgradeDialogWithTheReleaseNotes() throws Exception {
        server.requireVersion("99.0.0", 9900, server.baseUrl() + "/app-99.apk", "Voice rooms 2.0");
        tapSendCode();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("99.0.0", ((TextView) dialog.findViewById(R.id.tv_total_title)).getText().toString());
        assertEquals("Voice rooms 2.0", ((TextView) dialog.findViewById(R.id.tv_update_desc)).getText().toString());
        // A forced upgrade can't be dismissed with back.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(server.lastCode(MOBILE));
    }

    @Test
    public void serverUpgradeShowsItsTipPageAndRefreshLeavesItOnceOver() throws Exception {
        server.setMaintenance("Back at 22:00");
        VerifyOldPhoneActivity screen = tapSendCode();
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.idleUntil(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(SystemUpgradeAct.class.getName(), next[0].getComponent().getClassName());
        SystemUpgradeAct page = Robolectric.buildActivity(SystemUpgradeAct.class, next[0]).setup().get();
        assertEquals("Back at 22:00", ((TextView) page.findViewById(R.id.textSub)).getText().toString());

        server.setMaintenance(null);
        page.findViewById(R.id.btnRefresh).performClick();
        assertTrue(page.isFinishing());
        Thread.sleep(1000); // the button takes one tap a second
        screen.findViewById(R.id.tv_re_get_code).performClick();
        assertTrue(SignedIn.idleUntil(() -> server.lastCode(MOBILE) != null));
    }

    @Test
    public void expiredSessionSignsTheUserOutOntoTheTipScreen() throws Exception {
        UserManager.getInstance().setUserToken("a-token-the-backend-no-longer-knows");
        tapSendCode();
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.idleUntil(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(BanActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLoggedIn());
        BanActivity tip = Robolectric.buildActivity(BanActivity.class, next[0]).setup().get();
        assertTrue(ScreenPrinter.print(tip), ScreenPrinter.print(tip)
                .contains(tip.getString(R.string.skwy_login_expired_desc)));
    }

    @Test
    public void bannedUserIsSignedOutOntoTheBanScreen() throws Exception {
        // An account ban with an end (601): the screen shows the end, the reason and the ban's ID.
        long end = System.currentTimeMillis() + 3 * 86_400_000L;
        BanActivity account = banned(eve, MOBILE, 601, end);
        String until = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(end));
        assertEquals(account.getString(R.string.skwy_tip_user_ban_expire_time, until), text(account, R.id.text_line1));
        assertEquals(account.getString(R.string.skwy_tip_user_ban_reason, "Spam in rooms") + "\n"
                + account.getString(R.string.skwy_tip_user_ban_id, "B-77"), text(account, R.id.text_line2));
        assertFalse(ScreenPrinter.print(account).contains(account.getString(R.string.lay_tv_title))); // the tip has no title

        // IP (602) and device (603) bans for ever: their one-line tips.
        String[] mobiles = {"+8613800000071", "+8613800000072"};
        int[] tips = {R.string.skwy_ip_ban_forever, R.string.skwy_device_ban_forever};
        for (int i = 0; i < 2; i++) {
            User user = SignedIn.signIn(server, mobiles[i], "Finn" + i);
            BanActivity tip = banned(user, mobiles[i], 602 + i, 0);
            assertEquals(tip.getString(tips[i]), text(tip, R.id.tv_alert_text));
        }
    }

    /** Bans the signed-in user; its next request signs it out onto the ban screen, which is returned. */
    private BanActivity banned(User user, String mobile, int code, long end) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before the ban
        }
        server.banUser(user.userId, code, "Spam in rooms", "B-77", end);
        tapSendCode();
        Intent[] ban = new Intent[1];
        assertTrue(SignedIn.idleUntil(() -> {
            for (Intent next; ban[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(BanActivity.class.getName())) ban[0] = next;
            }
            return ban[0] != null;
        }));
        assertTrue(SignedIn.settle(server)); // the banned user's other answers in flight land first
        assertFalse(UserManager.getInstance().isLoggedIn());
        // The friends' active-time poll started at login stops with the session.
        assertFalse(FriendManager2.getInstance().handler.hasMessages(FriendManager2.ACTIVE_TIME_MSG));
        assertNull(server.lastCode(mobile));
        return Robolectric.buildActivity(BanActivity.class, ban[0]).setup().get();
    }

    private static String text(BanActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

package com.callerex.skwy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.login.activity.BanActivity;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.EnvType;
import unnamed.SpHelper;
import unnamed.TopBannerManager;
import unnamed.UserManager;

/** A2 phone number + SMS code login on LoginActivity, and A8 the ban screen it leads to, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class PhoneLoginTest {
    private static final String PHONE = "13800000000";
    private static final String MOBILE = "+86" + PHONE;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        SwitchEnvStore.currentEnv = null; // the store caches the first env it read for the process
        SwitchEnvStore.INSTANCE.setCurrentEnv(new SwitchEnvBean(EnvType.INNER, server.hostUrl(), "local", false));
        SpHelper.putBoolean("FIRST_OPEN_APP", false);
        // A user signed in by an earlier test of this class is signed out, so the splash routes to login.
        UserManager manager = UserManager.getInstance();
        if (manager.initSuccess) manager.clearSession();
        manager.setUserToken("");
        // The process lives on between tests: what the last login registered is undone as a new process would be.
        if (EventBus.getDefault().isRegistered(TopBannerManager.getInstance())) {
            EventBus.getDefault().unregister(TopBannerManager.getInstance());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        SignedIn.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The splash (host config) then the login screen it starts. */
    private LoginActivity openLogin() throws InterruptedException {
        Robolectric.buildActivity(AppLaunchAct.class).setup();
        Intent login = nextStarted();
        assertNotNull("the splash started nothing", login);
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** Types the number, ticks the agreement if shown and taps "get code". */
    private static void askCode(LoginActivity login) {
        ((EditText) login.findViewById(R.id.id_et_input_phone_num)).setText(PHONE);
        View agree = login.findViewById(R.id.iv_agree_select);
        if (agree.getVisibility() == View.VISIBLE && !agree.isSelected()) {
            agree.performClick();
        }
        login.findViewById(R.id.tv_get_code).performClick();
    }

    /** Types a code on the code page; six digits submit it. */
    private static void typeCode(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.et_input_content)).setText(code);
    }

    @Test
    public void newUserLogsInWithTheSmsCodeAndReachesHome() throws Exception {
        LoginActivity login = openLogin();
        askCode(login);
        assertTrue(ScreenPrinter.print(login), SignedIn.idleUntil(() -> login.binding.viewPager.getCurrentItem() == 1));
        String code = server.lastCode(MOBILE);
        assertNotNull("no code was sent for " + MOBILE, code);

        typeCode(login, code);
        Intent next = nextStarted();
        assertNotNull("the login started nothing\n" + ScreenPrinter.print(login), next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The new account skipped the profile form: the backend named it, and the app holds that user.
        User self = UserManager.getInstance().getSelfUser();
        assertEquals(PHONE, self.mobile.replace("+86", ""));
        assertTrue(self.getNickName(), self.getNickName().startsWith("User"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedThenTheRightOneSignsAnExistingUserIn() throws Exception {
        SignedIn.account(server, MOBILE, "Bob");
        LoginActivity login = openLogin();
        askCode(login);
        assertTrue(SignedIn.idleUntil(() -> login.binding.viewPager.getCurrentItem() == 1));
        String code = server.lastCode(MOBILE);

        typeCode(login, "000000".equals(code) ? "111111" : "000000");
        assertTrue(SignedIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("10022"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, login.binding.viewPager.getCurrentItem());

        typeCode(login, code);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bob", UserManager.getInstance().getSelfUser().getNickName());
    }

    @Test
    public void bannedMobileAskingForACodeSeesTheBanScreenWithItsReason() throws Exception {
        server.banMobile(MOBILE, "spam", System.currentTimeMillis() + 3_600_000L);
        LoginActivity login = openLogin();
        askCode(login);
        Intent next = nextStarted();
        assertNotNull("nothing was started for a banned mobile", next);
        assertEquals(BanActivity.class.getName(), next.getComponent().getClassName());
        assertNull(server.lastCode(MOBILE));
        assertEquals(0, login.binding.viewPager.getCurrentItem());

        BanActivity ban = Robolectric.buildActivity(BanActivity.class, next).setup().get();
        String screen = ScreenPrinter.print(ban);
        assertTrue(screen, screen.contains("Tip user ban reason spam"));
        ban.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ban.isFinishing());
    }
}

package com.callerex.skwy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.WeChatAnswer;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.login.activity.AccountSelectActivity;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.login.activity.BanActivity;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.login.bean.SelectCountryRegionBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.AccountLimitAlertDialog;
import unnamed.EnvType;
import unnamed.SpHelper;
import unnamed.TopBannerManager;
import unnamed.UserManager;

/** Phone number + SMS code login on LoginActivity, and the ban screen it leads to, against the backend stand-in. */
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
        signedOut(server);
    }

    /** A device signed out, whose app talks to server (as a new process would find it). */
    static void signedOut(BackendServer server) {
        SwitchEnvStore.currentEnv = null; // the store caches the first env it read for the process
        SwitchEnvStore.INSTANCE.setCurrentEnv(new SwitchEnvBean(EnvType.INNER, server.hostUrl(), "local", false));
        SpHelper.putBoolean("FIRST_OPEN_APP", false);
        // The device already holds its exchanged Yidun token, which a login waits for (YDDevice takes it from this
        // cache); otherwise an exchange left in flight by an earlier test of this process keeps a new one from starting.
        SpHelper.putString("com.callerex.skwy.YDDevice2", "d-device");
        // A user signed in by an earlier test of this class is signed out, so the splash routes to login.
        UserManager manager = UserManager.getInstance();
        if (manager.initSuccess) manager.clearSession();
        manager.setUserToken("");
        // The process lives on between tests: what the last login registered is undone as a new process would be.
        if (EventBus.getDefault().isRegistered(TopBannerManager.getInstance())) {
            EventBus.getDefault().unregister(TopBannerManager.getInstance());
        }
        SignedIn.leaveOldScreens();
    }

    @After
    public void tearDown() {
        SignedIn.settle(server); // the calls the app's login started end here, not in a later test
        server.stop();
        Tencent.signInQqApp(null, null, null);
    }

    static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        SignedIn.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The splash (host config) then the login screen it starts. */
    static LoginActivity openLogin() throws InterruptedException {
        Robolectric.buildActivity(AppLaunchAct.class).setup();
        Intent login = nextStarted();
        assertNotNull("the splash started nothing", login);
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** Ticks the user agreement if it is shown and not ticked yet. */
    static void agree(LoginActivity login) {
        View agree = login.findViewById(R.id.iv_agree_select);
        if (agree.getVisibility() == View.VISIBLE && !agree.isSelected()) {
            agree.performClick();
        }
    }

    /** Types the number, ticks the agreement and taps "get code". */
    private static void askCode(LoginActivity login) {
        askCode(login, PHONE);
    }

    static void askCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.id_et_input_phone_num)).setText(phone);
        agree(login);
        login.findViewById(R.id.tv_get_code).performClick();
    }

    /** Types a code on the code page; six digits submit it. */
    static void typeCode(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.et_input_content)).setText(code);
    }

    @Test
    public void newUserLogsInWithTheSmsCodeAndReachesHome() throws Exception {
        String host = SignedIn.account(server, "+8613800000091", "Hostess");
        SignedIn.post(server, "voice_add", host, null, "room_attr", "{\"1\":\"Moonlight Lounge\",\"2\":\"1\"}");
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
        assertEquals(PHONE, self.mobile);
        assertTrue(self.getNickName(), self.getNickName().startsWith("User"));
        assertTrue(login.isFinishing());
        // Home shows the room list with the other user's room.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(home).contains("\"Moonlight Lounge\"")));
    }

    @Test
    public void wrongCodeIsRefusedThenTheRightOneSignsAnExistingUserIn() throws Exception {
        SignedIn.account(server, MOBILE, "Bob");
        LoginActivity login = openLogin();
        // With no number, or a short one, "get code" stays off.
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());
        ((EditText) login.findViewById(R.id.id_et_input_phone_num)).setText("1380000");
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());
        askCode(login);
        assertTrue(SignedIn.idleUntil(() -> login.binding.viewPager.getCurrentItem() == 1));
        String code = server.lastCode(MOBILE);

        typeCode(login, "000000".equals(code) ? "111111" : "000000");
        assertTrue(SignedIn.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("10022")));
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
        assertTrue(screen, screen.contains(ban.getString(R.string.skwy_tip_user_ban_reason, "spam")));
        ban.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ban.isFinishing());
    }

    /** Picks the country code on the country screen that the code button opened. */
    private static void pickCountry(LoginActivity login, String code) throws InterruptedException {
        login.findViewById(R.id.tv_phone_city).performClick();
        Intent picker = nextStarted();
        SelectCountryRegionBean country = new SelectCountryRegionBean();
        country.setCode(code);
        shadowOf(login).receiveResult(picker, 1000, new Intent().putExtra("extra_country_data", country));
        SignedIn.idle();
    }

    @Test
    public void aShortNumberTypedUnderAnotherCountryCannotAskForACodeBackUnderPlus86() throws Exception {
        LoginActivity login = openLogin();
        pickCountry(login, "+852");
        ((EditText) login.findViewById(R.id.id_et_input_phone_num)).setText("1380000");
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());

        Thread.sleep(1000); // the button takes one tap a second
        pickCountry(login, "+86");
        assertEquals("+86", ((TextView) login.findViewById(R.id.tv_phone_city)).getText().toString());
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());
    }

    /** Logs in on the login screen with the code the backend sent; returns what the login started. */
    private Intent logInWithSms() throws Exception {
        LoginActivity login = openLogin();
        askCode(login);
        assertTrue(SignedIn.idleUntil(() -> login.binding.viewPager.getCurrentItem() == 1));
        typeCode(login, server.lastCode(MOBILE));
        return nextStarted();
    }

    @Test
    public void phoneWithTwoAccountsPicksOneOnTheAccountScreen() throws Exception {
        String token = SignedIn.account(server, MOBILE, "Bob");
        SignedIn.post(server, "create_account", token, null);
        Intent next = logInWithSms();
        assertNotNull(next);
        assertEquals(AccountSelectActivity.class.getName(), next.getComponent().getClassName());

        AccountSelectActivity select = Robolectric.buildActivity(AccountSelectActivity.class, next).setup().get();
        assertTrue(ScreenPrinter.print(select), SignedIn.idleUntil(() -> ScreenPrinter.print(select)
                .contains("\"" + select.getString(R.string.skwy_text_create_account_num, "2", "5") + "\"")));
        assertEquals(2, select.binding.recycleView.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) select.binding.recycleView.getChildAt(0).findViewById(R.id.tv_name)).getText());

        select.binding.recycleView.getChildAt(0).performClick();
        next = nextStarted();
        assertNotNull(ScreenPrinter.print(select), next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bob", UserManager.getInstance().getSelfUser().getNickName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void accountScreenKeepsItsAccountsWhenRecreated() throws Exception {
        String token = SignedIn.account(server, MOBILE, "Bob");
        SignedIn.post(server, "create_account", token, null);
        // Android starts the manifest's startup provider with the process, which Robolectric leaves out.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.callerex.skwy.androidx-startup");
        AccountSelectActivity select = Robolectric.buildActivity(AccountSelectActivity.class, logInWithSms())
                .setup().recreate().get();
        assertFalse(select.isFinishing());
        assertEquals(2, select.binding.recycleView.getAdapter().getItemCount());
    }

    @Test
    public void createAccountAddsARowUntilTheLimitThenShowsTheLimitDialog() throws Exception {
        String token = SignedIn.account(server, MOBILE, "Bob");
        for (int i = 0; i < 3; i++) SignedIn.post(server, "create_account", token, null);
        AccountSelectActivity select = Robolectric.buildActivity(AccountSelectActivity.class, logInWithSms())
                .setup().get();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(select).contains("\"" + select.getString(R.string.skwy_text_create_account_num, "4", "5") + "\"")));

        select.binding.tvCreateAccount.performClick();
        assertTrue(ScreenPrinter.print(select), SignedIn.idleUntil(
                () -> ScreenPrinter.print(select).contains("\"" + select.getString(R.string.skwy_text_create_account_num, "5", "5") + "\"")));
        assertEquals(5, select.binding.recycleView.getAdapter().getItemCount());

        Thread.sleep(1000); // the button takes one tap a second
        select.binding.tvCreateAccount.performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AccountLimitAlertDialog));
        assertEquals(5, select.binding.recycleView.getAdapter().getItemCount());
    }

    @Test
    public void oneClickLoginWithoutACarrierNumberLeavesThePhonePage() throws Exception {
        LoginActivity login = openLogin();
        agree(login);
        login.findViewById(R.id.imgFastLogin).performClick();
        SignedIn.idle();
        // The carrier SDK finds no usable number on this device, so no token is asked for and no login is sent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, login.binding.viewPager.getCurrentItem());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatAndQqSignInsEndOnThePhonePageWhenTheirAppsCannotSignIn() throws Exception {
        LoginActivity login = openLogin();
        agree(login);
        login.findViewById(R.id.ll_login_weChat).performClick();
        assertEquals(login.getString(R.string.skwy_please_install_weChat), ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.ll_login_qq).performClick();
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());

        // With QQ on the device its sign-in runs and comes back cancelled.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(login.getPackageManager()).installPackage(qq);
        Thread.sleep(1000); // the button takes one tap a second
        login.findViewById(R.id.ll_login_qq).performClick();
        assertTrue(SignedIn.idleUntil(() -> "已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, login.binding.viewPager.getCurrentItem());
    }

    @Test
    public void qqSignInOfANewQqUserReachesHomeUnderItsQqName() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Tencent.signInQqApp("qq-openid-7", "Qiu", "女");
        LoginActivity login = openLogin();
        agree(login);
        login.findViewById(R.id.ll_login_qq).performClick();
        Intent next = nextStarted();
        assertNotNull(ScreenPrinter.print(login), next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The new account took its name from the QQ profile.
        User self = UserManager.getInstance().getSelfUser();
        assertEquals("Qiu", self.getNickName());
        assertEquals(9, self.registerType);
    }

    @Test
    public void oneClickLoginSignsInTheAccountOfTheSimsNumber() throws Exception {
        SignedIn.account(server, MOBILE, "Bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number(PHONE);
        // With a carrier number the login screen asks the carrier for its token at once (its sign-in page).
        LoginActivity login = openLogin();
        Intent next = nextStarted();
        assertNotNull(ScreenPrinter.print(login), next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bob", UserManager.getInstance().getSelfUser().getNickName());
    }

    /** What WeChat hands back to its WXEntryActivity after an auth request, checksummed as its SDK checks. */
    static Intent weChatAuthAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return WeChatAnswer.intent(resp);
    }

    @Test
    public void weChatCancelReachesTheLoginScreenThroughWxEntryActivity() throws Exception {
        openLogin();
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class,
                weChatAuthAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());

        // Nothing was signed in (a WeChat auth code signs in: AccountSetupTest follows it to the phone binding).
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", UserManager.getInstance().getUserToken());
    }
}

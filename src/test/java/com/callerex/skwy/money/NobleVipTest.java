package com.callerex.skwy.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.noble.NobleActivity;
import com.callerex.skwy.profile.Entries;
import com.callerex.skwy.vip.activity.MembershipCenterActivity;
import com.callerex.skwy.vip.activity.PayResultActivity;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.AppDirs;
import unnamed.ConfirmVipAgreementDialog;
import unnamed.NobleInfoDialog;

/** Noble centre and VIP centre, the recharge's pay result page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NobleVipTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        SignedIn.idle();
        server.stop();
    }

    @Test
    public void nobleCentreShowsTheUsersNobleAndTheLevels() throws Exception {
        String token = SignedIn.account(server, "+8613800000751", "Noble");
        server.setNoble(SignedIn.post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo.userId, 2);
        SignedIn.signIn(server, "+8613800000751", "Noble"); // the app loads the levels at login
        // The level's upgrade animation as the app keeps it once fetched (level dir, the URL's file name).
        new File(AppDirs.getLevelDir(), "upgrade_2.pag").createNewFile();
        // The me tab shows the noble plate; its noble row opens the noble centre.
        HomeActivity home = Entries.home();
        Entries.meTab(home);
        assertTrue(home.findViewById(R.id.vieNameplate).findViewById(R.id.fl_noble_nameplate).isShown());
        Entries.moreRow(home, R.string.skwy_mine_noble);
        NobleActivity page = Entries.next(NobleActivity.class);
        assertTrue(ScreenPrinter.print(page), SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_supreme_rank \"Baron\u7b2c1\"")));
        assertTrue(ScreenPrinter.print(page).contains("#tv_name \"Noble\"") && !page.isFinishing());
        page.findViewById(R.id.image1).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NobleInfoDialog));
        String levels = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(levels, levels.contains("Knight") && levels.contains("Baron") && levels.contains("Earl"));
        assertTrue(levels, levels.contains("longest 0 days.")); // the levels reached today, held for 0 days
        // The privileges are the nobility web page, for the user's own level.
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.tv_noble_privilege).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/nobility", web.getStringExtra("DATA_URL"));
        assertEquals(Map.of("is_self", "1", "_nobility", "2"), web.getSerializableExtra("DATA_PARAMS"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLevelWithoutItsAnimationGoesToTheNobilityPage() throws Exception {
        SignedIn.signIn(server, "+8613800000755", "Plain");
        // The me tab's noble row, for a user with no noble level.
        HomeActivity home = Entries.home();
        Entries.meTab(home);
        Entries.moreRow(home, R.string.skwy_mine_noble);
        NobleActivity page = Entries.next(NobleActivity.class);
        assertTrue(page.isFinishing());
        assertEquals(server.baseUrl() + "/nobility", shadowOf(page).getNextStartedActivity().getStringExtra("DATA_URL"));
    }

    @Test
    public void aVipPurchaseMakesAnOrderThatStaysUnpaid() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000752", "Buyer");
        installAlipay();
        MembershipCenterActivity page = vipCentre();
        // Alipay is the default pay type: its first product, the monthly agreement, is picked.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_title \"Monthly auto-renew\"")));
        assertTrue(ScreenPrinter.print(page).contains("#tv_submit \"Pay \u00a5 25\""));
        // Without the agreement ticked its dialog opens and no order is made.
        page.findViewById(R.id.tv_submit).performClick();
        SignedIn.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmVipAgreementDialog);
        assertTrue(server.vipOrders(me.userId).isEmpty());
        ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(1000);
        page.findViewById(R.id.iv_select_state).performClick();
        page.findViewById(R.id.tv_submit).performClick();
        // The agreement is signed on Alipay's page, opened once the order's answer is back.
        Intent[] alipay = new Intent[1];
        assertTrue(SignedIn.idleUntil(() -> (alipay[0] = shadowOf(page).getNextStartedActivity()) != null));
        assertEquals("alipays://platformapi/startapp?appId=60000157&external_agreement_no=A1", alipay[0].getDataString());
        assertEquals(List.of("V1 A1 vip_auto_month unpaid "), server.vipOrders(me.userId));
        // Alipay hands its result back to the pay result page: not paid. The centre reports it to the backend,
        // the order stays unpaid and the user gets no VIP.
        Intent back = new Intent(Intent.ACTION_VIEW,
                Uri.parse("skwy://pay/result?code=6001&msg=cancel&external_agreement_no=A1"));
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, back).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(result.isFinishing());
        assertTrue(SignedIn.idleUntil(() -> server.vipOrders(me.userId).get(0).equals("V1 A1 vip_auto_month unpaid 6001")));
        assertEquals("Recharge failed", ShadowToast.getTextOfLatestToast());
        String screen = ScreenPrinter.print(page);
        assertTrue(screen, screen.contains("#tvNoOpen") && screen.contains("#nt_vip_level \"VIP\""));
    }

    @Test
    public void weChatPayWithoutWeChatIsRefused() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000756", "Buyer");
        MembershipCenterActivity page = vipCentre();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_title \"Monthly auto-renew\"")));
        // WeChat lists its own products (no agreement product); with no WeChat on the phone no order is made.
        page.findViewById(R.id.v_wx_pay).performClick();
        SignedIn.idle();
        String screen = ScreenPrinter.print(page);
        assertTrue(screen, screen.contains("#tv_title \"One month\"") && !screen.contains("Monthly auto-renew"));
        page.findViewById(R.id.iv_select_state).performClick();
        page.findViewById(R.id.tv_submit).performClick();
        SignedIn.idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skwy_please_install_weChat), ShadowToast.getTextOfLatestToast());
        assertTrue(server.vipOrders(me.userId).isEmpty());
    }

    /** The VIP centre, from the me tab's row. */
    private static MembershipCenterActivity vipCentre() throws Exception {
        HomeActivity home = Entries.home();
        Entries.meTab(home);
        Entries.moreRow(home, R.string.skwy_mine_vip);
        return Entries.next(MembershipCenterActivity.class);
    }

    private void installAlipay() {
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Pay");
        IntentFilter scheme = new IntentFilter(Intent.ACTION_VIEW);
        scheme.addDataScheme("alipays");
        scheme.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, scheme);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}

/*
 * Drives the recharge flow in Robolectric against a local BackendServer that each test starts and
 * stops, and checks both the screens and the backend's own records. The main test goes home, me
 * tab, wallet, recharge page, then through the child-pay notice, the agreement and the pay type
 * sheet, and stops once an order exists but is unpaid. The other two tests create an order, or
 * skip it, and read the result on the order list and the FAQ page. The orders() and balance()
 * helpers post with the token UserManager holds, so they work only after a sign-in.
 */
package com.callerex.skwy.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.profile.Entries;
import com.callerex.skwy.userCenter.activity.MyWalletHomeActivity;
import com.callerex.skwy.userCenter.activity.RechargeActivity;
import com.callerex.skwy.userCenter.activity.RechargeFaqActivity;
import com.callerex.skwy.userCenter.activity.RechargeOrderListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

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

import java.time.Duration;

import localbackend.BackendServer;
import unnamed.PayTypeSelectDialog;
import unnamed.RechargeDialog;
import unnamed.UserManager;

/** Recharge up to the payment, the order list, the recharge FAQ. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RechargeTest {
    /**
     * A new server for each test, so accounts, balances and orders from one test are not seen by
     * the next.
     */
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
    public void rechargeMakesAnOrderThatStaysUnpaid() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000701", "Payer");
        // Sets goods type 100 to 500 before any screen opens. The page's #tv_gold_balance and
        // balance(100) are both checked against that 500, at the start and again after the unpaid
        // order.
        server.setBalance(me.userId, 100, 500);
        HomeActivity home = Entries.home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // home's young mode tip shows first
        Entries.meTab(home);
        home.findViewById(R.id.flWalletContainer).performClick();
        Entries.next(MyWalletHomeActivity.class).findViewById(R.id.tv_recharge).performClick();
        RechargeActivity page = Entries.next(RechargeActivity.class);
        // Waits for the page's balance load to land, so the clicks below act on a filled-in page.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_gold_balance \"500\"")));
        // The first price option: the child-pay notice, then the recharge agreement, then the pay type sheet.
        page.findViewById(R.id.tv_price).performClick();
        // The notice dialog is recognised by its tv_know button. It comes before the agreement
        // dialog, whose btn_agree is waited for after it.
        assertTrue(SignedIn.idleUntil(() -> SignedIn.dialogShows(R.id.tv_know)));
        // Its agreement link opens the host-config page; "I know" is logged.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree_detail).performClick();
        // The link's target is read from the DATA_URL extra of the next started activity, and it
        // must be the backend's child_pay_agree page.
        assertEquals(server.baseUrl() + "/child_pay_agree",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("DATA_URL"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        // The tv_know tap is confirmed on the backend, by a nonzero operatedLogTime for this user,
        // and not on the screen.
        assertTrue(SignedIn.idleUntil(() -> server.operatedLogTime(me.userId) > 0));
        assertTrue(SignedIn.idleUntil(() -> SignedIn.dialogShows(R.id.btn_agree)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // The sheet is kept because both the WeChat tap and the Alipay tap below go to the same
        // dialog.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayTypeSelectDialog));
        PayTypeSelectDialog sheet = (PayTypeSelectDialog) ShadowDialog.getLatestDialog();
        // No WeChat on this phone: refused before any order is made.
        sheet.findViewById(R.id.tv_recharge_wx).performClick();
        // With no WeChat activity the toast is the install prompt, and orders() still reports zero
        // orders.
        assertTrue(SignedIn.idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.skwy_please_install_weChat).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, orders().size());
        // Alipay is installed: an order is made, the payment does not complete, the retry offer shows.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Pay");
        // Registers an activity that answers VIEW intents on the alipays scheme, so the
        // PackageManager can resolve them as if Alipay were installed.
        IntentFilter scheme = new IntentFilter(Intent.ACTION_VIEW);
        scheme.addDataScheme("alipays");
        scheme.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, scheme);
        sheet.findViewById(R.id.tv_recharge_alipay).performClick();
        // The RechargeDialog marks the end of the attempt, after the order has been made.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog));
        JsonArray orders = orders();
        assertEquals(1, orders.size());
        assertEquals(3, orders.get(0).getAsJsonObject().get("platformType").getAsInt());
        // orderState 0, together with the balance that stays at 500 below, is what shows the order
        // stayed unpaid.
        assertEquals(0, orders.get(0).getAsJsonObject().get("orderState").getAsInt());
        assertEquals(600, orders.get(0).getAsJsonObject().get("currentPrice").getAsInt());
        assertTrue(ScreenPrinter.print(page).contains("#tv_gold_balance \"500\""));
        // balance returns goodsNum as a string, so the 500 is compared as text.
        assertEquals("500", balance(100));
    }

    @Test
    public void faqWithoutOrdersShowsNoLastOrder() throws Exception {
        SignedIn.signIn(server, "+8613800000703", "Payer");
        // Built directly, without the home screen, for a user who has made no orders.
        RechargeFaqActivity faq = Robolectric.buildActivity(RechargeFaqActivity.class).setup().get();
        SignedIn.idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // no load error
        // With no orders, the continue-pay view is absent from the printed screen.
        assertFalse(ScreenPrinter.print(faq).contains("#tv_continue_pay"));
    }

    @Test
    public void orderListAndFaqShowTheUnpaidOrder() throws Exception {
        SignedIn.signIn(server, "+8613800000702", "Payer");
        String token = UserManager.getInstance().getUserToken();
        // Makes the order by posting recharge_create directly, with platform_type 3, recharge_type
        // 1 and recharge_no 1. It passes null where other calls give a TypeToken and keeps no
        // answer.
        SignedIn.post(server, "recharge_create", token, null, "platform_type", "3", "recharge_type", "1",
                "recharge_no", "1");
        RechargeOrderListActivity list = Robolectric.buildActivity(RechargeOrderListActivity.class).setup().get();
        // The option "1" is 60 coins for 6 yuan; the order is shown unpaid with the offer to pay again.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(list).contains("#tv_price_num \"6 yuan\"")));
        String row = ScreenPrinter.print(list);
        assertTrue(row, row.contains("#tv_gold_num \"60\"") && row.contains("#tv_failed_continue"));
        RechargeFaqActivity faq = Robolectric.buildActivity(RechargeFaqActivity.class).setup().get();
        // The FAQ shows the unpaid order as Recharge failed, with a continue-pay label built from
        // its price of 6.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(faq).contains("#tv_order_state \"Recharge failed\"")));
        assertTrue(ScreenPrinter.print(faq).contains("#tv_continue_pay \"" + faq.getString(R.string.skwy_continue_pay_num, "6") + "\""));
    }

    /**
     * Posts list_user_order with the current token and returns dataInfo as a JSON array. Each call
     * goes to the backend, so it always reflects the latest orders.
     */
    private JsonArray orders() throws Exception {
        return SignedIn.post(server, "list_user_order", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonElement>>() {}).dataInfo.getAsJsonArray();
    }

    /**
     * Scans the goods_balance list for the entry whose goodsType matches and returns its goodsNum
     * as a string, or null if the type is absent. For example, balance(100) gives "500" after
     * setBalance(id, 100, 500).
     */
    private String balance(int goodsType) throws Exception {
        for (JsonElement e : SignedIn.post(server, "goods_balance", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonElement>>() {}).dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == goodsType) {
                return e.getAsJsonObject().get("goodsNum").getAsString();
            }
        }
        return null;
    }
}

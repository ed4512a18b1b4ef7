/*
 * Exercises the shop, the backpack, the roll machine and the lucky room in Robolectric against a
 * local BackendServer that each test starts and stops. Each test signs in, sets balances or luck
 * times on the server and drives the screens by clicks. It then checks both the screen and the
 * backend, reading balances and the backpack by direct posts with the token UserManager holds. The
 * refusal cases assert a toast or dialog and an unchanged balance. Repeated taps on one button are
 * spaced by a one-second sleep, because the screens ignore a second tap within a second.
 */
package com.callerex.skwy.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.shop.activity.LuckRoomActivity;
import com.callerex.skwy.shop.activity.NewShopHomeActivity;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.shop.activity.RollPrizePreviewActivity;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import android.widget.EditText;

import unnamed.ConfirmDialog;
import unnamed.ExchangeDialog;
import unnamed.PackageGoodsAdapter;
import unnamed.RollResultDialog;
import unnamed.UserManager;

/** Shop, backpack, roll machine. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ShopTest {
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
    public void rollMachinePutsThePrizeInTheBackpack() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000721", "Roller");
        // Gives the user luck times. The test then waits until the machine's luckTimes field reads
        // 3, so the clicks below see the loaded count.
        server.setLuckTimes(me.userId, 2, 3);
        RollMachineActivity machine = Robolectric.buildActivity(RollMachineActivity.class).setup().get();
        assertTrue(SignedIn.idleUntil(() -> machine.luckTimes == 3));
        // Ten rolls with three tickets: refused before any request.
        machine.findViewById(R.id.ivRollTen).performClick();
        // Ten rolls need more than the 3 tickets held, so the only result is the coupon-shortage
        // toast.
        assertTrue(SignedIn.idleUntil(() -> org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.skwy_roll_coupon_less_tip).equals(ShadowToast.getTextOfLatestToast())));
        machine.findViewById(R.id.ivRollOne).performClick();
        // One roll uses one ticket: the result dialog shows and #tv_roll_num drops from 3 to 2.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RollResultDialog));
        assertTrue(ScreenPrinter.print(machine).contains("#tv_roll_num \"2\""));
        // The prize is checked first on the backend, by a goodsName starting with Lucky, then on
        // the backpack screen.
        String prize = backpack();
        assertTrue(prize, prize.contains("\"goodsName\":\"Lucky"));
        // The backpack's first tab (headgear) or second (bubbles) lists the prize.
        MyGoodsPackageActivity pack = Robolectric.buildActivity(MyGoodsPackageActivity.class).setup().get();
        // listed reads adapter data rather than text views, so prize rows that are not laid out
        // still count.
        assertTrue(SignedIn.idleUntil(() -> listed(pack).contains("Lucky ")));
    }

    @Test
    public void prizePreviewListsTheGoods() throws Exception {
        SignedIn.signIn(server, "+8613800000724", "Viewer");
        // Opened directly after sign-in. A Headgear entry appears only once the goods have loaded.
        RollPrizePreviewActivity preview = Robolectric.buildActivity(RollPrizePreviewActivity.class).setup().get();
        // The first page (headgear) lists the shop's headgear.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(preview).contains("\"Headgear\"")));
    }

    @Test
    public void shopSellsForCoinsAndRefusesWithTooFew() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000722", "Buyer");
        // 150 coins of type 100 cover one 100-coin headgear but not two: 150 - 100 leaves 50, and
        // 50 is less than 100, so the second purchase is refused.
        server.setBalance(me.userId, 100, 150);
        NewShopHomeActivity shop = Robolectric.buildActivity(NewShopHomeActivity.class).setup().get();
        RecyclerView offer = shop.findViewById(R.id.recycler_view_refresh);
        // Waits for at least one bound row, since buyFirst taps child 0.
        assertTrue(SignedIn.idleUntil(() -> offer.getChildCount() > 0));
        buyFirst(offer);
        assertTrue(SignedIn.idleUntil(() -> org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.skwy_goods_exchange_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(50, balance(100));
        assertTrue(backpack().contains("\"goodsName\":\"Headgear\""));
        // 50 coins left for a 100-coin headgear: refused.
        Thread.sleep(1000); // the goods ignore a second tap within a second
        buyFirst(offer);
        assertTrue(SignedIn.idleUntil(() -> org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.skwy_text_balance_insufficient).equals(ShadowToast.getTextOfLatestToast())));
        // The refused purchase leaves the balance at 50, so nothing was charged.
        assertEquals(50, balance(100));
    }

    /**
     * Taps the first shown goods, then the exchange button in its dialog, then the confirm button.
     * Each step waits for the next dialog, found by its button id, because that dialog shows only
     * after the looper has run.
     */
    private static void buyFirst(RecyclerView offer) throws Exception {
        offer.getChildAt(0).performClick();
        assertTrue(SignedIn.idleUntil(() -> SignedIn.dialogShows(R.id.tv_goods_exchange)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_exchange).performClick();
        assertTrue(SignedIn.idleUntil(() -> SignedIn.dialogShows(R.id.tv_confirm)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void luckyRoomExchangesTicketsAndRefusesTooFew() throws Exception {
        // The account holds 120 tickets before it signs in, so the app knows them from the start.
        String token = SignedIn.account(server, "+8613800000723", "Lucky");
        // Reads the account's userId through login_self before the app signs in, so the ticket
        // balance can be set ahead of the sign-in.
        User before = SignedIn.post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo;
        server.setBalance(before.userId, 107, 120);
        SignedIn.signIn(server, "+8613800000723", "Lucky");
        LuckRoomActivity room = Robolectric.buildActivity(LuckRoomActivity.class).setup().get();
        // The Bubble name shows once the room's goods have loaded.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(room).contains("#tv_gift_name \"Bubble\"")));
        // Two bubbles at 50 tickets.
        room.findViewById(R.id.tvExchange).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ExchangeDialog));
        ExchangeDialog exchange = (ExchangeDialog) ShadowDialog.getLatestDialog();
        ((EditText) exchange.findViewById(R.id.etExchangeNum)).setText("2");
        // Two bubbles at 50 tickets each take 100 of the 120, leaving 20. The poll below waits for
        // balance(107) to reach 20.
        exchange.findViewById(R.id.idTvConfirm).performClick();
        assertTrue(SignedIn.idleUntil(() -> {
            // balance declares a checked exception, which the lambda turns into false so that the
            // poll keeps trying.
            try {
                return balance(107) == 20;
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue(backpack().contains("\"goodsName\":\"Bubble\""));
        // The ConfirmDialog that follows success is kept as done, so the refusal below can be told
        // apart by a different ConfirmDialog.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
        ConfirmDialog done = (ConfirmDialog) ShadowDialog.getLatestDialog();
        done.dismiss();
        // One more needs 50 of the 20 left: refused on the phone, nothing sent.
        Thread.sleep(1000); // the exchange buttons ignore a second tap within a second
        room.findViewById(R.id.tvExchange).performClick();
        // The same ExchangeDialog instance shows again, so its field and confirm button are
        // reused.
        assertTrue(SignedIn.idleUntil(exchange::isShowing));
        ((EditText) exchange.findViewById(R.id.etExchangeNum)).setText("1");
        exchange.findViewById(R.id.idTvConfirm).performClick();
        // The refusal shows as a ConfirmDialog other than done: 50 tickets are needed against the
        // 20 held.
        assertTrue(SignedIn.idleUntil(() ->
                ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog() != done));
        // Still 20: the refused exchange took no tickets.
        assertEquals(20, balance(107));
    }

    /** The goods names the backpack's goods lists hold. */
    private static String listed(MyGoodsPackageActivity pack) {
        StringBuilder names = new StringBuilder();
        // Walks the view tree breadth-first from the decor view. It collects goods names, one per
        // line, from each RecyclerView whose adapter is a PackageGoodsAdapter. Those lists are not
        // searched further, and other ViewGroups have their children queued.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(pack.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof PackageGoodsAdapter) {
                for (PackageInfoBean item : ((PackageGoodsAdapter) ((RecyclerView) v).getAdapter()).displayList) {
                    names.append(item.getGoodsName()).append('\n');
                }
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return names.toString();
    }

    /**
     * Returns the whole user_goods_package answer as JSON text. Callers only search it for a
     * goodsName.
     */
    private String backpack() throws Exception {
        return SignedIn.post(server, "user_goods_package", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonElement>>() {}).dataInfo.toString();
    }

    /**
     * Returns goodsNum as a long for the matching goods type, or -1 when that type is not listed.
     * For example, after setBalance(id, 107, 120) and an exchange of two bubbles, it gives 20.
     */
    private long balance(int goodsType) throws Exception {
        for (JsonElement e : SignedIn.post(server, "goods_balance", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonElement>>() {}).dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == goodsType) {
                return e.getAsJsonObject().get("goodsNum").getAsLong();
            }
        }
        return -1;
    }
}

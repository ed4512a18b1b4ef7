package com.callerex.skwy.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.activity.MyWalletHomeActivity;
import com.callerex.skwy.userCenter.activity.WithdrawActivity;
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

import localbackend.BackendServer;
import unnamed.ExchangeGoldDialog;
import unnamed.LoadingDialog;
import unnamed.UserManager;

/** F2. Wallet: balances, exchanging gems, the way to withdraw. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WalletTest {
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
    public void walletExchangesGemsAndOpensWithdraw() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000711", "Holder");
        server.setBalance(me.userId, 100, 300);
        server.setBalance(me.userId, 101, 40);
        MyWalletHomeActivity wallet = Robolectric.buildActivity(MyWalletHomeActivity.class).setup().get();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(wallet).contains("#tv_diamond_num \"40")));
        assertTrue(ScreenPrinter.print(wallet).contains("#tv_gold_num \"300\""));
        wallet.findViewById(R.id.tv_diamond_exchange).performClick();
        SignedIn.idle();
        ExchangeGoldDialog exchange = (ExchangeGoldDialog) ShadowDialog.getLatestDialog();
        ((EditText) exchange.findViewById(R.id.et_content)).setText("20");
        exchange.findViewById(R.id.bt_exchange).performClick();
        assertTrue(SignedIn.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog)));
        assertEquals(20, balance(101));
        assertEquals(320, balance(100));
        ShadowDialog.getLatestDialog().dismiss();
        // The gems are spent elsewhere meanwhile: the backend refuses the next exchange.
        server.setBalance(me.userId, 101, 0);
        wallet.findViewById(R.id.tv_diamond_exchange).performClick();
        SignedIn.idle();
        ExchangeGoldDialog again = (ExchangeGoldDialog) ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_content)).setText("20");
        again.findViewById(R.id.bt_exchange).performClick();
        assertTrue(SignedIn.idleUntil(() -> "Diamond less tip".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(320, balance(100));
        wallet.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(SignedIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(WithdrawActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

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

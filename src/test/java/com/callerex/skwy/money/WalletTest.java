/*
 * Drives the wallet screens under Robolectric against a local BackendServer that each test gets
 * fresh. The tests seed balances through the server, click real views, and read results two ways:
 * from the rendered screen via ScreenPrinter, and from the backend's goods_balance endpoint via
 * balance. Each test signs in its own mobile. The withdraw tests first register a withdraw account
 * through recharge_user_sign, using sign. checkPage chains the withdraw page into the
 * identity-check page and returns it with an SMS code already sent, so both SMS tests start from
 * the same state. Screens fill in only after backend replies, so every check waits through
 * SignedIn.idle or idleUntil.
 */
package com.callerex.skwy.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.activity.MyWalletHomeActivity;
import com.callerex.skwy.userCenter.activity.VerifyIdentityActivity;
import com.callerex.skwy.userCenter.activity.WithdrawActivity;
import com.callerex.skwy.userCenter.activity.WithdrawSignActivity;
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
import unnamed.TitleBarDialog;
import unnamed.UserManager;

/** Wallet: balances, exchanging gems, withdrawing with the SMS check. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WalletTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. Tests reach the server only through this object
        // (baseUrl, lastCode, setBalance), never through a fixed address.
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walletExchangesGemsAndOpensWithdraw() throws Exception {
        // signIn returns the backend's User; its userId keys the balances seeded next.
        User me = SignedIn.signIn(server, "+8613800000711", "Holder");
        // Goods type 100 is the count the wallet shows in tv_gold_num and 101 the count in
        // tv_diamond_num, as the screen checks below confirm.
        server.setBalance(me.userId, 100, 300);
        server.setBalance(me.userId, 101, 40);
        MyWalletHomeActivity wallet = Robolectric.buildActivity(MyWalletHomeActivity.class).setup().get();
        // This first wait is what proves the wallet has loaded. The match on "40 has no closing
        // quote, while the gold check below needs the exact quoted "300".
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(wallet).contains("#tv_diamond_num \"40")));
        assertTrue(ScreenPrinter.print(wallet).contains("#tv_gold_num \"300\""));
        // The tap opens ExchangeGoldDialog; idling lets it show before it is read back as the
        // latest dialog.
        wallet.findViewById(R.id.tv_diamond_exchange).performClick();
        SignedIn.idle();
        ExchangeGoldDialog exchange = (ExchangeGoldDialog) ShadowDialog.getLatestDialog();
        ((EditText) exchange.findViewById(R.id.et_content)).setText("20");
        exchange.findViewById(R.id.bt_exchange).performClick();
        // A LoadingDialog is the latest dialog while the exchange request runs, so once something
        // else is latest, the request has answered.
        assertTrue(SignedIn.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog)));
        // 20 of the 40 gems were spent and gold went from 300 to 310, so with this backend 20 gems
        // bring 10 gold.
        assertEquals(20, balance(101));
        assertEquals(310, balance(100));
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(wallet).contains("#tv_gold_num \"310\"")));
        // Closes the dialog left showing after the exchange, so the next tap opens a new one.
        ShadowDialog.getLatestDialog().dismiss();
        // The gems are spent elsewhere meanwhile: the backend refuses the next exchange.
        server.setBalance(me.userId, 101, 0);
        Thread.sleep(1000); // the wallet's buttons ignore a second tap within a second
        wallet.findViewById(R.id.tv_diamond_exchange).performClick();
        SignedIn.idle();
        // The second tap creates a new ExchangeGoldDialog, read again rather than reusing the
        // first.
        ExchangeGoldDialog again = (ExchangeGoldDialog) ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_content)).setText("20");
        again.findViewById(R.id.bt_exchange).performClick();
        // With no gems left, the refusal shows as the skwy_diamond_less_tip toast and gold stays
        // at 310.
        assertTrue(SignedIn.idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.skwy_diamond_less_tip).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(310, balance(100));
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it to check that WithdrawActivity was started.
        wallet.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(SignedIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(WithdrawActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawOverTheBalanceIsRefused() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000712", "Earner");
        // At the rate given in checkPage, 1000 gems allow at most 50 to be withdrawn, so 999 is
        // over the balance.
        server.setBalance(me.userId, 101, 1000);
        // The account is signed before WithdrawActivity opens. The page then shows the signed
        // account number, which is the load being waited on.
        sign("+8613800000712", "6222000011112222");
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("\"6222000011112222\"")));
        ((EditText) page.findViewById(R.id.et_withdraw_num)).setText("999");
        page.findViewById(R.id.tv_withdraw).performClick();
        // One idle is enough before reading the toast. The backend still reports all 1000 gems
        // afterwards.
        SignedIn.idle();
        assertEquals(page.getString(R.string.skwy_diamond_balance_less), ShadowToast.getTextOfLatestToast());
        assertEquals(1000, balance(101));
    }

    @Test
    public void signedUserWithdrawsAfterTheSmsCheck() throws Exception {
        // checkPage returns the check page on its second pager item, with a code already recorded
        // for this mobile.
        VerifyIdentityActivity verify = checkPage("+8613800000713", "6222000011113333");
        // The code field sits in the pager's second child, the item checkPage waits for.
        EditText code = verify.binding.viewPager.getChildAt(1).findViewById(R.id.et_input_content);
        // A wrong code: the check page says so and stays.
        code.setText(server.lastCode("+8613800000713").equals("000000") ? "111111" : "000000");
        assertTrue(SignedIn.idleUntil(() -> verify.getString(R.string.skwy_text_input_code_err).equals(ShadowToast.getTextOfLatestToast())));
        // The page stays open after the wrong code.
        assertFalse(verify.isFinishing());
        // Typing the right code alone completes the withdrawal: the page finishes and the whole
        // 1000 gems leave the balance.
        code.setText(server.lastCode("+8613800000713"));
        assertTrue(SignedIn.idleUntil(verify::isFinishing));
        assertEquals(0, balance(101));
    }

    @Test
    public void accountSignedAgainMeanwhileIsAskedToSignAgain() throws Exception {
        VerifyIdentityActivity verify = checkPage("+8613800000714", "6222000011114444");
        // The withdraw account is signed again elsewhere: the one the page withdraws to is no longer signed.
        sign("+8613800000714", "6222000011115555");
        ((EditText) verify.binding.viewPager.getChildAt(1).findViewById(R.id.et_input_content))
                .setText(server.lastCode("+8613800000714"));
        // The check fails because the signed account changed. A showing TitleBarDialog asks to
        // sign again; its confirm button starts WithdrawSignActivity, finishes the check page and
        // leaves the 1000 gems untouched.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TitleBarDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent signPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawSignActivity.class.getName(), signPage.getComponent().getClassName());
        assertTrue(verify.isFinishing());
        assertEquals(1000, balance(101));
        // The sign page's agreement link opens the host-config page.
        TextView agreement = Robolectric.buildActivity(WithdrawSignActivity.class, signPage).setup().get().findViewById(R.id.tvHtml);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // The first ClickableSpan in tvHtml starts a page whose DATA_URL extra is built from the
        // backend's base URL, so it points at the local server.
        assertEquals(server.baseUrl() + "/withdraw_agree",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("DATA_URL"));
    }

    @Test
    public void signPageDatePickerKeepsItsButtonTextSize() throws Exception {
        SignedIn.signIn(server, "+8613800000715", "Payee");
        // The sign page opens with no sign info needed; the picker is read straight after the
        // start-time click.
        WithdrawSignActivity page = Robolectric.buildActivity(WithdrawSignActivity.class).setup().get();
        page.findViewById(R.id.tv_card_start_time).performClick();
        // timePicker is a field of the page, and btnSubmit is its save button.
        TextView save = (TextView) page.timePicker.findViewById(R.id.btnSubmit);
        // getTextSize is in pixels; dividing by scaledDensity turns it into sp, which must be 17
        // within 0.01.
        assertEquals(17f, save.getTextSize() / page.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    /** A signed user with 1000 gems asks to withdraw them all: the check page, its code sent. */
    private VerifyIdentityActivity checkPage(String mobile, String account) throws Exception {
        User me = SignedIn.signIn(server, mobile, "Payee");
        server.setBalance(me.userId, 101, 1000);
        // Signing comes before the withdraw page opens, so the page can load the signed account.
        sign(mobile, account);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        EditText amount = page.findViewById(R.id.et_withdraw_num);
        // the sign info and the balance come back in either order; the hint shows the balance's maximum
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("\"" + account + "\"")
                && String.valueOf(amount.getHint()).contains("50")));
        amount.setText("50"); // all 1000 gems at 0.05 a gem
        page.findViewById(R.id.tv_withdraw).performClick();
        // A one-slot array lets the lambda keep the intent it consumed. getNextStartedActivity
        // removes it from the queue, so it could not be read a second time.
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.idleUntil(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(VerifyIdentityActivity.class.getName(), next[0].getComponent().getClassName());

        // The check page is built from the captured intent, carrying whatever extras the withdraw
        // page put in it.
        VerifyIdentityActivity verify = Robolectric.buildActivity(VerifyIdentityActivity.class, next[0]).setup().get();
        // After the send tap, two things are awaited before returning: the backend recording a
        // code for this mobile, and the pager reaching item 1, the code entry.
        verify.findViewById(R.id.tv_send_code).performClick();
        assertTrue(SignedIn.idleUntil(() -> server.lastCode(mobile) != null));
        assertTrue(SignedIn.idleUntil(() -> verify.binding.viewPager.getCurrentItem() == 1));
        return verify;
    }

    /**
     * Posts the withdraw-account form with the signed-in token. substring(3) drops the first three
     * characters, the "+86" of these mobiles.
     */
    private void sign(String mobile, String account) throws Exception {
        SignedIn.post(server, "recharge_user_sign", UserManager.getInstance().getUserToken(), null, "name", "Li Lei",
                "id_number", "110101199001011234", "phone", mobile.substring(3), "account_type", "1",
                "account", account, "sign_type", "1");
    }

    /**
     * Scans the goods_balance list and returns goodsNum for the matching goodsType. -1 means the
     * type was not listed, which fails any equality with a real count.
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

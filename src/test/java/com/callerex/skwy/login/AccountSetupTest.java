/*
 * Drives the account-setup screens end to end under Robolectric against a BackendServer that is
 * created in setUp and stopped in tearDown for each test. Each test signs in or out through the
 * SignedIn and PhoneLoginTest helpers, builds whichever activity the previous screen started,
 * fills fields and clicks views, then waits with SignedIn.idleUntil for the asynchronous replies.
 * Results are checked through started Intents, finishing activities, toasts, and the user record,
 * both as UserManager holds it and as backendSelf reads it back from the server.
 */
package com.callerex.skwy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.activity.BindPhoneActivity;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.login.activity.LoginBindPhoneActivity;
import com.callerex.skwy.login.activity.LoginCompleteActivity;
import com.callerex.skwy.login.activity.SelectCountryRegionActivity;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.permission.verify.AppVerifyActivity;
import com.callerex.skwy.permission.verify.RealNameAuthActivity;
import com.callerex.skwy.userCenter.activity.AccountBindInfoActivity;
import com.callerex.skwy.userCenter.activity.AccountSafeActivity;
import com.callerex.skwy.userCenter.activity.VerifyOldPhoneActivity;
import com.callerex.skwy.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbase.BaseResp;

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
import unnamed.UserManager;

/**
 * Profile completion after registration, binding and changing the phone, the country picker and the login's phone
 * check, real-name verification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class AccountSetupTest {
    /**
     * The backend keys codes and accounts by this prefixed form, while the screens are typed the
     * national part "13800000005", so lastCode(MOBILE) finds the code sent for that typed number.
     */
    private static final String MOBILE = "+8613800000005";
    /**
     * Typed without a prefix, so codes for it are looked up as "+86" + NEW_PHONE, and the
     * backend's saved mobile is compared against the bare number.
     */
    private static final String NEW_PHONE = "13900000006";
    /**
     * Replaced in every setUp, so codes and accounts from one test never reach the next.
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

    /** The signed-in user as the backend now holds it. */
    private JsonObject backendSelf() throws Exception {
        // Reads login_self with whatever token UserManager holds at the moment of the call, so it
        // reports the account the app is signed into; dataInfo is the payload unwrapped from
        // BaseBean. It needs a prior sign-in.
        return SignedIn.post(server, "login_self", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonObject>>() {}).dataInfo;
    }

    @Test
    public void newUserIsOfferedTheProfileFormOnHomeAndCompletesIt() throws Exception {
        // Resets the environment and session so the splash routes to the login screen.
        PhoneLoginTest.signedOut(server);
        LoginActivity login = PhoneLoginTest.openLogin();
        PhoneLoginTest.askCode(login, "13800000005");
        // Sending the code is asynchronous; the test reads the code only after the backend has
        // recorded one, and typeCode submits on its own once six digits are in.
        assertTrue(SignedIn.idleUntil(() -> server.lastCode(MOBILE) != null));
        PhoneLoginTest.typeCode(login, server.lastCode(MOBILE));
        Intent home = PhoneLoginTest.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The backend named the new account: home offers the profile form.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        // Building HomeActivity from the Intent the login started is what makes home open the
        // form; nextStarted returns null if nothing was started by the time the app goes idle.
        Intent form = PhoneLoginTest.nextStarted();
        assertEquals(LoginCompleteActivity.class.getName(), form.getComponent().getClassName());

        LoginCompleteActivity complete = Robolectric.buildActivity(LoginCompleteActivity.class, form).setup().get();
        ((EditText) complete.findViewById(R.id.input_nick_name)).setText("Carol");
        // The female choice reaches the backend as sex 2, which is checked below.
        complete.findViewById(R.id.text_female).performClick();
        complete.findViewById(R.id.btn_done).performClick();

        // Finishing marks the end of the save round trip, so both the local user and the backend
        // copy can be checked right after.
        assertTrue(SignedIn.idleUntil(complete::isFinishing));
        assertEquals("Carol", UserManager.getInstance().getSelfUser().getNickName());
        JsonObject saved = backendSelf();
        assertEquals("Carol", saved.get("nickName").getAsString());
        assertEquals(2, saved.get("sex").getAsInt());
    }

    @Test
    public void changingThePhoneChecksTheOldNumberThenBindsTheNewOne() throws Exception {
        // Creates the account "Dan" on MOBILE and leaves the app signed into it, so the old-number
        // screen needs no number typed.
        SignedIn.signIn(server, MOBILE, "Dan");
        VerifyOldPhoneActivity verify = Robolectric.buildActivity(VerifyOldPhoneActivity.class).setup().get();
        // Asks the backend to send a code to the signed-in number, which is why the code is looked
        // up under MOBILE.
        verify.findViewById(R.id.tv_re_get_code).performClick();
        assertTrue(SignedIn.idleUntil(() -> server.lastCode(MOBILE) != null));
        String oldCode = server.lastCode(MOBILE);

        // A wrong code for the old number is refused on the spot.
        ((EditText) verify.findViewById(R.id.et_input_content)).setText("000000".equals(oldCode) ? "111111" : "000000");
        // The wrong code always differs from the real one: if the backend sent "000000" the test
        // types "111111", and otherwise "000000". A toast is the only reaction, and nothing is
        // started.
        assertTrue(SignedIn.idleUntil(() -> verify.getString(R.string.skwy_text_input_code_err)
                .equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) verify.findViewById(R.id.et_input_content)).setText(oldCode);
        // A one-element array lets the lambda keep the Intent it polls for. getNextStartedActivity
        // removes the Intent from the queue, so it has to be stored when it is first seen.
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.idleUntil(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(BindPhoneActivity.class.getName(), next[0].getComponent().getClassName());

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next[0]).setup().get();
        ((EditText) bind.findViewById(R.id.et_input_phone_num)).setText(NEW_PHONE);
        bind.findViewById(R.id.tv_get_code).performClick();
        // The pager moves to page 1 only after the code request succeeds, and the code field lives
        // in that page's child view, so it cannot be reached before then.
        assertTrue(SignedIn.idleUntil(() -> bind.binding.viewPager.getCurrentItem() == 1));
        ((EditText) bind.binding.viewPager.getChildAt(1).findViewById(R.id.et_input_content))
                .setText(server.lastCode("+86" + NEW_PHONE));

        // Typing the code is enough to submit it; finishing means the bind call has returned.
        assertTrue(SignedIn.idleUntil(bind::isFinishing));
        assertEquals(bind.getString(R.string.skwy_text_modify_success), ShadowToast.getTextOfLatestToast());
        // endsWith accepts the local mobile whether or not it carries a country prefix, while the
        // backend copy must equal the bare number.
        assertTrue(UserManager.getInstance().getSelfUser().mobile.endsWith(NEW_PHONE));
        assertEquals(NEW_PHONE, backendSelf().get("mobile").getAsString());
    }

    @Test
    public void countryPickerListsTheCountriesAndHandsBackTheCodePicked() throws Exception {
        PhoneLoginTest.signedOut(server);
        LoginActivity login = PhoneLoginTest.openLogin();
        // Tapping the country-code label starts the picker, and the label later shows the code it
        // returns.
        login.findViewById(R.id.tv_phone_city).performClick();
        Intent pick = PhoneLoginTest.nextStarted();
        assertEquals(SelectCountryRegionActivity.class.getName(), pick.getComponent().getClassName());
        SelectCountryRegionActivity picker = Robolectric.buildActivity(SelectCountryRegionActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycleView);
        // Rows arrive asynchronously. More than three laid-out children means the list has loaded,
        // and failedView staying GONE confirms the load did not fail.
        assertTrue(SignedIn.idleUntil(() -> list.getChildCount() > 3));
        assertEquals(View.GONE, picker.findViewById(R.id.failedView).getVisibility());
        View hongKong = null;
        // Only the rows that are laid out at this point are searched; if none matches, hongKong
        // stays null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("中国香港".contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) hongKong = row;
        }
        assertEquals("+852", ((TextView) hongKong.findViewById(R.id.tvCode)).getText().toString());
        hongKong.performClick();
        // Clicking a row finishes the picker at once, with no idling needed.
        assertTrue(picker.isFinishing());
        // The picker's result code and Intent are handed to login by hand with receiveResult,
        // matched by the pick Intent that started the picker.
        shadowOf(login).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_phone_city)).getText().toString());
    }

    @Test
    public void accountAwaitingDeletionPassesThePhoneCheckAtLoginAndReachesHome() throws Exception {
        // Creates "Gus" and returns its token without leaving the app signed in to it.
        String token = SignedIn.account(server, MOBILE, "Gus");
        // The cancel message sends a code to MOBILE, and the apply call uses that code to put the
        // account into deletion.
        SignedIn.post(server, "user_cancel_message", token, null);
        SignedIn.post(server, "user_cancel_apply", token, null, "code", server.lastCode(MOBILE));
        PhoneLoginTest.signedOut(server);
        LoginActivity login = PhoneLoginTest.openLogin();
        PhoneLoginTest.askCode(login, "13800000005");
        assertTrue(SignedIn.idleUntil(() -> server.lastCode(MOBILE) != null));
        PhoneLoginTest.typeCode(login, server.lastCode(MOBILE));
        // Login answers 20086: the account's phone is to be checked.
        Intent check = PhoneLoginTest.nextStarted();
        assertEquals(AppVerifyActivity.class.getName(), check.getComponent().getClassName());
        AppVerifyActivity verify = Robolectric.buildActivity(AppVerifyActivity.class, check).setup().get();
        // Waits until a dialog holding the phone field is shown; ShadowDialog.getLatestDialog then
        // returns that dialog.
        assertTrue(SignedIn.dialogShows(R.id.et_phone_num));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone_num)).setText("13800000005");
        dialog.findViewById(R.id.tv_send).performClick();
        assertTrue(SignedIn.idleUntil(() -> server.lastCode(MOBILE) != null));
        ((EditText) dialog.findViewById(R.id.et_phone_code)).setText(server.lastCode(MOBILE));
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(SignedIn.idleUntil(verify::isFinishing));
        // RESULT_OK is what the login screen treats as a passed check.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // The check passed: the login goes on.
        shadowOf(login).receiveResult(check, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        // The login continues into Home with the existing name "Gus", so the account awaiting
        // deletion was signed in rather than replaced.
        Intent home = PhoneLoginTest.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Gus", UserManager.getInstance().getSelfUser().getNickName());
    }

    @Test
    public void phoneCheckKeepsSendOffWhileTheCodeCountdownRuns() throws Exception {
        server.setSceneChecks("IM_MESSAGE_PAGE", false, false, true, 0); // the message tab asks for the phone check
        SignedIn.signIn(server, MOBILE, "Hal");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The message tab starts AppVerifyActivity, whose Intent is taken from home's own shadow
        // rather than the application's queue.
        home.findViewById(R.id.rl_message).performClick();
        Robolectric.buildActivity(AppVerifyActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertTrue(SignedIn.dialogShows(R.id.et_phone_num));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.et_phone_num);
        TextView send = dialog.findViewById(R.id.tv_send);
        phone.setText("13800000005");
        send.performClick();
        // "60s" on the button shows the countdown started at 60 seconds right after the code was
        // sent.
        assertTrue(SignedIn.idleUntil(() -> "60s".contentEquals(send.getText())));
        // Send stays disabled for the whole countdown.
        assertFalse(send.isEnabled());

        // Correcting a digit while the countdown runs doesn't offer a second code.
        phone.setText("1380000000");
        phone.setText("13800000005");
        assertFalse(send.isEnabled());
    }

    @Test
    public void weChatAccountWithoutAPhoneBindsOneAtLogin() throws Exception {
        server.setSceneChecks("DEFAULT", true, false, false, 0); // real name asked for: no phone is a gap to fill
        // The WeChat user signed up before (a new one's profile comes from WeChat's own host); it has no phone.
        String token = SignedIn.post(server, "login_third", null, new TypeToken<BaseBean<JsonObject>>() {},
                "register_type", "8", "third_data", "wx-newcomer").dataInfo.get("token").getAsString();
        // The account is fetched and given its profile through the backend directly, using the
        // token from login_third.
        SignedIn.post(server, "login_self", token, null);
        SignedIn.post(server, "user_init_attr", token, null, "user_attr", "{\"1\":\"Wei\",\"2\":\"1\"}");
        PhoneLoginTest.signedOut(server);
        PhoneLoginTest.agree(PhoneLoginTest.openLogin());
        // The auth code "wx-newcomer" is the same third_data value that was registered above, so
        // the backend finds that existing account instead of making a new one.
        Robolectric.buildActivity(WXEntryActivity.class,
                PhoneLoginTest.weChatAuthAnswer(BaseResp.ErrCode.ERR_OK, "wx-newcomer")).setup();
        Intent next = PhoneLoginTest.nextStarted();
        assertEquals(LoginBindPhoneActivity.class.getName(), next.getComponent().getClassName());

        LoginBindPhoneActivity bind = Robolectric.buildActivity(LoginBindPhoneActivity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.et_input_phone_num)).setText(NEW_PHONE);
        bind.findViewById(R.id.tv_get_code).performClick();
        // Both waits are needed: first the backend records the code, then the pager reaches the
        // code page where the field lives.
        assertTrue(SignedIn.idleUntil(() -> server.lastCode("+86" + NEW_PHONE) != null));
        assertTrue(SignedIn.idleUntil(() -> bind.binding.viewPager.getCurrentItem() == 1));
        ((EditText) bind.binding.viewPager.getChildAt(1).findViewById(R.id.et_input_content))
                .setText(server.lastCode("+86" + NEW_PHONE));

        assertTrue(SignedIn.idleUntil(bind::isFinishing));
        // The binding screen reports RESULT_OK to its caller rather than starting another screen
        // itself.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals(NEW_PHONE, backendSelf().get("mobile").getAsString());
    }

    @Test
    public void realNameFormIsReachedFromAccountSafetyAndVerifies() throws Exception {
        server.setSceneChecks("DEFAULT", true, false, false, 0);
        SignedIn.signIn(server, MOBILE, "Fay");
        // Confirms the freshly signed-in account starts out unverified, once the user state has
        // loaded.
        assertTrue(SignedIn.idleUntil(() -> !UserManager.getInstance().checkRealNameVerified()));
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        // Real-name is reached in two steps: llRealName opens the bind-info screen, whose
        // clRealNameContainer then opens the form.
        safe.findViewById(R.id.llRealName).performClick();
        Intent next = PhoneLoginTest.nextStarted();
        assertEquals(AccountBindInfoActivity.class.getName(), next.getComponent().getClassName());
        AccountBindInfoActivity info = Robolectric.buildActivity(AccountBindInfoActivity.class, next).setup().get();
        info.findViewById(R.id.clRealNameContainer).performClick();
        next = PhoneLoginTest.nextStarted();
        assertEquals(RealNameAuthActivity.class.getName(), next.getComponent().getClassName());
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class, next).setup().get();
        EditText name = auth.findViewById(R.id.input_id_name);
        EditText number = auth.findViewById(R.id.input_id_number);
        View submit = auth.findViewById(R.id.text_submit);

        // Missing name, then a number too short: refused on the screen, nothing is sent.
        number.setText("110101");
        // With the name empty, the empty-name tip shows even though a number is present.
        submit.performClick();
        assertEquals(auth.getString(R.string.skwy_user_id_name_empty_tip), ShadowToast.getTextOfLatestToast());
        name.setText("Zhang San");
        assertFalse(submit.isEnabled());
        // performClick calls the listener even on a disabled view, so the number tip still
        // appears; a real tap would meet a disabled button.
        submit.performClick();
        assertEquals(auth.getString(R.string.skwy_user_id_number_empty_tip), ShadowToast.getTextOfLatestToast());
        // A status of 0 on the backend shows that neither refused attempt reached it.
        assertEquals(0, backendSelf().get("idCardCheckStatus").getAsInt());

        // An 18-character number, here ending in X, is what turns submit on.
        number.setText("11010119900307123X");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertTrue(SignedIn.idleUntil(auth::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        // Verification is checked in both places: the backend now reports status 1, and the app's
        // local user was updated to match.
        assertEquals(1, backendSelf().get("idCardCheckStatus").getAsInt());
        assertEquals(1, UserManager.getInstance().getSelfUser().idCardCheckStatus);
    }
}

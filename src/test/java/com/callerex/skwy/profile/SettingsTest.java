/*
 * Robolectric tests that walk the settings screen reached from the home screen's me tab. Each test
 * runs against its own local backend, which setUp starts and signs a new user into and tearDown
 * stops. One test follows each settings row to the screen it starts, checks the About page's links
 * against the backend's base URL, and then logs out. The others block a second account through the
 * backend and unblock it in the UI, toggle a notification switch and reopen the screen to see it
 * kept, and open the third-party unbind dialog to read its price.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.userCenter.activity.AboutAppActivity;
import com.callerex.skwy.userCenter.activity.AccountSafeActivity;
import com.callerex.skwy.userCenter.activity.BlackListUserActivity;
import com.callerex.skwy.userCenter.activity.NotifySettingActivity;
import com.callerex.skwy.userCenter.activity.PrivateSettingActivity;
import com.callerex.skwy.userCenter.activity.SettingActivity;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;
import com.callerex.skwy.young.activity.YoungEditActivity;
import com.google.gson.JsonObject;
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

import java.util.HashMap;
import java.util.Map;

import localbackend.BackendServer;
import unnamed.UnbindThirdDialog;
import unnamed.UserManager;

/** The settings screen, its sub-screens, the blacklist and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SettingsTest {
    /**
     * A new server is made for each test, so accounts, blacklists and settings made in one test
     * are gone in the next. Its base URL is what the About page's links must start with.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        // The user is signed in against the server passed here, so the server has to be started
        // first.
        SignedIn.signIn(server, "+8613800000051", "Settler");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent next() {
        // Each call takes one intent off Robolectric's queue of started activities, so callers
        // must read intents in the order their clicks started them. With nothing started it
        // returns null, and the caller's getComponent throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The settings, from the me tab's row. */
    private static SettingActivity settings() throws Exception {
        // Goes through the same navigation a user would, so every call gives a new settings
        // screen; the notification test relies on this to reopen it.
        HomeActivity home = Entries.home();
        Entries.meTab(home);
        Entries.moreRow(home, R.string.skwy_mine_setting);
        return Entries.next(SettingActivity.class);
    }

    @Test
    public void settingRowsOpenTheirScreensAndLogoutSignsOut() throws Exception {
        SettingActivity settings = settings();
        // rows[i] must open screens[i]. The two arrays are matched by index, so adding a row means
        // adding its screen at the same position.
        int[] rows = {R.id.ll_private_setting, R.id.ll_notify_setting, R.id.ll_black_list,
                R.id.ll_account_number_and_security, R.id.ll_about_app, R.id.ll_healthy_model};
        Class<?>[] screens = {PrivateSettingActivity.class, NotifySettingActivity.class, BlackListUserActivity.class,
                AccountSafeActivity.class, AboutAppActivity.class, YoungEditActivity.class};
        // Stays null until the loop reaches AboutAppActivity; the link clicks after the loop use
        // it, so that screen must stay in both arrays.
        AboutAppActivity about = null;
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent intent = next();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The screen is built from the very intent the row started, so that intent's extras
            // reach it. The cast is unchecked because the array holds Class<?>.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i], intent).setup().get();
            SignedIn.idle();
            // A screen that finishes itself right after setup fails here, and the failure is named
            // by its class.
            assertTrue(screens[i].getSimpleName(), !screen.isFinishing());
            if (screen instanceof AboutAppActivity) about = (AboutAppActivity) screen;
        }
        // The About page's minors' payment agreement and safety guide open their host-config pages.
        about.findViewById(R.id.ll_child_pay_agree).performClick();
        assertEquals(server.baseUrl() + "/child_pay_agree", next().getStringExtra("DATA_URL"));
        about.findViewById(R.id.ll_safe_guide).performClick();
        assertEquals(server.baseUrl() + "/safe_guide", next().getStringExtra("DATA_URL"));

        // Logout asks first: the click shows a dialog, and only its confirm button clears the
        // token. The empty token and the login screen are checked once the looper has idled.
        settings.findViewById(R.id.ll_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        SignedIn.idle();
        assertEquals("", UserManager.getInstance().getUserToken());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void blockedUserIsListedAndUnblocked() throws Exception {
        // The second account's token is used only to fetch its own user record, whose userId is
        // what the block call needs.
        String other = SignedIn.account(server, "+8613800000052", "Pest");
        User pest = SignedIn.post(server, "login_self", other, new TypeToken<BaseBean<User>>() {}).dataInfo;
        String token = UserManager.getInstance().getUserToken();
        SignedIn.post(server, "user_black_add", token, null, "user_id", String.valueOf(pest.userId));
        // The block was made through the backend with the signed-in user's token, so the list
        // screen has to load it from there.
        settings().findViewById(R.id.ll_black_list).performClick();
        BlackListUserActivity page = Entries.next(BlackListUserActivity.class);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(page).contains("#tv_name \"Pest\"")));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The only row is the blocked account; clicking it removes the block, which the success
        // toast confirms.
        list.getChildAt(0).performClick();
        String removed = page.getString(R.string.skwy_remove_success);
        assertTrue(SignedIn.idleUntil(() -> removed.equals(ShadowToast.getTextOfLatestToast())));
        // Asking the backend afterwards shows that the removal reached the server, not just the
        // list on screen.
        JsonObject left = SignedIn.post(server, "user_black_list", token,
                new TypeToken<BaseBean<JsonObject>>() {}).dataInfo;
        assertEquals(0, left.get("total").getAsInt());
    }

    @Test
    public void notificationSwitchIsSavedAndShownNextTime() throws Exception {
        settings().findViewById(R.id.ll_notify_setting).performClick();
        NotifySettingActivity page = Entries.next(NotifySettingActivity.class);
        RMSwitch newMessages = page.findViewById(R.id.switchAppNewMsg);
        boolean before = newMessages.isChecked();
        newMessages.toggle();
        // Waits until the saved setting differs from the switch's starting state, then reopens the
        // screen, which must show the flipped value.
        assertTrue(SignedIn.idleUntil(() -> UserManager.getInstance().getSelfUser().getSetting().pushSystem != before));
        settings().findViewById(R.id.ll_notify_setting).performClick();
        NotifySettingActivity again = Entries.next(NotifySettingActivity.class);
        assertEquals(!before, ((RMSwitch) again.findViewById(R.id.switchAppNewMsg)).isChecked());
    }

    @Test
    public void weChatBoundAccountSeesWhatUnbindingCosts() throws Exception {
        settings().findViewById(R.id.ll_account_number_and_security).performClick();
        // The account has WeChat bound beside its phone.
        UserManager.getInstance().getSelfUser().thirdLoginInfo = new HashMap<>(Map.of("8", "wx-settler"));
        // The third-party map set above is in place before Entries.next hands back the screen. It
        // is copied into a HashMap because the result of Map.of cannot be changed.
        AccountSafeActivity safe = Entries.next(AccountSafeActivity.class);
        safe.findViewById(R.id.tvThirdBindState).performClick();
        SignedIn.idle();
        UnbindThirdDialog dialog = (UnbindThirdDialog) safe.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnbindThirdDialog).findFirst().orElseThrow();
        // The price text is polled rather than read at once, so the check still passes if it is
        // filled in after the dialog appears.
        assertTrue(SignedIn.idleUntil(() -> "30".contentEquals(dialog.getBinding().tvPriceNum.getText())));
        assertEquals("Unbinding costs 30 coins", dialog.getBinding().tvBottomTip.getText().toString());
    }
}

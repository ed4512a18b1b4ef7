/*
 * Drives young mode through its screens against a local BackendServer with a signed-in account. It
 * is turned on with a four-digit password and an age, then off with that password; the restricted
 * home page and its night tip are shown, and the age picker is opened from the teen page.
 * YoungModeManager.instance holds the enabled flag and age the app reads, so the tests set it
 * directly where the UI path is not under test, and tearDown switches it off. backendYoungMode
 * reads the server's flag so each test can check that app and backend agree, and next() pops
 * started intents so each screen can be built by hand.
 */
package com.callerex.skwy.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.common.views.SeparatedEditText;
import com.callerex.skwy.young.activity.YoungCloseActivity;
import com.callerex.skwy.young.activity.YoungEditActivity;
import com.callerex.skwy.young.activity.YoungHomeActivity;
import com.callerex.skwy.young.activity.YoungNightTipActivity;
import com.callerex.skwy.young.activity.YoungOpenActivity;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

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
import unnamed.YoungModeManager;

/** Young mode on with a password, its restricted home and night tip, off with the password. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class YoungModeTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        // Every test runs as this account; its name "Kid" is what the restricted home's me tab is
        // expected to print.
        SignedIn.signIn(server, "+8613800000021", "Kid");
    }

    @After
    public void tearDown() {
        // Turned off so that one test that enabled young mode does not leave it enabled for the
        // next one.
        YoungModeManager.instance.setEnabled(false);
        server.stop();
    }

    private boolean backendYoungMode() throws Exception {
        // Asks the backend with the current user's token; the Boolean in dataInfo is unboxed on
        // return, so a null answer throws instead of reading as false.
        return SignedIn.post(server, "get_login_teenage_mode", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<Boolean>>() {}).dataInfo;
    }

    private Intent next() {
        // The application's shadow records starts from every context; it returns null once all
        // recorded intents have been taken.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void youngModeIsTurnedOnAndOffWithItsPassword() throws Exception {
        YoungEditActivity edit = Robolectric.buildActivity(YoungEditActivity.class).setup().get();
        edit.findViewById(R.id.tv_open_young).performClick();
        YoungOpenActivity open = Robolectric.buildActivity(YoungOpenActivity.class, next()).setup().get();
        SeparatedEditText password = open.findViewById(R.id.edit_text);
        // Entered twice: the first setText is the new password and the second its confirmation,
        // after which the age step appears.
        password.setText("1234");
        password.setText("1234");
        // The passwords match: the age step (pick 12), then "open".
        assertEquals(View.VISIBLE, open.findViewById(R.id.cl_age_select).getVisibility());
        PickerUI ages = open.findViewById(R.id.picker_ui_view);
        // The picker item at index 11 is the one that reads back below as age "12".
        ages.performItemClick(null, 11, 11);
        open.findViewById(R.id.tv_open_young).performClick();
        assertTrue(SignedIn.idleUntil(open::isFinishing));
        assertTrue(YoungModeManager.instance.isEnabled());
        assertEquals("12", YoungModeManager.instance.getAge());
        // The backend's flag is checked too, not just the local manager.
        assertTrue(backendYoungMode());

        // Off: a wrong password is refused, the right one closes young mode.
        edit = Robolectric.buildActivity(YoungEditActivity.class).setup().get();
        // A fresh edit screen, since the first was left behind when the open screen started.
        edit.findViewById(R.id.tv_close_young).performClick();
        YoungCloseActivity close = Robolectric.buildActivity(YoungCloseActivity.class, next()).setup().get();
        SeparatedEditText closePassword = close.findViewById(R.id.edit_text);
        // A wrong four-digit code is checked as soon as it is entered; it only shows the error
        // toast and leaves the screen open.
        closePassword.setText("9999");
        String wrong = close.getString(R.string.skwy_password_error);
        assertTrue(SignedIn.idleUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(close.isFinishing());
        closePassword.setText("1234");
        assertTrue(SignedIn.idleUntil(close::isFinishing));
        assertFalse(YoungModeManager.instance.isEnabled());
        assertFalse(backendYoungMode());
    }

    @Test
    public void restrictedHomeShowsTheTeenPageAndTheNightTipAsksForThePassword() throws Exception {
        // The password is stored on the backend directly, so the night tip has something to check
        // against without going through the open screen.
        SignedIn.post(server, "save_login_teenage_mode", UserManager.getInstance().getUserToken(), null,
                "password", "4321");
        YoungModeManager.instance.setAge("12");
        YoungModeManager.instance.setEnabled(true);
        YoungHomeActivity home = Robolectric.buildActivity(YoungHomeActivity.class).setup().get();
        WebView page = home.findViewById(R.id.web_view);
        // The teen page URL carries the kept age as teen_age.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/teen_mode?teen_age=12"));
        home.findViewById(R.id.rl_me).performClick();
        // The me tab's printed screen must contain the signed-in user's name.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(home).contains("\"Kid\"")));

        // The night tip opens at 22:00 (at once when it is night already).
        long delay = YoungModeManager.instance.getNightTipDelay();
        // Negative delays are clamped to 0, then one extra second is idled: a delay of 3600000 ms
        // idles 3601000 ms, and a delay of -1 idles 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(delay, 0) + 1000));
        Intent tip = null;
        // The home screen may start other activities first, so intents are drained until the night
        // tip's intent turns up or none are left.
        for (Intent i = next(); i != null && tip == null; i = next()) {
            if (YoungNightTipActivity.class.getName().equals(i.getComponent().getClassName())) tip = i;
        }
        assertTrue(tip != null);
        YoungNightTipActivity night = Robolectric.buildActivity(YoungNightTipActivity.class, tip).setup().get();
        SeparatedEditText password = night.findViewById(R.id.edit_text);
        password.setText("1111");
        String wrong = night.getString(R.string.skwy_password_error);
        assertTrue(SignedIn.idleUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(night.isFinishing());
        // The password saved on the backend above closes the tip.
        password.setText("4321");
        assertTrue(SignedIn.idleUntil(night::isFinishing));
        // Passed today: no second tip today.
        assertEquals(-1L, YoungModeManager.instance.getNightTipDelay());
    }

    @Test
    public void confirmingTheAgePickerUntouchedKeepsTheAge() throws Exception {
        YoungModeManager.instance.setAge("12");
        YoungModeManager.instance.setEnabled(true);
        YoungHomeActivity home = Robolectric.buildActivity(YoungHomeActivity.class).setup().get();
        WebView page = home.findViewById(R.id.web_view);
        // The teen page's age link opens the age picker at the age kept; confirm without moving it.
        String link = "chilli://" + URLEncoder.encode("{\"handler\":\"teenEditAge\"}", StandardCharsets.UTF_8);
        // Fed to the app's WebViewClient as if the teen page had navigated to it.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        assertTrue(SignedIn.idleUntil(() -> SignedIn.dialogShows(R.id.tv_confirm)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Lets the confirm's work finish before the age is read.
        SignedIn.idle();
        assertEquals("12", YoungModeManager.instance.getAge());
        // The page still shows, or reloads with, age 12, not a default age.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/teen_mode?teen_age=12"));
    }
}

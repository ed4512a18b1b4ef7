package com.callerex.skwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.callerex.skwy.base.box.switchEnv.SwitchEnvBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import localbackend.BackendServer;
import unnamed.EnvType;
import unnamed.SpHelper;
import unnamed.UserAgreementDialog;
import unnamed.UserManager;

/**
 * The app's start: on a first open the splash asks for consent, then fetches the host config from the backend
 * stand-in and sends a user who is not signed in to the login screen, a signed-in user home.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        SignedIn.settleOnStop(server);
        SwitchEnvStore.INSTANCE.setCurrentEnv(new SwitchEnvBean(EnvType.INNER, server.hostUrl(), "local", false));
        SwitchEnvStore.currentEnv = null; // read from the stored value, as in a new process
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until an activity is started (ten seconds at most); returns its intent. */
    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        SignedIn.idleUntil(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstOpenAsksForConsentThenSendsANewUserToLogin() throws Exception {
        // Nobody is signed in: a user an earlier test of this process signed in is signed out.
        UserManager manager = UserManager.getInstance();
        if (manager.initSuccess) manager.clearSession();
        manager.setUserToken("");
        Robolectric.buildActivity(AppLaunchAct.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof UserAgreementDialog && consent.isShowing());
        assertNull("nothing opens before the user agrees",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        consent.findViewById(R.id.btn_agree).performClick();
        assertFalse(consent.isShowing());
        Intent next = nextStarted();
        assertNotNull("the splash started nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("asked once", SpHelper.getBoolean("FIRST_OPEN_APP", true));
    }

    @Test
    public void signedInUserGoesFromTheSplashHome() throws Exception {
        SignedIn.signIn(server, "+8613800000005", "Ada");
        Robolectric.buildActivity(AppLaunchAct.class).setup();
        Intent next = nextStarted();
        assertNotNull("the splash started nothing", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}

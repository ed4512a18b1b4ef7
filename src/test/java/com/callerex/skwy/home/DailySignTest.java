package com.callerex.skwy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import localbackend.BackendServer;
import unnamed.DaySignMainDialog;
import unnamed.DaySignSuccessDialog;

/** B7: the daily sign-in panel, shown once a day on the "me" tab; signing today gives the day's reward. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class DailySignTest {
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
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
    public void meTabShowsTheSignPanelAndTodaySigns() throws Exception {
        SignedIn.signIn(server, "+8613800000051", "Signer");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        home.findViewById(R.id.rl_me).performClick();
        assertTrue(slowly(() -> ShadowDialog.getLatestDialog() instanceof DaySignMainDialog));
        Dialog panel = ShadowDialog.getLatestDialog();
        String today = DAYS[LocalDate.now().getDayOfWeek().getValue() - 1];
        View root = panel.getWindow().getDecorView();
        assertTrue(slowly(() -> Find.text(root, today) != null));
        SignedIn.idle(); // the panel's own loads end before the tap
        View day = item(Find.text(root, today));
        assertEquals(1f, day.findViewById(R.id.fl_container).getAlpha(), 0f);

        day.performClick();
        // The success dialog and the loading dialog open in either order.
        assertTrue(slowly(() -> success() != null));
        assertTrue(slowly(() -> Find.text(success().getWindow().getDecorView(), "金豆") != null));
        // Shown once a day: back to voice and to "me" again, no second panel.
        success().dismiss();
        panel.dismiss();
        home.findViewById(R.id.rl_voice).performClick();
        home.findViewById(R.id.rl_me).performClick();
        SignedIn.idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DaySignMainDialog).count() == 1);
    }

    /**
     * Like SignedIn.idleUntil, but the main looper's clock moves on too: the panel's list is laid out again on the
     * next frame. Up to thirty seconds.
     */
    private static boolean slowly(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static Dialog success() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DaySignSuccessDialog).findFirst().orElse(null);
    }

    /** The list item (a child of the list) holding view. */
    private static View item(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}

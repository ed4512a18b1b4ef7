package com.callerex.skwy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.main.bean.DailySignInfoBean;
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

import java.time.LocalDate;

import localbackend.BackendServer;
import unnamed.DaySignCompletionDialog;
import unnamed.DaySignContinuityDialog;
import unnamed.DaySignMainDialog;
import unnamed.DaySignSuccessDialog;
import unnamed.GoodsNumManager;
import unnamed.LoadingDialog;
import unnamed.UserManager;

/** The daily sign-in panel, shown once a day on the "me" tab: today's sign, make-up signs for coins, the boxes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class DailySignTest {
    private static final LocalDate WEDNESDAY = LocalDate.of(2026, 1, 7);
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
    public void meTabShowsTheSignPanelTodaySignsMissedDaysAreBoughtAndABoxOpens() throws Exception {
        server.setDate(WEDNESDAY); // Monday and Tuesday of the backend's week are missed
        String token = SignedIn.account(server, "+8613800000051", "Signer");
        server.setBalance(SignedIn.post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo.userId,
                100, 100);
        SignedIn.signIn(server, "+8613800000051", "Signer"); // the app loads the balance at login
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        home.findViewById(R.id.rl_me).performClick();
        assertTrue(slowly(() -> ShadowDialog.getLatestDialog() instanceof DaySignMainDialog));
        Dialog panel = ShadowDialog.getLatestDialog();
        View root = panel.getWindow().getDecorView();
        assertTrue(slowly(() -> Find.text(root, "周三") != null && alpha(root, "周三") == 1f));

        item(Find.text(root, "周三")).performClick();
        // The success dialog and the loading dialog open in either order.
        assertTrue(slowly(() -> success() != null));
        assertTrue(slowly(() -> Find.text(success().getWindow().getDecorView(), "金豆") != null));
        // The panel reloads: today is signed (dimmed).
        assertTrue(slowly(() -> alpha(root, "周三") < 1f));
        success().dismiss();

        // The backend tells the app of its new balance, 100 + 30 (Wednesday).
        assertTrue(slowly(() -> GoodsNumManager.getInstance().getCoinNum() == 130));
        // A missed day is signed for coins: 130 - 20 + 10 (Monday), then 20 more for Tuesday.
        makeUp(root, "周一");
        assertTrue(slowly(() -> coins() == 120));
        makeUp(root, "周二");
        assertTrue(slowly(() -> coins() == 120));
        assertTrue(slowly(() -> alpha(root, "周二") < 1f));

        // Three days signed: the three-day box opens and gives its coins.
        View box = root.findViewById(R.id.iv_box_three);
        assertTrue(slowly(() -> box.getTag() instanceof DailySignInfoBean.SignUserCumulativeBean
                && ((DailySignInfoBean.SignUserCumulativeBean) box.getTag()).getTreasureBoxStatus() == 0));
        box.performClick();
        assertTrue(slowly(() -> ShadowDialog.getLatestDialog() instanceof DaySignContinuityDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(slowly(() -> coins() == 150));
        assertTrue(slowly(() -> GoodsNumManager.getInstance().getCoinNum() == 150));

        // Shown once a day: back to voice and to "me" again, no second panel.
        panel.dismiss();
        home.findViewById(R.id.rl_voice).performClick();
        home.findViewById(R.id.rl_me).performClick();
        SignedIn.idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DaySignMainDialog).count());
    }

    @Test
    public void aMakeUpSignForCoinsShowsTheLoadingDialogWhileItsRequestRuns() throws Exception {
        server.setDate(WEDNESDAY);
        String token = SignedIn.account(server, "+8613800000052", "Repairer");
        server.setBalance(SignedIn.post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo.userId,
                100, 100);
        SignedIn.signIn(server, "+8613800000052", "Repairer");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        home.findViewById(R.id.rl_me).performClick();
        assertTrue(slowly(() -> ShadowDialog.getLatestDialog() instanceof DaySignMainDialog));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(slowly(() -> alpha(root, "周一") == 1f));
        assertTrue(slowly(() -> LoadingDialog.instance == null || !LoadingDialog.instance.isShowing()));

        item(Find.text(root, "周一")).performClick();
        assertTrue(slowly(() -> completion() != null));
        completion().findViewById(R.id.tv_confirm).performClick();
        // The paid request has only been queued: the loading dialog is up until it answers.
        assertTrue(LoadingDialog.instance != null && LoadingDialog.instance.isShowing());
        assertTrue(slowly(() -> coins() == 90)); // 100 - 20 + 10 (Monday)
    }

    /** Taps a missed day and confirms the make-up sign; the success dialog that follows is closed. */
    private static void makeUp(View root, String day) throws InterruptedException {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DaySignSuccessDialog) d.dismiss();
        Thread.sleep(1000); // the day items take one tap a second
        assertTrue(slowly(() -> alpha(root, day) == 1f)); // the list may be in a reload
        item(Find.text(root, day)).performClick();
        // Another dialog (the reload's loading dialog) may open after the confirmation.
        assertTrue(slowly(() -> completion() != null));
        completion().findViewById(R.id.tv_confirm).performClick();
        assertTrue(slowly(() -> ShadowDialog.getShownDialogs().stream().anyMatch(
                d -> d instanceof DaySignSuccessDialog && d.isShowing())));
    }

    private static Dialog completion() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DaySignCompletionDialog && d.isShowing()).findFirst().orElse(null);
    }

    /** The alpha of the day's item (1 not signed, less once signed), or -1 while the list is rebuilt. */
    private static float alpha(View root, String day) {
        View label = Find.text(root, day);
        return label == null ? -1 : item(label).findViewById(R.id.fl_container).getAlpha();
    }

    private long coins() throws Exception {
        for (JsonElement e : SignedIn.post(server, "goods_balance", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonElement>>() {}).dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == 100) return e.getAsJsonObject().get("goodsNum").getAsLong();
        }
        return -1;
    }

    /**
     * Like SignedIn.idleUntil, but the main looper's clock moves on too: the panel's list is laid out again on the
     * next frame. Up to thirty seconds.
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    private static boolean slowly(Check condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                if (condition.holds()) return true;
            } catch (Exception e) {
                // not yet
            }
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

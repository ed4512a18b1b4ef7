package com.callerex.skwy.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.main.activity.OnlineCPActivity;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.UserManager;

/** The find-CP tab recommends other users of the other sex; a heart applies to the one shown; the online-CP box. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class FindCpTest {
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
    public void findCpTabRecommendsUsersOfTheOtherSex() throws Exception {
        String luna = SignedIn.account(server, "+8613800000061", "Luna");
        SignedIn.post(server, "user_update_attr", luna, null, "user_attr", "{\"2\":\"2\"}");
        SignedIn.account(server, "+8613800000062", "Marco");
        SignedIn.signIn(server, "+8613800000063", "Finder");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        home.findViewById(R.id.rl_find_cp).performClick();
        // The cards show the women first (the page's default filter), then the men on the male tab.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(home).contains("\"Luna\"")));
        assertFalse(ScreenPrinter.print(home).contains("\"Marco\""));
        // A heart on the card applies to that user.
        assertTrue(SignedIn.idleUntil(() -> home.findViewById(R.id.id_iv_cp).isEnabled()));
        home.findViewById(R.id.id_iv_cp).performClick();
        assertTrue(SignedIn.idleUntil(() -> "cp申请已发送".equals(ShadowToast.getTextOfLatestToast())));
        home.findViewById(R.id.iv_find_cp_male).performClick();
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(home).contains("\"Marco\"")));
        assertFalse(ScreenPrinter.print(home).contains("\"Luna\""));
        // The male planet, now the selected one, shows its name inside it, below the avatars on its rim.
        assertTrue(((android.view.ViewGroup.MarginLayoutParams) home.findViewById(R.id.tv_find_cp_male).getLayoutParams()).topMargin > 0);
    }

    @Test
    public void onlineCpBoxShowsAFriendInARoomAndOpensTheOnlineList() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000064", "Seeker");
        // Bob, a friend, is in his room.
        String bob = SignedIn.account(server, "+8613800000065", "Bob");
        TypeToken<BaseBean<JsonElement>> json = new TypeToken<BaseBean<JsonElement>>() {};
        SignedIn.post(server, "friend_apply_v2", bob, null, "user_id", String.valueOf(me.userId), "apply_type", "0",
                "message", "hi", "message_extern", "");
        SignedIn.post(server, "friend_agree_v2", UserManager.getInstance().getUserToken(), null, "user_id",
                SignedIn.post(server, "login_self", bob, json).dataInfo.getAsJsonObject().get("userId").getAsString());
        String room = SignedIn.post(server, "voice_add", bob, json, "room_attr", "{\"1\":\"Bob's\",\"2\":1}")
                .dataInfo.getAsJsonObject().get("roomId").getAsString();
        SignedIn.post(server, "voice_join", bob, null, "room_id", room);
        SignedIn.post(server, "voice_follow", UserManager.getInstance().getUserToken(), null, "room_id", room);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        assertTrue(SignedIn.idleUntil(() -> home.findViewById(R.id.rl_online_cp).isShown()));
        home.findViewById(R.id.rl_online_cp).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(OnlineCPActivity.class.getName(), next.getComponent().getClassName());
        OnlineCPActivity list = Robolectric.buildActivity(OnlineCPActivity.class, next).setup().get();
        SignedIn.idle();
        assertTrue(list.findViewById(R.id.recycler_view).isShown());
        // The followed room with someone in it is listed, and the failed view is gone.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(list).contains("\"Bob's\"")));
        // Bob's row reads the one person in his room beside the word "online".
        assertTrue(ScreenPrinter.print(list).contains("#item_num_online_tv \"online\""));
        assertTrue(ScreenPrinter.print(list).contains("#item_num_tv \"1\""));
        assertFalse(list.findViewById(R.id.failed_view).isShown());
    }
}

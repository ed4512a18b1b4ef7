package com.callerex.skwy.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom2.InRoom;
import com.callerex.skwy.warOrder.activity.WarOrderHomeActivity;
import com.callerex.skwy.warOrder.activity.WarOrderPurchaseActivity;
import com.callerex.skwy.warOrder.activity.WarOrderTaskActivity;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import localbackend.BackendServer;
import unnamed.AudioRoomManager2;
import unnamed.DaySignMainDialog;
import unnamed.UserManager;

/** Battle pass (war order), opened from the room's function menu: buying levels, the tasks, premium. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WarOrderTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        InRoom.leave();
        server.stop();
    }

    @Test
    public void buyingLevelsRaisesThePass() throws Exception {
        // The account has its coins before it signs in, so the app knows its balance from the start.
        String token = SignedIn.account(server, "+8613800000001", "Owner");
        User before = SignedIn.post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo;
        server.setBalance(before.userId, 100, 1500);
        // The owner starts the app while no room is, then makes and enters their own room.
        new InRoom(server);
        // Bob's room, made later, with Bob and Carol in: the busiest, where the tasks of gifts and minutes in rooms lead.
        String bob = SignedIn.account(server, "+8613800000002", "Bob");
        int bobRoom = SignedIn.post(server, "voice_add", bob, new TypeToken<BaseBean<JsonElement>>() {}, "room_attr",
                "{\"1\":\"Bob's room\",\"2\":1}").dataInfo.getAsJsonObject().get("roomId").getAsInt();
        for (String each : new String[] {bob, SignedIn.account(server, "+8613800000003", "Carol")}) {
            SignedIn.post(server, "voice_join", each, null, "room_id", String.valueOf(bobRoom));
        }
        // In the room, the function menu's battle pass opens the pass.
        RoomActivity room = InRoom.started(RoomActivity.class);
        InRoom.funcItem(room, room.getString(R.string.skwy_room_func_war_order)).performClick();
        WarOrderHomeActivity home = InRoom.started(WarOrderHomeActivity.class);
        assertTrue(SignedIn.idleUntil(() -> home.getUserWarOrder() != null));
        // Ten levels at 100 coins: the buy sheet, then the confirmation.
        buyTenLevels(home);
        assertTrue(SignedIn.idleUntil(() -> org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.skwy_buy_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(10, battle().getAsJsonObject().get("userLevel").getAsInt());
        assertTrue(SignedIn.idleUntil(() -> home.getUserWarOrder().getUserLevel() == 10));
        assertTrue(ScreenPrinter.print(home).contains("#tv_current_level \"10\""));
        assertEquals(500, coins());
        // 500 coins left: ten more levels (1000 coins) are refused.
        Thread.sleep(1000); // the buttons ignore a second tap within a second
        buyTenLevels(home);
        SignedIn.idle(); // a refusal changes nothing to wait on
        assertEquals(10, battle().getAsJsonObject().get("userLevel").getAsInt());
        assertEquals(500, coins());
        // Taking every reached level's reward: 10 + 20 + ... + 100 coins.
        home.findViewById(R.id.iv_all_get).performClick();
        assertTrue(SignedIn.idleUntil(() -> {
            try {
                return coins() == 1050;
            } catch (Exception e) {
                return false;
            }
        }));
        // A sign-in and a gift: the tasks button lists the day's, week's and season's tasks with their progress.
        String me = UserManager.getInstance().getUserToken();
        SignedIn.post(server, "doDailySign", me, null, "days", String.valueOf(LocalDate.now().getDayOfWeek().getValue()));
        SignedIn.post(server, "voice_gift", me, null, "room_id", String.valueOf(AudioRoomManager2.getInstance().getCurrentRoomIdValue()),
                "user_id", String.valueOf(before.userId), "gift_id", "1001", "gift_num", "1");
        home.findViewById(R.id.iv_get_action).performClick();
        WarOrderTaskActivity tasks = InRoom.started(WarOrderTaskActivity.class);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(tasks).contains("#tv_content \"Sign in on 1 day(s) (1/1)\"")));
        String shown = ScreenPrinter.print(tasks);
        assertTrue(shown, shown.contains("#tv_content \"Send 1 gift(s) (1/1)\"") && shown.contains("#tv_content \"Spend 10 minutes in rooms (0/10)\"")
                && shown.contains("#tv_submit"));
        // "Go" on an unfinished task opens where it is done: the sign page, a room.
        InRoom.rowWith(tasks.getWindow().getDecorView(), "Sign in on 3 day(s) (1/3)", R.id.iv_submit).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DaySignMainDialog));
        ShadowDialog.getLatestDialog().dismiss();
        InRoom.rowWith(tasks.getWindow().getDecorView(), "Spend 10 minutes in rooms (0/10)", R.id.iv_submit).performClick();
        RoomActivity bobs = InRoom.started(RoomActivity.class);
        assertEquals(bobRoom, AudioRoomManager2.getInstance().getCurrentRoomIdValue());
        // The two done tasks (+10 each) raised the pass's value, once: level 10 and 20 of 100.
        InRoom.funcItem(bobs, bobs.getString(R.string.skwy_room_func_war_order)).performClick();
        WarOrderHomeActivity again = InRoom.started(WarOrderHomeActivity.class);
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(again).contains("#tv_current_experience \"Points 20/100\"")));
        assertTrue(ScreenPrinter.print(again).contains("#tv_current_level \"10\""));
        // Unlocking premium opens the package's purchase page.
        again.findViewById(R.id.iv_buy_high).performClick();
        WarOrderPurchaseActivity purchase = InRoom.started(WarOrderPurchaseActivity.class);
        assertFalse(purchase.isFinishing());
    }

    /** The buy button's sheet (ten levels), then its confirmation. */
    private static void buyTenLevels(WarOrderHomeActivity home) throws InterruptedException {
        home.findViewById(R.id.iv_buy_level).performClick();
        assertTrue(SignedIn.idleUntil(() -> shown(R.id.lin_submit)));
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_submit).performClick();
        assertTrue(SignedIn.idleUntil(() -> shown(R.id.tv_confirm)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    private static boolean shown(int id) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null;
    }

    private long coins() throws Exception {
        for (JsonElement e : SignedIn.post(server, "goods_balance", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonElement>>() {}).dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == 100) {
                return e.getAsJsonObject().get("goodsNum").getAsLong();
            }
        }
        return -1;
    }

    private JsonElement battle() throws Exception {
        return SignedIn.post(server, "user_battle_info", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<JsonElement>>() {}).dataInfo;
    }
}

package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.GiftInfo;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.gift.view.GiftPanelView;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.PackageManager2;
import unnamed.RocketController;
import unnamed.RoomRocketHalfDialog;
import unnamed.TreasureChestDialog;
import unnamed.TreasureChestResultDialog;

/**
 * A lucky treasure box or a gift pack from the backpack, opened in the room through the gift panel's box handler,
 * shows what it gave; the room's rocket info shows the rockets' levels, and the fuel of a gift just given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ChestRocketTest {
    private static final int BOX = 1401; // goods type 14, 66 coins: opens to a Heart (66 coins)
    private static final int PACK = 1501; // goods type 15: one of each catalogue gift (Rose, Heart, Crown), one to pick
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        server.addShopGoods(41, 9, 14, BOX, "Lucky box", 100, 66, 0, false, 0);
        server.addShopGoods(42, 9, 15, PACK, "Gift pack", 100, 100, 0, false, 0);
    }

    @After
    public void tearDown() throws Exception {
        InRoom.leave();
        server.stop();
    }

    /** The room screen the join started. */
    private static RoomActivity roomScreen() throws InterruptedException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), next.getComponent().getClassName());
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, next).setup().get();
        SignedIn.idle();
        return room;
    }

    /** The owner buys count of the shop's goods into the backpack; the app's backpack loads them. */
    private PackageInfoBean bought(InRoom room, int shopId, int goodsId, long price, int count) throws Exception {
        server.setBalance(room.owner.userId, 100, price * count);
        assertEquals(0, room.asOwner("goods_shop_exchange", "goods_shop_id", String.valueOf(shopId), "goods_exchange_num",
                String.valueOf(count)).code);
        PackageManager2.getInstance().requestPackages(false, false);
        assertTrue(SignedIn.idleUntil(() -> PackageManager2.getInstance().findPackage(goodsId) != null));
        return PackageManager2.getInstance().findPackage(goodsId);
    }

    /** The gift panel's box handler (GiftPanelView makes it with its room mode) sending count of the goods. */
    private static boolean send(Activity room, BaseGiftPanelBean goods, int count) {
        TreasureChestDialog validator = new TreasureChestDialog(room);
        validator.setCreateSource(GiftPanelView.MODE_RECEIVER);
        return validator.tryBuyGift(goods, count);
    }

    @Test
    public void luckyBoxOpenedInRoomShowsItsGifts() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = roomScreen();
        bought(room, 41, BOX, 66, 2);

        // The room's gift panel's backpack page holds the box; send opens one.
        backpack(screen).findViewById(R.id.tv_send).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TreasureChestResultDialog));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Lucky box", ((TextView) result.findViewById(R.id.tv_box_name)).getText().toString());
        assertEquals("Heart", ((TreasureChestResultDialog) result).rewardList.get(0).name);
        String pack = String.valueOf(room.asOwner("user_goods_package", "goods_types", "2,14").dataInfo);
        assertTrue(pack, pack.contains("\"goodsName\":\"Heart\"") && pack.contains("\"goodsNum\":1"));

        // Back closes the result (through its closing animation).
        result.onBackPressed();
        assertTrue(SignedIn.idleUntil(() -> !result.isShowing()));
    }

    /** A box with an opening animation shows on the gift track as the opener's, to all on mic. */
    @Test
    public void animatedBoxShowsOnTheTrackAsTheOpeners() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = roomScreen();
        bought(room, 41, BOX, 66, 1);
        GiftPanelView panel = backpack(screen);
        panel.selectedGifts.get(10021).gift.getGoodsInfo().goodsResourceAnimation = "box.svga";
        panel.findViewById(R.id.tv_send).performClick();
        View track = screen.findViewById(R.id.fl_gift_track_1);
        assertTrue(SignedIn.idleUntil(() -> track.findViewById(R.id.id_tv_sender) != null));
        assertEquals("Owner", ((TextView) track.findViewById(R.id.id_tv_sender)).getText().toString());
        assertEquals("All on mic", ((TextView) track.findViewById(R.id.id_tv_receiver)).getText().toString());
    }

    /** The box's result grows to its full size as it opens. */
    @Test
    public void luckyBoxResultOpensToItsFullSize() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = roomScreen();
        bought(room, 41, BOX, 66, 1);
        GiftPanelView panel = backpack(screen);
        // Frames wait for the clock, so the opening animation is still on the result when it shows.
        ShadowChoreographer.setPaused(true);
        panel.findViewById(R.id.tv_send).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TreasureChestResultDialog));
        Animation open = ((TreasureChestResultDialog) ShadowDialog.getLatestDialog()).binding.getRoot().getAnimation();
        Transformation end = new Transformation();
        open.initialize(100, 100, 100, 100);
        open.setStartTime(0);
        open.getTransformation(open.computeDurationHint(), end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        assertEquals(1f, values[Matrix.MSCALE_X], 0.001f);
    }

    /** The room's gift button opens the gift panel; its backpack page is opened (its first item selected). */
    private static GiftPanelView backpack(RoomActivity screen) throws InterruptedException {
        screen.findViewById(R.id.iv_gift).performClick();
        GiftPanelView panel = panel(screen.getWindow().getDecorView());
        assertTrue(SignedIn.idleUntil(() -> panel.getVisibility() == View.VISIBLE));
        panel.findViewById(R.id.rl_my_package).performClick();
        SignedIn.idle();
        return panel;
    }

    private static GiftPanelView panel(View view) {
        if (view instanceof GiftPanelView) return (GiftPanelView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GiftPanelView found = panel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void tooManyBoxesOrTooFewCoinsAreRefused() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = roomScreen();
        String limit = RuntimeEnvironment.getApplication().getString(R.string.skwy_text_package_limit);
        PackageInfoBean box = bought(room, 41, BOX, 66, 1);

        // More than the backpack holds: the panel refuses before asking the backend.
        assertTrue(send(screen, box, 2));
        assertTrue(ShadowToast.showedToast(limit));
        // The backpack's count is stale (the box was opened elsewhere): the backend refuses.
        assertEquals(0, room.asOwner("luck_treasure_box", "goods_id", String.valueOf(BOX), "gift_num", "1", "goods_type", "14",
                "room_id", String.valueOf(room.roomId), "room_type", "1").code);
        ShadowToast.reset();
        assertTrue(send(screen, box, 1));
        assertTrue(SignedIn.idleUntil(() -> ShadowToast.showedToast(limit)));

        // A box from the panel's gold-shop tab costs coins; with none the panel refuses.
        GiftInfo shopBox = new GiftInfo();
        shopBox.setGoodsInfo(box.getGoodsInfo());
        shopBox.setGoodsPrice(66);
        shopBox.setTabType(10022);
        assertTrue(send(screen, shopBox, 1));
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.skwy_text_balance_insufficient)));
    }

    @Test
    public void giftPackOpensWithTheGiftPicked() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = roomScreen();
        bought(room, 42, PACK, 100, 1);

        GiftPanelView panel = backpack(screen);
        panel.findViewById(R.id.tv_send).performClick();
        TreasureChestDialog dialog = panel.giftValidator;
        assertTrue(SignedIn.idleUntil(dialog::isShowing));
        // Nothing picked yet: the pack is not opened.
        dialog.findViewById(R.id.v_buttom).performClick();
        assertTrue(ShadowToast.showedToast("请选择你要领取的物品"));

        RecyclerView list = ((EasyRecyclerAndHolderView) dialog.findViewById(R.id.easyrecyclerandholderview)).getRecyclerView();
        assertTrue(SignedIn.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Thread.sleep(1000);
        dialog.findViewById(R.id.v_buttom).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TreasureChestResultDialog));
        assertEquals("Crown", ((TreasureChestResultDialog) ShadowDialog.getLatestDialog()).rewardList.get(0).name);
        String pack2 = String.valueOf(room.asOwner("user_goods_package", "goods_types", "2,15").dataInfo);
        assertTrue(pack2, pack2.contains("\"goodsName\":\"Crown\"") && !pack2.contains("Gift pack"));
    }

    @Test
    public void rocketInfoShowsOwnAndOthersRocketLevels() throws Exception {
        User me = SignedIn.signIn(server, "+8613800000001", "Me");
        String owner = SignedIn.account(server, "+8613800000009", "Owner");
        int ownerId = SignedIn.post(server, "login_self", owner, new TypeToken<BaseBean<User>>() {}).dataInfo.userId;
        String roomId = SignedIn.post(server, "voice_add", owner, InRoom.JSON, "room_attr", "{\"1\":\"Rocket room\",\"2\":1}")
                .dataInfo.getAsJsonObject().get("roomId").getAsString();
        String bob = SignedIn.account(server, "+8613800000002", "Bob");
        int bobId = SignedIn.post(server, "login_self", bob, new TypeToken<BaseBean<User>>() {}).dataInfo.userId;
        for (String token : new String[] {owner, bob}) {
            assertEquals(0, SignedIn.post(server, "voice_join", token, InRoom.JSON, "room_id", roomId, "room_type", "1").code);
        }
        // Bob's 132 coins of gifts: his rocket is at level 1 of the stand-in's (100 to start, 200 more for level 2).
        server.setBalance(bobId, 100, 200);
        assertEquals(0, SignedIn.post(server, "voice_gift", bob, InRoom.JSON, "room_id", roomId, "user_id",
                String.valueOf(ownerId), "gift_id", "1002", "gift_num", "2").code);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.joinRoom(home, Integer.parseInt(roomId), 1, "");
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().isRoomJoined()));
        RoomActivity screen = roomScreen();
        assertTrue(SignedIn.idleUntil(() -> RocketController.INSTANCE.getUserRocketInfoList().size() == 2));
        // From the room's gift panel Me gives the owner on mic 1 a Heart (66 coins): Me's rocket fills toward the 100 it
        // needs to start.
        assertEquals(0, SignedIn.post(server, "voice_microphone_up_with_gift", owner, InRoom.JSON, "room_id", roomId,
                "microphone_index", "1").code);
        server.setBalance(me.userId, 100, 66);
        screen.findViewById(R.id.iv_gift).performClick();
        GiftPanelView panel = panel(screen.getWindow().getDecorView());
        RecyclerView[] lists = new RecyclerView[2]; // the receivers ('all mics', the owner), the gifts
        assertTrue(SignedIn.idleUntil(() -> (lists[0] = panel.findViewById(R.id.id_rv_receiver)).getChildCount() == 2
                && (lists[1] = panel.findViewById(R.id.view_pager).findViewById(R.id.recycler_view_item)) != null
                && lists[1].getChildCount() == 3));
        lists[1].findViewHolderForAdapterPosition(1).itemView.performClick();
        lists[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        panel.findViewById(R.id.tv_send).performClick();
        assertTrue(SignedIn.idleUntil(() -> panel.getVisibility() == View.GONE));

        // The room's rocket entry opens the rocket info: the own rocket first, still preparing, with the Heart's fuel.
        // Its base (FullScreenBottomDialogFragment) asks for insets before every draw, which asks for the next frame:
        // frames wait for the clock here so that idling ends.
        ShadowChoreographer.setPaused(true);
        screen.findViewById(R.id.ivRocketIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RoomRocketHalfDialog dialog = (RoomRocketHalfDialog) screen.getSupportFragmentManager().findFragmentByTag("RoomRocketHalfDialog");
        String my = RuntimeEnvironment.getApplication().getString(R.string.skwy_rocket_my);
        assertTrue(SignedIn.idleUntil(() -> dialog.binding != null && my.contentEquals(dialog.binding.tvRocketName.getText())));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skwy_rocket_text_preparing), dialog.binding.tvRocketStateText.getText().toString());
        String fuel = RuntimeEnvironment.getApplication().getString(R.string.skwy_rocket_get_progress_placeholder, "66", "100");
        assertTrue(SignedIn.idleUntil(() -> fuel.contentEquals(dialog.binding.tvRocketAcquiredProgress.getText())));

        // Bob's rocket on the next page: its level, and 132 of the 300 that level 1 needs.
        dialog.binding.vpRocket.setCurrentItem(1, false);
        assertTrue(SignedIn.idleUntil(() -> dialog.binding.tvRocketName.getText().toString().equals("Bob 的 Rocket Lv.1")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skwy_rocket_text_recharging, "1"), dialog.binding.tvRocketStateText.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skwy_rocket_his_launch_value_placeholder, "132", "300"), dialog.binding.tvRocketLaunchProgressVal.getText().toString());
        assertEquals(44, dialog.binding.tvRocketLaunchProgress.getProgress());
        assertEquals(me.userId, RocketController.INSTANCE.getUserRocketInfoList().get(0).user.getUserId());
        // Removed now (with frames paused a pending draw can hold back the posted removal): its polling loop ends with it.
        Lifecycle shown = dialog.getLifecycle();
        dialog.dismiss();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals(Lifecycle.State.DESTROYED, shown.getCurrentState());
    }
}

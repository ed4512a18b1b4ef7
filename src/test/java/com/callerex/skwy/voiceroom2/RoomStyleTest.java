package com.callerex.skwy.voiceroom2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.theme.mall.PackageMallActivity;
import com.callerex.skwy.theme.room.RoomDecorateActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.activity.RoomBgSelectActivity;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.AttrManager;
import unnamed.AudioRoomManager2;
import unnamed.PackageMallDetailDialog;
import unnamed.PackageSubmitDialog;
import unnamed.RoomBgFragment;

/** The room owner opens the mall's decorations, with the styles on sale, and applies the base style; buys a style in the mall and applies it, and the base style again; and picks another room background from the room's function menu; the open room shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomStyleTest {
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
    public void ownerPicksRoomBackground() throws Exception {
        InRoom room = new InRoom(server);
        RoomActivity screen = InRoom.started(RoomActivity.class);
        // The background list is a static resource the app stores at sign-in.
        assertTrue(SignedIn.idleUntil(() -> AttrManager.getInstance().queryBackground() != null));
        assertTrue(SignedIn.idleUntil(() -> screen.items.stream().anyMatch(RoomBgFragment.class::isInstance)));
        RoomBgFragment background = (RoomBgFragment) screen.items.stream().filter(RoomBgFragment.class::isInstance).findFirst().get();

        InRoom.funcItem(screen, screen.getString(R.string.skwy_room_func_background)).performClick();
        RoomBgSelectActivity select = InRoom.started(RoomBgSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The list: the default background (selected), the upload tile, then the others.
        assertTrue(SignedIn.idleUntil(() -> list.getChildCount() >= 3));
        list.getChildAt(2).findViewById(R.id.iv_pic).performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SignedIn.idleUntil(select::isFinishing));
        assertEquals("room_bg/2.png", room.asOwner("voice_info/" + room.roomId).dataInfo.getAsJsonObject().get("roomBackground").getAsString());
        assertTrue(SignedIn.idleUntil(() -> "room_bg/2.png".equals(background.currentUrl)));
    }

    @Test
    public void ownerOpensARoomStyleFromTheMall() throws Exception {
        applyBaseStyle(openDecorationsFromTheMall());
    }

    @Test
    public void decorationsStopRefreshingOnceTheStylesShow() throws Exception {
        RoomDecorateActivity decorate = openDecorationsFromTheMall();
        SignedIn.settle(server);
        // The list's answer closes the refresh header, so the next pull asks for the store again.
        assertFalse(((SmartRefreshLayout) decorate.findViewById(R.id.refresh)).isRefreshing());
    }

    /** Opens the decorations from the room's mall, as the owner, once the backend's styles show. */
    private RoomDecorateActivity openDecorationsFromTheMall() throws Exception {
        new InRoom(server);
        RoomActivity screen = InRoom.started(RoomActivity.class);
        assertTrue(SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().getRoomInfoValue() != null));
        InRoom.funcItem(screen, screen.getString(R.string.skwy_room_func_mall)).performClick();
        PackageMallActivity mall = InRoom.started(PackageMallActivity.class);
        mall.findViewById(R.id.ll_decorate).performClick();
        RoomDecorateActivity decorate = InRoom.started(RoomDecorateActivity.class);
        // The backend's styles are on sale there.
        assertTrue(SignedIn.idleUntil(() -> InRoom.rowWith(decorate.getWindow().getDecorView(), "Starry", R.id.img_icon) != null));
        return decorate;
    }

    /** Taps the decorations' base style and applies it. */
    private static void applyBaseStyle(RoomDecorateActivity decorate) throws InterruptedException {
        String style = decorate.getString(R.string.skwy_room_style_yd);
        View[] icon = new View[1];
        assertTrue(SignedIn.idleUntil(() -> (icon[0] = InRoom.rowWith(decorate.getWindow().getDecorView(), style, R.id.img_icon)) != null));
        ((View) icon[0].getParent()).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PackageMallDetailDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvApply).performClick();
        assertTrue(SignedIn.idleUntil(() -> decorate.getString(R.string.skwy_decorate_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void ownerBuysAStyleInTheMallAndAppliesIt() throws Exception {
        // The account has its coins before it signs in, so the app knows its balance from the start.
        String token = SignedIn.account(server, "+8613800000001", "Owner");
        User before = SignedIn.post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo;
        server.setBalance(before.userId, 100, 300);
        InRoom room = new InRoom(server);
        RoomActivity screen = InRoom.started(RoomActivity.class);
        InRoom.funcItem(screen, screen.getString(R.string.skwy_room_func_mall)).performClick();
        PackageMallActivity mall = InRoom.started(PackageMallActivity.class);
        Dialog sheet = openStyle(mall, "Starry");
        // Bought for its 200 coins: the confirmation, then the backend takes the coins.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBuy).performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PackageSubmitDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(SignedIn.idleUntil(() -> mall.getString(R.string.skwy_buy_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(100, room.asOwner("goods_balance").dataInfo.getAsJsonArray().get(0).getAsJsonObject().get("goodsNum").getAsInt());
        // The mall shows the new balance.
        TextView balance = mall.findViewById(R.id.tv_balance);
        assertTrue(SignedIn.idleUntil(() -> "100".contentEquals(balance.getText())));

        // Owned now: applied to the own room.
        assertTrue(SignedIn.idleUntil(() -> InRoom.rowWith(mall.getWindow().getDecorView(), "Starry", R.id.tvHas).getVisibility() == View.VISIBLE));
        sheet.dismiss();
        openStyle(mall, "Starry");
        // Its week runs from when it is first used.
        assertEquals(mall.getString(R.string.skwy_text_room_decorate_expire, "7天"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ic_left_top)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvApply).performClick();
        assertTrue(SignedIn.idleUntil(() -> mall.getString(R.string.skwy_decorate_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, room.asOwner("user_rooms_style", "room_id", String.valueOf(room.roomId)).dataInfo.getAsJsonObject().get("roomStylePackageId").getAsInt());
        // The open room shows the style's background.
        RoomBgFragment background = (RoomBgFragment) screen.items.stream().filter(RoomBgFragment.class::isInstance).findFirst().get();
        assertTrue(SignedIn.idleUntil(() -> "room_style/1/bg.png".equals(background.currentUrl)));

        // In the decorations the owned style is tagged with its days; the base style applied there puts the room back to
        // its own background at once.
        ShadowDialog.getLatestDialog().dismiss();
        mall.findViewById(R.id.ll_decorate).performClick();
        RoomDecorateActivity decorate = InRoom.started(RoomDecorateActivity.class);
        assertEquals("100", ((TextView) decorate.findViewById(R.id.tv_balance)).getText().toString());
        assertTrue(SignedIn.idleUntil(() -> {
            View tag = InRoom.rowWith(decorate.getWindow().getDecorView(), "Starry", R.id.ic_left_top);
            return tag != null && "7天".contentEquals(((TextView) tag).getText());
        }));
        ShadowToast.reset();
        applyBaseStyle(decorate);
        assertTrue(SignedIn.idleUntil(() -> "".equals(background.currentUrl)));
    }

    /** Taps the mall's style that shows name; its detail sheet shows. */
    private static Dialog openStyle(PackageMallActivity mall, String name) throws InterruptedException {
        View[] pic = new View[1];
        assertTrue(SignedIn.idleUntil(() -> (pic[0] = InRoom.rowWith(mall.getWindow().getDecorView(), name, R.id.ivPic)) != null));
        View row = pic[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PackageMallDetailDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }
}

package com.callerex.skwy.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.gift.view.GiftPanelView;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.view.RoomMicView;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserManager;

/**
 * Gift sending through the room's own screens: the toolbar's gift button opens the gift panel, the guest picks a gift
 * and the owner on a mic, and sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomGiftPanelTest {
    private static final int ROSE = 0; // the panel's first gift: 10 coins at the backend stand-in
    private static final int HEART = 1; // its second: 66 coins
    private static final int CROWN = 2; // its third: 520 coins
    private RoomSession s;

    @Before
    public void setUp() throws Exception {
        s = new RoomSession();
    }

    @After
    public void tearDown() {
        s.close();
    }

    private long coins() throws Exception {
        for (JsonElement e : SignedIn.post(s.server, "goods_balance", UserManager.getInstance().getUserToken(),
                RoomSession.JSON).dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == 100) return e.getAsJsonObject().get("goodsNum").getAsLong();
        }
        throw new AssertionError("no coins");
    }

    /** The guest (100 coins) in the owner's ten-mic room, the owner on mic 1 and Bob on mic 2; returns the room screen. */
    private RoomActivity ownerAndBobOnMics() throws Exception {
        s.guestAndOwnersRoom("Gift room", 4);
        s.ownerPost("voice_join");
        s.ownerPost("voice_microphone_up_with_gift", "microphone_index", "1");
        String bob = SignedIn.account(s.server, "+8613900000008", "Bob");
        SignedIn.post(s.server, "voice_join", bob, RoomSession.JSON, "room_id", String.valueOf(s.roomId));
        SignedIn.post(s.server, "voice_microphone_up_with_gift", bob, RoomSession.JSON, "room_id", String.valueOf(s.roomId),
                "microphone_index", "2");
        RoomActivity room = s.enter(4);
        s.server.setBalance(s.guest.userId, 100, 100);
        return room;
    }

    /** Taps the view that opens the gift panel; returns the panel once it lists the receivers and the gifts. */
    private static GiftPanelView openPanel(RoomActivity room, View opener, int receivers) throws Exception {
        opener.performClick();
        GiftPanelView panel = RoomSession.find(room, GiftPanelView.class).get(0);
        assertTrue(SignedIn.idleUntil(() -> panel.getVisibility() == View.VISIBLE
                && receivers(panel).getChildCount() == receivers && gifts(panel) != null && gifts(panel).getChildCount() == 3));
        return panel;
    }

    private static RecyclerView receivers(GiftPanelView panel) {
        return panel.findViewById(R.id.id_rv_receiver);
    }

    private static RecyclerView gifts(GiftPanelView panel) {
        return panel.findViewById(R.id.view_pager).findViewById(R.id.recycler_view_item);
    }

    /** Taps a gift, then the receiver at the position (the first is 'all mics'), then send. */
    private static void pickAndSend(GiftPanelView panel, int gift, int receiver) {
        gifts(panel).findViewHolderForAdapterPosition(gift).itemView.performClick();
        if (receiver >= 0) receivers(panel).findViewHolderForAdapterPosition(receiver).itemView.performClick();
        panel.findViewById(R.id.tv_send).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void giftFromTheRoomsPanelReachesOneMicUserAndShowsAndIsRefusedWithoutReceiverOrCoins() throws Exception {
        RoomActivity room = ownerAndBobOnMics();

        GiftPanelView panel = openPanel(room, room.findViewById(R.id.iv_gift), 3);
        String prices = ScreenPrinter.print(gifts(panel));
        assertTrue(prices, prices.contains("\"Gold 10\"") && prices.contains("\"Gold 520\""));
        pickAndSend(panel, ROSE, 1); // the owner on mic 1
        assertTrue(SignedIn.idleUntil(() -> panel.getVisibility() == View.GONE));
        assertEquals(90, coins());
        View track = room.findViewById(R.id.fl_gift_track_1);
        assertEquals("Guest", text(track, R.id.id_tv_sender));
        assertEquals("Owner", text(track, R.id.id_tv_receiver));
        assertEquals("x1", text(track, R.id.tv_gift_num));

        Thread.sleep(1000); // the gift and send buttons take one tap a second
        openPanel(room, room.findViewById(R.id.iv_gift), 3);
        assertEquals("90", text(panel, R.id.tv_balance));
        pickAndSend(panel, CROWN, -1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skwy_text_select_user), ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);
        pickAndSend(panel, CROWN, 2); // Bob on mic 2
        assertTrue(SignedIn.idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.skwy_text_balance_insufficient)
                .equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(90, coins());
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void giftFromAMicUsersCardGoesToThatUserOnly() throws Exception {
        RoomActivity room = ownerAndBobOnMics();
        // The guest and the owner are friends: the owner's card offers a chat where a stranger's offers CP.
        SignedIn.post(s.server, "friend_apply_v2", UserManager.getInstance().getUserToken(), RoomSession.JSON,
                "user_id", String.valueOf(s.owner.userId), "apply_type", "0", "message", "", "message_extern", "");
        SignedIn.post(s.server, "friend_agree_v2", s.ownerToken, RoomSession.JSON, "user_id", String.valueOf(s.guest.userId));
        RoomMicView[] ownersMic = new RoomMicView[1];
        assertTrue(SignedIn.idleUntil(() -> {
            for (RoomMicView mic : RoomSession.find(room, RoomMicView.class)) {
                if (mic.micInfo != null && mic.micInfo.getMicId() == 1 && mic.micInfo.getMicUser() != null) ownersMic[0] = mic;
            }
            return ownersMic[0] != null;
        }));
        ownersMic[0].userPicView.performClick();
        assertTrue(SignedIn.idleUntil(() -> room.findViewById(R.id.tv_gift) != null
                && room.findViewById(R.id.tv_gift).isShown()));
        assertTrue(ScreenPrinter.print(room), SignedIn.idleUntil(() ->
                room.getString(R.string.skwy_chat).equals(text(room.getWindow().getDecorView(), R.id.tv_friend_state))));

        GiftPanelView panel = openPanel(room, room.findViewById(R.id.tv_gift), 1);
        pickAndSend(panel, HEART, -1); // the owner is the receiver already
        assertTrue(SignedIn.idleUntil(() -> panel.getVisibility() == View.GONE));
        assertEquals(34, coins());
        assertEquals("Owner", text(room.findViewById(R.id.fl_gift_track_1), R.id.id_tv_receiver));
    }
}

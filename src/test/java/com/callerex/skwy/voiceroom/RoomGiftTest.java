/*
 * Checks gift sending in a ten-mic room. A guest with 100 coins calls GiftSender.sendVoiceGift for
 * the owner seated on mic 1. The coin count is then read from the send's reply and also from the
 * server's goods_balance. A second test opens the gift history from the room screen and pulls its
 * refresh. Each test gets its own RoomSession, which is closed after the test.
 */
package com.callerex.skwy.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AudioRoomManager2;
import unnamed.BaseBeanCallback;
import unnamed.GiftHistoryDialog;
import unnamed.GiftSender;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import unnamed.UserManager;

/**
 * Sending a gift to a user on a mic. The room's gift panel has no host in the tree (nothing sets
 * GiftPanelView's send callback), so this calls what that callback sends through: GiftSender.sendVoiceGift.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class RoomGiftTest {
    private static final int ROSE = 1001; // 10 coins at the backend stand-in
    private static final int CROWN = 1003; // 520 coins
    private RoomSession s;

    @Before
    public void setUp() throws Exception {
        s = new RoomSession();
    }

    @After
    public void tearDown() {
        s.close();
    }

    /**
     * Returns the count from the entry in the signed-in user's balance list whose goodsType is
     * 100. A list without that entry fails the test.
     */
    private long coins() throws Exception {
        for (JsonElement e : SignedIn.post(s.server, "goods_balance", UserManager.getInstance().getUserToken(),
                RoomSession.JSON).dataInfo.getAsJsonArray()) {
            if (e.getAsJsonObject().get("goodsType").getAsInt() == 100) return e.getAsJsonObject().get("goodsNum").getAsLong();
        }
        throw new AssertionError("no coins");
    }

    /** Sends count gifts to the receiver as the panel's send does (coins, all-mic path off); returns the result. */
    private Object[] send(UserInfo receiver, int giftId, int count) throws Exception {
        // Whichever callback runs fills this slot, with either the reply or the ApiException.
        // Keeping both in one slot lets the caller assert on the type of the result.
        Object[] result = new Object[1];
        GiftSender.sendVoiceGift(s.roomId, 4, UserInfo.buildSelf(), new UserInfo[] {receiver}, giftId, count, 0L, 1, 0, 0, 0,
                new BaseBeanCallback<GiftSendRespBean>() {
                    @Override
                    public void onSuccess(GiftSendRespBean data) {
                        result[0] = data;
                    }

                    @Override
                    public void onError(ApiException e) {
                        result[0] = e;
                    }
                });
        // The callbacks arrive asynchronously, so the method idles until the slot is set before
        // returning. A send that never answers fails here instead of returning null.
        assertTrue(SignedIn.idleUntil(() -> result[0] != null));
        return result;
    }

    @Test
    public void giftToTheOwnerOnAMicCostsCoinsAndTooFewCoinsAreRefused() throws Exception {
        s.guestAndOwnersRoom("Gift room", 4);
        s.ownerPost("voice_join");
        s.ownerPost("voice_microphone_up_with_gift", "microphone_index", "1");
        s.enter(4);
        // Set after entering the room, so the sends below start from 100 coins.
        s.server.setBalance(s.guest.userId, 100, 100);
        // The owner's seat reaches the app's room manager after the screen opens, so this waits
        // until mic 1 has a user.
        assertTrue(SignedIn.idleUntil(() -> {
            MicInfo mic = AudioRoomManager2.getInstance().getMicById(1);
            return mic != null && mic.getMicUser() != null;
        }));
        // The receiver comes from the app's own mic state rather than from the server's user
        // record.
        UserInfo owner = AudioRoomManager2.getInstance().getMicById(1).getMicUser();
        assertEquals(s.owner.userId, owner.getUserId());

        // 100 coins minus 3 × 10 for ROSE leaves 70. Both the reply's goods count and the server's
        // balance must show 70.
        Object sent = send(owner, ROSE, 3)[0];
        assertTrue(String.valueOf(sent), sent instanceof GiftSendRespBean);
        assertEquals(70, ((GiftSendRespBean) sent).getGoodsNumInfo().getGoodsNum());
        assertEquals(70, coins());

        // CROWN costs 520, more than the 70 left. The send must therefore end in onError with the
        // server's refusal code, and the balance must stay at 70.
        Object refused = send(owner, CROWN, 1)[0];
        assertTrue(String.valueOf(refused), refused instanceof ApiException);
        assertEquals(60003, ((ApiException) refused).getCode());
        assertEquals(70, coins());
    }

    @Test
    public void theGiftHistoryEndsAPulledRefresh() throws Exception {
        s.guestAndOwnersRoom("History room", 4);
        RoomActivity screen = s.enter(4);
        // The entry must be shown and not merely present, because a hidden view would still accept
        // performClick.
        View entry = screen.findViewById(R.id.slice_gift_history);
        assertTrue("no gift history entry", entry != null && entry.isShown());
        entry.performClick();
        SignedIn.idle();
        assertTrue("the history did not open", ShadowDialog.getLatestDialog() instanceof GiftHistoryDialog);
        SmartRefreshLayout refresh = ((GiftHistoryDialog) ShadowDialog.getLatestDialog()).binding.refreshLayout;
        // autoRefresh starts a pull-to-refresh as a drag would. After idling, the dialog's reload
        // must have ended the refresh.
        refresh.autoRefresh();
        SignedIn.idle();
        // The list is reloaded and the refresh ends, so the user can pull again.
        assertFalse(refresh.isRefreshing());
    }
}

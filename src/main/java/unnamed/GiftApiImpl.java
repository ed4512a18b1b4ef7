/*
 * Gift model that forwards each call to a static request helper, GiftSender or UserRequests2,
 * passing the caller's callback through and keeping no state of its own.
 */
package unnamed;

import com.callerex.skwy.chat.bean.CurrentRoomInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.sws.yindui.chat.bean.NewGiftGetBean;

public class GiftApiImpl implements GiftContract.GiftModel {
    @Override
    public void sendGift(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, int vipLevel, String extra, BaseBeanCallback<GoodsNumInfoBean> callback) {
        // Argument order differs from this method's: extra goes before vipLevel, so the helper's
        // parameters must be matched by position.
        GiftSender.sendUserGift(userId, giftId, giftNum, goodsSendType, global_notice_state, extra, vipLevel, callback);
    }

    @Override
    public void fetchUserCount(String userId, BaseBeanCallback<Integer> callback) {
        UserRequests2.getUserVoiceCount(userId, callback);
    }

    @Override
    public void reportUser(int userId, BaseBeanCallback<Object> callback) {
        // The int userId and the callback are handed on unchanged to getFriendIntegralState.
        UserRequests2.getFriendIntegralState(userId, callback);
    }

    @Override
    public void getCurrentRoom(String userId, BaseBeanCallback<CurrentRoomInfo> callback) {
        UserRequests2.getVoiceUserInfo(userId, callback);
    }

    @Override
    public void drawGift(String drawKey, BaseBeanCallback<NewGiftGetBean> callback) {
        UserRequests2.drawGift(drawKey, callback);
    }
}

/*
 * Forwards a gift-send request to GiftSender.sendVoiceGift and passes the result callback through
 * unchanged.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.login.bean.UserInfo;

/**
 * 礼物发送回调实现
 *
 * 实现 GiftSendContract.GiftSendCallback 接口，
 * 委托给 GiftSender 处理实际的发送逻辑
 */
public class GiftSenderImpl implements GiftSendContract.GiftSendCallback {

    @Override
    public void onSendGift(int roomId, int roomType, int giftId, int giftNum,
                         int goodsSendType, int notice, UserInfo sender,
                         UserInfo[] receivers, int isAllMic, int vipLevel,
                         BaseBeanCallback<GiftSendRespBean> subscriber) {
        // The argument order differs from onSendGift: sender and receivers move ahead of giftId,
        // and a fixed 0L goes between giftNum and goodsSendType.
        GiftSender.sendVoiceGift(
                roomId, roomType, sender, receivers,
                giftId, giftNum, 0L, goodsSendType,
                notice, isAllMic, vipLevel,
                subscriber
        );
    }
}

/*
 * Adapts the GiftSendListener callback to GiftSender.sendVoiceGift, passing every argument through
 * unchanged.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.login.bean.UserInfo;

public class GiftSender2 implements  GiftSendContract.GiftSendListener {
    @Override
    public void sendGift(int roomId,int roomType,int giftId,int giftNum,int goodsSendType,int notice,UserInfo sender, UserInfo[] receivers, long sendTimesId,int allMic,int vipLevel, BaseBeanCallback<GiftSendRespBean> subscriber){
        // The parameter order differs: sender and receivers move ahead of giftId, and sendTimesId
        // moves ahead of goodsSendType.
        GiftSender.sendVoiceGift(roomId, roomType, sender, receivers, giftId, giftNum, sendTimesId, goodsSendType, notice, allMic, vipLevel, subscriber);
    }
}

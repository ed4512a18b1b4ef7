/*
 * Implements GiftRecordApi.GiftRecordCallback by forwarding each call unchanged to ApiClient2:
 * onSimpleResult to clearRoomSendRank and onGiftRecordsResult to rankRoomSend, passing room id,
 * type and subscriber through.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.GiftRecordRespBean;

import java.util.List;

/**
 * 礼物记录API实现 - 桥接 ApiClient2
 */
public class GiftRecordApi2 implements GiftRecordApi.GiftRecordCallback {
    
    @Override
    public void onSimpleResult(int roomId, int roomType, ApiCallback<Object> subscriber) {
        ApiClient2.clearRoomSendRank(roomId, roomType, subscriber);
    }
    
    @Override
    public void onGiftRecordsResult(int roomId, int roomType, ApiCallback<List<GiftRecordRespBean>> subscriber) {
        ApiClient2.rankRoomSend(roomId, roomType, subscriber);
    }
}

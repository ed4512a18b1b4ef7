/*
 * Sends gifts and goods through the shared API service and subscribes the caller's callback to the
 * result. Each method picks a header key, often choosing a vip variant when the vip level is above
 * zero, and resolves it through HostUrlManager.getHeader before calling the matching service
 * method. buildExtraJson turns the involved users into a JSON array that travels with most
 * requests, so the sender and receivers are described to the server in a fixed order.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.common.bean.ContractRelationship;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import org.json.JSONArray;

public class GiftSender {
    /**
     * The extra JSON lists the current user, built by UserInfo.buildSelf, then the receiver.
     */
    public static void sendVoiceConfessionGift(int roomId, int roomType, UserInfo receiver, int goodsId, String content, BaseBeanCallback<GoodsNumInfoBean> callback) {
        String header = HostUrlManager.getHeader("voice_confession_gift");
        ApiHolder.INSTANCE.getApiService().sendVoiceConfessionGift(header, roomId, roomType, receiver.getUserId(), goodsId, content, buildExtraJson(new UserInfo[]{UserInfo.buildSelf(), receiver})).subscribe(callback);
    }

    /**
     * Uses the same self-then-receiver extra JSON as the confession gift above.
     */
    public static void sendBatchGoods(UserInfo receiver, String packageGoodsIds, String panelSendIds, BaseBeanCallback<List<GoodsNumInfoBean>> callback) {
        String header = HostUrlManager.getHeader("batch_goods_send");
        ApiHolder.INSTANCE.getApiService().sendBatchGoods(header, receiver.getUserId(), packageGoodsIds, panelSendIds, buildExtraJson(new UserInfo[]{UserInfo.buildSelf(), receiver})).subscribe(callback);
    }

    public static void sendUserConfessionGift(UserInfo receiver, int goodsId, String content, BaseBeanCallback<GoodsNumInfoBean> callback) {
        String header = HostUrlManager.getHeader("user_confession_gift");
        // Unlike the other senders, this passes an empty string instead of buildExtraJson output.
        ApiHolder.INSTANCE.getApiService().sendUserConfessionGift(header, receiver.getUserId(), goodsId, content, "").subscribe(callback);
    }

    public static void sendUserGift(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, String extra, int vip, BaseBeanCallback<GoodsNumInfoBean> subscriber) {
        // A vip value of zero or below selects the plain user_gift header.
        String header = HostUrlManager.getHeader(vip > 0 ? "vip_user_gift" : "user_gift");
        ApiHolder.INSTANCE.getApiService().sendGoods(header, userId, giftId, giftNum, true, goodsSendType, global_notice_state, extra).subscribe(subscriber);
    }

    public static void queryRelationship(int goodsId, int goodsType, BaseBeanCallback<ContractRelationship> callback) {
        String header = HostUrlManager.getHeader("relationship_info");
        ApiHolder.INSTANCE.getApiService().getRelationshipInfo(header, goodsId, goodsType).subscribe(callback);
    }

    /**
     * Chooses between the single-receiver and multi-receiver endpoints and builds the comma-joined
     * receiver id list for the latter.
     */
    public static void sendVoiceGift(int roomId, int roomType, UserInfo sender, UserInfo[] receivers, int giftId, int num,
                                     long sendTimesId, int goodsSendType, int notice, int allMic, int vipLevel,
                                     BaseBeanCallback<GiftSendRespBean> subscriber) {
        // The single endpoint is used only for exactly one receiver without allMic set to 1. A
        // single receiver with allMic of 1 still goes through the multi-receiver path below.
        if (receivers.length == 1 && allMic != 1) {
            String headerKey;
            headerKey = vipLevel > 0 ? "vip_voice_gift" : "voice_gift";
            ApiHolder.INSTANCE.getApiService().sendVoiceGift(HostUrlManager.getHeader(headerKey), roomId, roomType,
                    receivers[0].getUserId(), giftId, num, sendTimesId, goodsSendType, notice,
                    buildExtraJson(new UserInfo[]{sender, receivers[0]})).subscribe(subscriber);
            return;
        }

        // A vipLevel of zero or below selects the non-vip multi-receiver header.
        String header = HostUrlManager.getHeader(vipLevel > 0 ? "vip_voice_gifts" : "voice_gifts");
        StringBuffer buffer = new StringBuffer();

        // The sender comes first, followed by every receiver
        UserInfo[] userInfos = new UserInfo[receivers.length + 1];
        userInfos[0] = sender;
        int index = 1;

        for (UserInfo info : receivers) {
            buffer.append(info.getUserId() + ",");
            userInfos[index] = info;
            index++;
        }

        // Drops the trailing comma. For receivers u1 and u2 the buffer holds "u1,u2," and this
        // yields "u1,u2". An empty receivers array makes the end index -1, so substring throws.
        String value = buffer.toString().substring(0, buffer.length() - 1);
        ApiHolder.INSTANCE.getApiService().sendVoiceGifts(header, roomId, roomType, value,
                giftId, num, sendTimesId, goodsSendType, notice, allMic, buildExtraJson(userInfos))
                .subscribe(subscriber);
    }

    /**
     * Keeps the array order, one JSON element per user, each built with a null first argument and
     * that user's top contract.
     */
    public static String buildExtraJson(UserInfo[] users) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < users.length; i++) {
            // The top contract is looked up per user id through the RoomUserManager singleton, so
            // this depends on that manager's current room data.
            jSONArray.put(users[i].toExtraJson(null, RoomUserManager.getInstance().getTopContract(users[i].getUserId())));
        }
        return jSONArray.toString();
    }

    /**
     * Like the multi-receiver voice gift, but always uses the current user as sender and has no
     * single-receiver shortcut.
     */
    public static void sendHandPaintedGifts(int roomId, int roomType, UserInfo[] receivers, int globalNoticeState, int index, String graffitiInfo, int vip, BaseBeanCallback<GiftSendRespBean> callback) {
        String header;
        if (vip > 0) {
            header = HostUrlManager.getHeader("vip_hand_painted_gifts");
        } else {
            header = HostUrlManager.getHeader("hand_painted_gifts");
        }
        StringBuffer stringBuffer = new StringBuffer();
        // The current user goes first in the extra JSON, ahead of all receivers.
        UserInfo self = UserInfo.buildSelf();
        UserInfo[] userInfos = new UserInfo[(receivers.length + 1)];
        userInfos[0] = self;
        int position = 1;
        for (UserInfo userInfo : receivers) {
            stringBuffer.append(userInfo.getUserId() + ",");
            userInfos[position] = userInfo;
            position++;
        }
        String userIds = stringBuffer.toString();
        // The same trailing-comma trim as in sendVoiceGift applies, so an empty receivers array
        // throws here too.
        ApiHolder.INSTANCE.getApiService().sendHandPaintedGifts(header, roomId, roomType, userIds.substring(0, userIds.length() - 1), globalNoticeState, index, graffitiInfo, buildExtraJson(userInfos)).subscribe(callback);
    }

    /**
     * Calls the same service method as sendUserGift with a different header key. Note that vip
     * comes before extra in this signature but after it in sendUserGift.
     */
    public static void sendGoods(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, int vip, String extra, BaseBeanCallback<GoodsNumInfoBean> subscriber) {
        String header = HostUrlManager.getHeader(vip > 0 ? "vip_goods_send" : "goods_send");
        ApiHolder.INSTANCE.getApiService().sendGoods(header, userId, giftId, giftNum, true, goodsSendType, global_notice_state, extra).subscribe(subscriber);
    }
}

/*
 * Groups three callback contracts for gifting: selection and results from the gift panel, loading
 * how many goods a user holds, and sending confession gifts that carry text.
 */
package unnamed;

import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import org.jetbrains.annotations.NotNull;

public interface GiftCallbacks {

    /**
     * 礼物面板回调
     */
    interface GiftPanelListener extends BaseView2 {


        void onGiftSelected(@NotNull String requestId, @NotNull UserInfo userInfo, @NotNull BaseGiftPanelBean gift, int startNumber, int goodsNum);

        void onGiftResult(@NotNull String requestId, @NotNull UserInfo targetUser, @NotNull BaseGiftPanelBean gift, int count, int senderId);

        void onPanelDismissed(int reason);
    }

    interface GoodsNumListener extends BaseView3 {

        void onGoodsNumLoaded(@NotNull UserInfo userInfo, int payMode, @NotNull String requestId, @NotNull ApiCallback<GoodsNumInfoBean> successCallback);

        /**
         * Paged form of onGoodsNumLoaded that adds a page index and a total count and, like it,
         * hands the implementer an ApiCallback for the loaded GoodsNumInfoBean.
         */
        void onGoodsNumBatchLoaded(int pageIndex, int totalCount, @NotNull UserInfo userInfo, int payMode, @NotNull String requestId, @NotNull ApiCallback<GoodsNumInfoBean> successCallback);

    }


    interface GiftSendListener {


        /**
         * Unlike sendVoiceConfessionGift, this carries no room id or room type.
         */
        void sendUserConfessionGift(@NotNull UserInfo userInfo, @NotNull BaseGiftPanelBean gift, @NotNull String confessionContent);

        /**
         * Sends the confession gift in the voice room, so it also carries the current room's id and room type.
         */
        void sendVoiceConfessionGift(int roomId, int roomType, @NotNull UserInfo userInfo, @NotNull BaseGiftPanelBean gift, @NotNull String confessionContent);
    }

}

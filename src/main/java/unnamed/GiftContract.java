/*
 * Groups the gift feature's contracts as nested interfaces whose methods all return void, with
 * results delivered through callbacks. GiftPresenter, GiftView and GiftDataSource cover panel,
 * goods, roll and treasure events, and GiftDataSource replies through ApiCallback. SendPresenter
 * issues draw, room, send and follow requests. Their outcomes land on SendView as success and
 * failure pairs, each failure carrying an int code. GiftModel is the request layer and answers
 * through BaseBeanCallback.
 */
package unnamed;

import com.callerex.skwy.chat.bean.CurrentRoomInfo;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.GoodsPack;
import com.callerex.skwy.gift.bean.TreasureBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.sws.yindui.chat.bean.NewGiftGetBean;

import java.util.List;

public interface GiftContract {
    /**
     * Receives panel, goods, roll and treasure events, and also extends BaseView2.
     */
    interface GiftPresenter extends BaseView2 {
        void onPanelOpened(int roomId);

        void onPanelClosed(int roomId);

        void onRollStarted(int giftId);

        void onGoodsReceived(int panelType, int tags, GoodsPack goodsPack);

        void onGoodsNumUpdated(int size, int giftId, List<GoodsNumInfoBean> goodsNumInfoBeans, int position);

        void onRollResult(BaseGiftPanelBean giftPanelBean, int entityId, RollResultBean resultBean);

        void onTreasureReceived(TreasureBean treasureBean);

        void onTreasureOpened(int type);
    }

    interface GiftView {
        void showGiftPanel(int moduleId, int userId, int onlyId, int color);

        void showGiftDetail(BaseGiftPanelBean giftPanelBean, int status, int entityId, int needToken, int showCash);

        void updateGoodsCount(int giftId, int count);

        void showTreasure(int openFrom, List<Integer> openNum);
    }

    /**
     * Each load or roll delivers its data through the final ApiCallback argument.
     */
    interface GiftDataSource {
        void loadGoods(int appId, int page, ApiCallback<GoodsPack> callback);

        void rollGift(int conversationId, int num, int num2, int source, int auid, ApiCallback<RollResultBean> callback);

        void loadTreasure(int onlyId, List<Integer> token, ApiCallback<TreasureBean> callback);
    }

    /**
     * The view of GiftPresenterImpl: the outcome of each of its requests.
     */
    interface SendView {
        void onDrawGiftSuccess(NewGiftGetBean result);

        void onDrawGiftFailed(int code);

        void onFetchRoomIdSuccess(Integer result);

        void onFetchRoomIdFailed(int code);

        void onCurrentRoomSuccess(CurrentRoomInfo result);

        void onCurrentRoomFailed(int code);

        /**
         * Echoes the gift, count and isAll flag together with the updated goods count; the cast
         * variant below also returns giftId.
         */
        void onSendGiftSuccess(BaseGiftPanelBean gift, int num, boolean isAll, GoodsNumInfoBean goodsNum);

        void onSendCastGiftSuccess(BaseGiftPanelBean gift, int num, boolean isAll, GoodsNumInfoBean goodsNum, int giftId);

        /**
         * Carries goodsSendType as well as the error code.
         */
        void onSendGiftFailed(int code, int goodsSendType);

        void onCancelFollowSuccess();

        void onCancelFollowFailed(int code);
    }

    /**
     * The requests of GiftPresenterImpl, over GiftModel.
     */
    interface SendPresenter {
        void fetchNewGift(String drawKey);

        void fetchRoomId(String userId);

        void fetchCurrentRoom(String userId);

        void sendGift(String userId, BaseGiftPanelBean baseGiftPanelBean, int num, int globalNoticeState, String extra);

        void cancelFollow(int userId);

        /**
         * Takes giftId and castGoodsId in addition to the arguments of sendGift.
         */
        void sendCastGift(String userId, BaseGiftPanelBean baseGiftPanelBean, int num, int globalNoticeState, int giftId, int castGoodsId, String extra);
    }

    /**
     * The gift requests GiftApiImpl makes (send, user count, relation state, current room, draw).
     */
    interface GiftModel {
        /**
         * Takes more than SendPresenter.sendGift: numeric gift id and count, plus goodsSendType
         * and vipLevel, and answers with a GoodsNumInfoBean.
         */
        void sendGift(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, int vipLevel, String extra, BaseBeanCallback<GoodsNumInfoBean> callback);

        void fetchUserCount(String userId, BaseBeanCallback<Integer> callback);

        /**
         * Answers with an untyped Object payload.
         */
        void reportUser(int userId, BaseBeanCallback<Object> callback);

        void getCurrentRoom(String userId, BaseBeanCallback<CurrentRoomInfo> callback);

        void drawGift(String drawKey, BaseBeanCallback<NewGiftGetBean> callback);
    }
}

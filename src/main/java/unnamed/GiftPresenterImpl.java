/*
 * Connects a gift view to a GiftApiImpl model: each public method issues one model request with a
 * callback that routes the outcome back through runOnView, success to an on...Success method and
 * failure to an on...Failed method with the ApiException code. The model field is the only state,
 * and the requests are independent of each other, so they can be called in any order.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.chat.bean.CurrentRoomInfo;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.sws.yindui.chat.bean.NewGiftGetBean;

public class GiftPresenterImpl extends BasePresenter<GiftContract.SendView> implements GiftContract.SendPresenter {
    /**
     * Public and non-final, so it can be replaced after construction; each request method reads it
     * at call time.
     */
    public GiftContract.GiftModel model;

    public GiftPresenterImpl(GiftContract.SendView view) {
        super(view);
        model = new GiftApiImpl();
    }

    @Override
    public void fetchNewGift(String drawKey) {
        model.drawGift(drawKey, new BaseBeanCallback<NewGiftGetBean>() {

            @Override
            public void onSuccess(NewGiftGetBean result) {
                runOnView(view -> view.onDrawGiftSuccess(result));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onDrawGiftFailed(e.getCode()));
            }
        });
    }

    @Override
    public void fetchRoomId(String userId) {
        // Calls the model's fetchUserCount, and the Integer it yields is what reaches
        // onFetchRoomIdSuccess.
        model.fetchUserCount(userId, new BaseBeanCallback<Integer>() {

            @Override
            public void onSuccess(Integer result) {
                runOnView(view -> view.onFetchRoomIdSuccess(result));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onFetchRoomIdFailed(e.getCode()));
            }
        });
    }

    @Override
    public void fetchCurrentRoom(String userId) {
        model.getCurrentRoom(userId, new BaseBeanCallback<CurrentRoomInfo>() {

            @Override
            public void onSuccess(CurrentRoomInfo result) {
                runOnView(view -> view.onCurrentRoomSuccess(result));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onCurrentRoomFailed(e.getCode()));
            }
        });
    }

    @Override
    public void sendGift(String userId, BaseGiftPanelBean baseGiftPanelBean, int num, int globalNoticeState, String extra) {
        // The goods id comes from the panel bean and vip level is sent as 0; the fixed 2 here is
        // the same value given to onSendGiftFailed, while sendCastGift uses 1 in both places.
        model.sendGift(userId, baseGiftPanelBean.getGoodsId(), num, 2, globalNoticeState, 0, extra, new BaseBeanCallback<GoodsNumInfoBean>() {

            @Override
            public void onSuccess(GoodsNumInfoBean data) {
                runOnView(view -> view.onSendGiftSuccess(baseGiftPanelBean, num, false, data));
            }
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onSendGiftFailed(e.getCode(), 2));
            }
        });
    }

    @Override
    public void cancelFollow(int userId) {
        // Goes through the model's reportUser with the given id; the result object is dropped and
        // only success reaches the view.
        model.reportUser(userId, new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object result) {
                runOnView(view -> view.onCancelFollowSuccess());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onCancelFollowFailed(e.getCode()));
            }
        });
    }

    @Override
    public void sendCastGift(String userId, BaseGiftPanelBean baseGiftPanelBean, int num, int globalNoticeState, int giftId, int castGoodsId, String extra) {
        // Unlike sendGift, castGoodsId is sent instead of the bean's goods id, the bean's vip use
        // level is sent, and giftId never goes to the server but is handed back to
        // onSendCastGiftSuccess.
        model.sendGift(userId, castGoodsId, num, 1, globalNoticeState, baseGiftPanelBean.getVipUseLevel(), extra, new BaseBeanCallback<GoodsNumInfoBean>() {

            @Override
            public void onSuccess(GoodsNumInfoBean data) {
                // Each outcome is reported to EventLogger.Tracker before the view hears of it: "0"
                // with an empty message on success, the error code and message on failure.
                EventLogger.Tracker.reportSendResult("0", "");
                runOnView(view -> view.onSendCastGiftSuccess(baseGiftPanelBean, num, false, data, giftId));
            }

            @Override
            public void onError(ApiException e) {
                EventLogger.Tracker.reportSendResult(String.valueOf(e.getCode()), e.getMessage());
                runOnView(view -> view.onSendGiftFailed(e.getCode(), 1));
            }
        });
    }
}

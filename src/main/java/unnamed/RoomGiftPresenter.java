/*
 * Connects mic state and gift events to repair-sign data and pushes the results to a GoodsCallback
 * view. The constructor registers the presenter through SelectionToggle.addIfMissing and onDestroy
 * removes it, so the @Subscribe handlers are meant to receive events between those two calls.
 * onMicInfoLoaded sends every mic's edit state, joined into one string, to
 * repairModel.requestRepairSign: success shows that string through onMessage, and failure passes
 * the error code to onItemSelected. Both gift handlers look up a repair-sign count for each
 * receiver and call onGoodsLoaded for each receiver whose count is non-zero. Every view call goes
 * through runOnView.
 */
package unnamed;

import android.util.SparseArray;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.voiceroom.bean.MicInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomGiftPresenter extends BasePresenter<MainContracts.GoodsCallback> implements MainContracts.MicCallback {

    /**
     * A RepairSignModel serves both as the target of repair-sign requests and as the source of
     * per-user counts.
     */
    public MainContracts.RepairCallback repairModel = new RepairSignModel();

    public RoomGiftPresenter(MainContracts.GoodsCallback goodsCallback) {
        super(goodsCallback);
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void onMicInfoLoaded(final int roomId, SparseArray<MicInfo> sparseArray) {
        final StringBuilder sb = new StringBuilder();
        // SparseArray keeps its keys sorted, so states are appended in ascending key order. For
        // example, mics with keys 0, 1 and 2 reporting 1, 0 and 1 give "101". An empty array sends
        // an empty string.
        for (int i2 = 0; i2 < sparseArray.size(); i2++) {
            sb.append(sparseArray.get(sparseArray.keyAt(i2)).getMicShowEditState());
        }
        this.repairModel.requestRepairSign(roomId, sb.toString(), new ApiCallback<RepairSignInfoBean>() {

            @Override
            public void onSuccess(RepairSignInfoBean repairSignInfoBean) {
                RoomGiftPresenter.this.runOnView(new BasePresenter.ViewAction<MainContracts.GoodsCallback>() {

                    @Override
                    public void invoke(MainContracts.GoodsCallback goodsCallback) {
                        // sb is not changed after the request is made, so the view shows the same
                        // string that was sent.
                        goodsCallback.onMessage(sb.toString());
                    }
                });
            }

            @Override
            public void onFailure(final ApiException apiException) {
                RoomGiftPresenter.this.runOnView(new BasePresenter.ViewAction<MainContracts.GoodsCallback>() {

                    @Override
                    public void invoke(MainContracts.GoodsCallback goodsCallback) {
                        goodsCallback.onItemSelected(apiException.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        SelectionToggle.removeIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendInfo giftSendInfo) {
        // Gifts with goodsType 10 are ignored; any other type is checked receiver by receiver.
        if (giftSendInfo.goodsInfo.goodsType != 10) {
            for (final UserInfo userInfo : giftSendInfo.receivers) {
                final int repairSignCount = this.repairModel.getRepairSignCount(userInfo.getUserId());
                // Receivers with a count of zero get no view call, so one gift can trigger several
                // onGoodsLoaded calls, one for each receiver that qualifies.
                if (repairSignCount != 0) {
                    runOnView(new BasePresenter.ViewAction<MainContracts.GoodsCallback>() {

                        @Override
                        public void invoke(MainContracts.GoodsCallback goodsCallback) {
                            goodsCallback.onGoodsLoaded(repairSignCount, giftSendInfo.goodsInfo, giftSendInfo.giftNum);
                        }
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage rCGiftsMessage) {
        // Skips messages whose sender id equals the local user's id, and gifts that GoodsManager
        // cannot resolve by type and id. The rest follow the same per-receiver rule as the
        // GiftSendInfo handler, using the looked-up GoodsTable.
        if (rCGiftsMessage.userId != UserManager.getInstance().getSelfUser().userId) {
            final GoodsTable goods = GoodsManager.getInstance().getGoods(rCGiftsMessage.goodsType, rCGiftsMessage.giftId);
            if (goods != null) {
                for (final UserInfo userInfo : rCGiftsMessage.getReceivers()) {
                    final int repairSignCount = this.repairModel.getRepairSignCount(userInfo.getUserId());
                    if (repairSignCount != 0) {
                        runOnView(new BasePresenter.ViewAction<MainContracts.GoodsCallback>() {

                            @Override
                            public void invoke(MainContracts.GoodsCallback goodsCallback) {
                                goodsCallback.onGoodsLoaded(repairSignCount, goods, rCGiftsMessage.giftNum);
                            }
                        });
                    }
                }
            }
        }
    }
}

/*
 * Sends gifts through a gift model and applies each response: it updates gold or backpack counts,
 * posts a GiftSendInfo event on the default EventBus, adds CP value per receiver and notifies the
 * view. Both entry points use the model created in the constructor and report back only through
 * runOnView. Each outcome is logged first, with code 0 and an empty message on success or the
 * exception's code and message on failure. A null response becomes the local error -9, and a
 * failed call passes the exception's own code to the view.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import org.greenrobot.eventbus.EventBus;

public class GiftSendPresenter extends BasePresenter<GiftSendContract.GiftSendView> implements GiftSendContract.GiftPanelCallback {
    /**
     * Created once per presenter in the constructor and used by both send paths.
     */
    public GiftSendContract.GiftSendCallback giftModel;

    public GiftSendPresenter(GiftSendContract.GiftSendView view) {
        super(view);
        this.giftModel = new GiftSenderImpl();
    }

    /**
     * Panel send: the model gets oriGoodsId as the goods id, the fixed value 1 where the batch
     * path passes 2, and the gift's VIP use level; sendType only chooses how the response is
     * applied locally.
     */
    @Override
    public void onGiftPanelSend(final int roomId, int targetId, final BaseGiftPanelBean gift, final int num, int oriGoodsType, final UserInfo[] receivers, final int sendType, final int oriGoodsId, final boolean needReqMysteryBig, final int comboTimes) {
        final UserInfo sender = UserInfo.buildSelf();
        System.currentTimeMillis();
        this.giftModel.onSendGift(roomId, targetId, oriGoodsId, num, 1, oriGoodsType, sender, receivers, comboTimes, gift.getVipUseLevel(), new BaseBeanCallback<GiftSendRespBean>() {
            @Override
            public void onSuccess(GiftSendRespBean result) {
                EventLogger.Tracker.log("0", "");
                if (result != null) {
                    // A sendType of 1 sets the gold count and a sendType of 2 updates the backpack,
                    // each only when goods-number info is present. Any other value
                    // skips both.
                    if (sendType != 1) {
                        if (sendType == 2) {
                            GoodsNumInfoBean info = result.getGoodsNumInfo();
                            if (info != null) {
                                PackageManager2.getInstance().updatePackage(info.getGoodsType(), info.getGoodsId(), info.getGoodsNum());
                            }
                        }
                    } else if (result.getGoodsNumInfo() != null) {
                        GoodsNumManager.getInstance().setGoldNum(result.getGoodsNumInfo().getGoodsNum());
                    }
                    // Goods type 10 skips the event and the CP updates, but the view is still told
                    // of success below.
                    if (gift.getGoodsType() != 10) {
                        GoodsTable goods;
                        UserInfo sender = UserInfo.buildSelf();
                        // For gifts the helper classes as type 17, the goods record is looked up
                        // under type 112 by the real goods id, and the panel's own goods info is
                        // used when no record exists.
                        if (GiftItemHelper.INSTANCE.isType17(gift.getGoodsType())) {
                            goods = GoodsManager.getInstance().getGoods(112, gift.getRealGoodId());
                            if (goods == null) {
                                goods = gift.getGoodsInfo();
                            }
                        } else {
                            goods = gift.getGoodsInfo();
                        }
                        // The event combines sender, receivers, goods and count with the
                        // response's send-times data, the original type and id, the combo count
                        // and the VIP level.
                        GiftSendInfo sendInfo = new GiftSendInfo(sender, receivers, goods, num, sendType, oriGoodsType, result.getSendTimesId(), result.getSendTimes(), oriGoodsId, needReqMysteryBig, comboTimes, gift.getVipUseLevel());
                        if (result.getGoodsNumInfo() != null) {
                            sendInfo.setGiftAnswer(result.getGoodsNumInfo().getAnswer());
                        }
                        EventBus.getDefault().post(sendInfo);
                        for (UserInfo receiver : receivers) {
                            // Each receiver gains price times count; a price of 50 sent 3 times
                            // adds 150 to every receiver.
                            FriendManager2.getInstance().addCpNumForUser(receiver.getUserId(), gift.getGoodsPrice() * num);
                        }
                    }
                    // The count shown is taken from the response's goods-number info, or 0 when
                    // that info is absent.
                    GiftSendPresenter.this.runOnView(view -> view.onGiftSuccess(receivers, gift, num, result.getGoodsNumInfo() != null ? result.getGoodsNumInfo().getGoodsNum() : 0, sendType));
                    return;
                }
                // A null body counts as a failure with the local code -9.
                GiftSendPresenter.this.runOnView(view -> view.onGiftError(-9, 0));
            }

            @Override
            public void onError(ApiException e) {
                EventLogger.Tracker.log(String.valueOf(e.getCode()), e.getMessage());
                GiftSendPresenter.this.runOnView(view -> view.onGiftError(e.getCode(), 0));
            }
        });
    }

    /**
     * Backpack send: the model gets the panel item's goods id, the value 2 where the panel path
     * passes 1, and a VIP level of 0.
     */
    @Override
    public void onGiftPanelBatch(int roomId, int roomOwner, final BaseGiftPanelBean info, final int num, int oriGoodsType, final UserInfo[] receivers, final int comboTimes) {
        final UserInfo sender = UserInfo.buildSelf();
        System.currentTimeMillis();
        this.giftModel.onSendGift(roomId, roomOwner, info.getGoodsId(), num, 2, oriGoodsType, sender, receivers, comboTimes, 0, new BaseBeanCallback<GiftSendRespBean>() {
            @Override
            public void onSuccess(GiftSendRespBean result) {
                EventLogger.Tracker.log("0", "");
                if (result != null) {
                    GoodsNumInfoBean numInfo = result.getGoodsNumInfo();
                    // When goods-number info is present, the backpack count is updated from the
                    // response before the local goods lookup.
                    if (numInfo != null) {
                        PackageManager2.getInstance().updatePackage(numInfo.getGoodsType(), numInfo.getGoodsId(), numInfo.getGoodsNum());
                    }
                    // The goods record is read after the backpack update, by the item's own type
                    // and id.
                    GoodsTable goods = GoodsManager.getInstance().getGoods(info.getGoodsType(), info.getGoodsId());
                    // A missing record or goods type 10 skips CP and event work; the view is still
                    // notified.
                    if (!(goods == null || goods.getGoodsType() == 10)) {
                        for (UserInfo receiver : receivers) {
                            // CP here uses the record's worth, not the panel price, times the
                            // count, for each receiver.
                            FriendManager2.getInstance().addCpNumForUser(receiver.getUserId(), goods.getGoodsWorth() * num);
                        }
                        // Batch events always carry sendType 2, false for needReqMysteryBig and
                        // VIP level 0.
                        GiftSendInfo sendInfo = new GiftSendInfo(sender, receivers, goods, num, 2, oriGoodsType, result.getSendTimesId(), result.getSendTimes(), info.getGoodsId(), false, comboTimes, 0);
                        if (result.getGoodsNumInfo() != null) {
                            sendInfo.setGiftAnswer(result.getGoodsNumInfo().getAnswer());
                        }
                        EventBus.getDefault().post(sendInfo);
                    }
                    // Success goes to onBagGiftSuccess, which takes no sendType, with the count
                    // from the response or 0.
                    GiftSendPresenter.this.runOnView(view -> view.onBagGiftSuccess(receivers, info, num, numInfo != null ? numInfo.getGoodsNum() : 0));
                    return;
                }
                // -9 again marks a null response.
                GiftSendPresenter.this.runOnView(view -> view.onBagGiftError(-9, 0));
            }

            @Override
            public void onError(ApiException e) {
                EventLogger.Tracker.log(String.valueOf(e.getCode()), e.getMessage());
                GiftSendPresenter.this.runOnView(view -> view.onBagGiftError(e.getCode(), 0));
            }
        });
    }
}

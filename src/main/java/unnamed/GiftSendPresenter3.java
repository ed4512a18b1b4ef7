/*
 * Presenter for repeated (combo) gift sending. A GiftSendInfo event with a positive comboId loads
 * the gift, receivers and send settings into the public fields, and sendCombo replays a send from
 * those fields through the model. A successful send updates the gold balance or the backpack from
 * the response, posts a GiftSendInfo on the default EventBus and raises each receiver's CP value.
 * A room leave event removes the leaving user from the receivers. The view is told to show, hide
 * or dismiss its combo control, or gets an error code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOutMessage;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftSendPresenter3 extends BasePresenter<GiftSendContract.IView> implements GiftSendContract.IPresenter {
    public long giftId;
    public int giftCount;
    public boolean doubleFlag;
    public GoodsTable goods;
    public int goodsNum;
    public UserInfo[] receivers;
    public int roomType;
    public int sendTimes;
    public int sendType;
    public int comboCount;
    /**
     * Performs the send and reports back through the callback that sendCombo supplies.
     */
    public GiftSendContract.GiftSendListener model = new GiftSender2();

    public GiftSendPresenter3() {
        SelectionToggle.addIfMissing(this);
    }

    public static void notifySendSuccess(GiftSendContract.IView view) {
        view.showCombo();
    }

    public static void notifyCancel(GiftSendContract.IView view) {
        view.hideCombo();
    }

    public static void notifyReceiversEmpty(GiftSendContract.IView view) {
        view.onComboDismiss();
    }

    @Override
    public void sendCombo() {
        // A giftId of zero or less means no combo is loaded, so the method falls through to error
        // code -9 at its end.
        if (this.giftId > 0) {
            // receivers must be non-null here; an empty array ends in error -9.
            if (this.receivers.length > 0) {
                int type = this.sendType;
                // With doubleFlag set, send type 2 goes out as type 1; the field keeps 2, so
                // onSuccess and error reports still see the original type.
                if (type == 2 && this.doubleFlag) {
                    type = 1;
                }
                this.model.sendGift(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), this.roomType, this.goodsNum, type, this.giftCount, UserInfo.buildSelf(), this.receivers, this.giftId, this.sendTimes, this.comboCount, new BaseBeanCallback<GiftSendRespBean>() {
                    @Override
                    public void onError(final ApiException e) {
                        GiftSendPresenter3.this.runOnView(new BasePresenter.ViewAction<GiftSendContract.IView>() {
                            @Override
                            public void invoke(GiftSendContract.IView view) {
                                notifyError(e, view);
                            }

                            private void notifyError(final ApiException e, GiftSendContract.IView view) {
                                view.onComboError(e.getCode(), GiftSendPresenter3.this.sendType);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(GiftSendRespBean giftSendRespBean) {
                        // A null response ends silently, with no view callback.
                        if (giftSendRespBean == null) {
                            return;
                        }
                        // Type 1 spends gold, so the returned count replaces the gold balance;
                        // other types update that item's count in the backpack.
                        if (GiftSendPresenter3.this.sendType == 1) {
                            if (giftSendRespBean.getGoodsNumInfo() != null) {
                                GoodsNumManager.getInstance().setGoldNum(giftSendRespBean.getGoodsNumInfo().getGoodsNum());
                            }
                        } else {
                            //Update for backpack
                            //若送的不是金币,同步更新包裹背包数据
                            GoodsNumInfoBean goodsNumInfoBean = giftSendRespBean.getGoodsNumInfo();
                            if (goodsNumInfoBean != null) {
                                PackageManager2.getInstance().updatePackage(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
                            }
                        }
                        UserInfo self = UserInfo.buildSelf();
                        // Posts the send to GiftSendInfo subscribers, carrying the server's
                        // send-times id and count.
                        EventBus.getDefault().post(new GiftSendInfo(self, GiftSendPresenter3.this.receivers, GiftSendPresenter3.this.goods, GiftSendPresenter3.this.goodsNum,
                                GiftSendPresenter3.this.sendType, GiftSendPresenter3.this.giftCount, giftSendRespBean.getSendTimesId(), giftSendRespBean.getSendTimes(), GiftSendPresenter3.this.roomType, GiftSendPresenter3.this.doubleFlag, GiftSendPresenter3.this.sendTimes, GiftSendPresenter3.this.comboCount));
                        UserInfo[] userInfos = receivers;
                        // For example, a unit worth of 10 and goodsNum 3 add 30 to every receiver.
                        for (UserInfo userInfo : userInfos) {
                            //CP亲密值+=礼物单价*数量
                            FriendManager2.getInstance().addCpNumForUser(userInfo.getUserId(),
                                    goods.getGoodsWorth() * goodsNum);
                        }


                    }

                });
                return;
            } else {
                runOnView(view -> notifyFailed(view));
                return;
            }
        }
        runOnView(view -> notifyFailedAgain(view));
    }

    public final void notifyFailed(GiftSendContract.IView view) {
        view.onComboError(-9, this.sendType);
    }

    public final void notifyFailedAgain(GiftSendContract.IView view) {
        view.onComboError(-9, this.sendType);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendInfo giftSendInfo) {
        // A positive comboId starts or refreshes a combo: the event's fields are copied in under
        // the mapping below and the view shows its combo control; otherwise the combo is hidden.
        if (giftSendInfo.comboId > 0) {
            this.giftId = giftSendInfo.comboId;
            this.receivers = giftSendInfo.receivers;
            this.goods = giftSendInfo.goodsInfo;
            this.goodsNum = giftSendInfo.giftNum;
            this.sendType = giftSendInfo.goodsSendType;
            this.giftCount = giftSendInfo.notice;
            this.roomType = giftSendInfo.goodsSendId;
            this.doubleFlag = giftSendInfo.isCast;
            this.sendTimes = giftSendInfo.allMic;
            this.comboCount = giftSendInfo.vip;
            runOnView(view -> notifySendSuccess(view));
        } else {
            runOnView(view -> notifyCancel(view));
        }
    }


    /**
     * 退房
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOutMessage event) {
        if (receivers == null || receivers.length == 0) {
            return;
        }
        // Copied into an ArrayList because Arrays.asList is fixed-size and rejects remove;
        // contains and remove match by equals.
        List<UserInfo> list = new ArrayList<>(Arrays.asList(receivers));
        if (list.contains(event.userInfo)) {
            list.remove(event.userInfo);
            receivers = list.toArray(new UserInfo[0]);
            // The view is told only when this leave emptied the list; a later sendCombo would then
            // fail with -9.
            if (receivers.length <= 0) {
                runOnView(view -> notifyReceiversEmpty(view));
            }
        }
    }

}

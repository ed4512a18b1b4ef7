/*
 * Groups the interfaces of the gift-sending flow. On the request side, GiftSendListener and
 * GiftSendCallback take room, gift, sender and receiver details plus a BaseBeanCallback for the
 * GiftSendRespBean reply. On the panel side, GiftPanelCallback and GiftPanelView2 carry
 * selections, counts and balances. GiftSendView and IView receive success, failure and
 * combo-button events, and IPresenter repeats the last combo send.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;

public interface GiftSendContract {

    /**
     * One request carrying room, gift, quantity, send mode, sender, receivers and a send-times id;
     * the outcome goes to subscriber.
     */
    interface GiftSendListener {
        void sendGift(int roomId, int roomType, int giftId, int giftNum, int goodsSendType, int notice, UserInfo sender,
                      UserInfo[] receivers, long sendTimesId, int allMic, int vipLevel, BaseBeanCallback<GiftSendRespBean> subscriber);
    }

    /** What GiftSendPresenter tells its view: a send (coins, or from the package) went through or failed. */
    interface GiftSendView extends BaseView2 {
        void onGiftSuccess(UserInfo[] receivers, BaseGiftPanelBean gift, int num, int goodsNum, int sendType);

        void onGiftError(int code, int sendType);

        void onBagGiftSuccess(UserInfo[] receivers, BaseGiftPanelBean gift, int num, int goodsNum);

        void onBagGiftError(int code, int sendType);
    }

    interface  GiftSendCallback {
        void onSendGift(int giftId, int toUid, int amount, int comboId, int target, int type,
                        UserInfo user1, UserInfo[] users, int num, int flag, BaseBeanCallback<GiftSendRespBean> callback);

    }

    /**
     * onGiftPanelSend handles a single send from the panel, and onGiftPanelBatch handles a batch
     * send with a count.
     */
    interface GiftPanelCallback {
        void onGiftPanelSend(int giftId, int comboNum, BaseGiftPanelBean gift, int type,
                             int targetId, UserInfo[] targetUsers, int index, int sendType,
                             boolean isSimultaneousSend, int tabPos);

        void onGiftPanelBatch(int type, int tabPos, BaseGiftPanelBean gift,
                              int comboNum, int giftId,
                              UserInfo[] targetUsers, int count);

    }

    /**
     * updateCount and updateBalance each take a value and an id; showSendResult also receives the
     * previous send flag.
     */
    interface GiftPanelView2 extends BaseView2 {
        void showGiftPanel(UserInfo[] targetUsers, BaseGiftPanelBean giftBean,
                           int part, int flag);

        void updateCount(int count, int id);


        void updateBalance(int count,  int id);

        void showSendResult(UserInfo[] targetUsers, BaseGiftPanelBean item,
                            int part, int flag, int lastSendFlag);
    }



    /** The combo button: shown after a combo send, hidden or dismissed, and told of a failed send. */
    interface IView extends BaseView2 {
        void showCombo();

        void hideCombo();

        void onComboDismiss();

        void onComboError(int errorCode, int sendType);
    }

    /** Sends the last combo gift again (RoomComboSlice taps and auto-combo). */
    interface IPresenter {
        void sendCombo();
    }
}

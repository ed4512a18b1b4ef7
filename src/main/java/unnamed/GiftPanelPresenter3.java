package unnamed;

import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;

/**
 * 礼物面板
 */
public final class GiftPanelPresenter3 extends BasePresenter<GiftCallbacks.GiftPanelListener> implements GiftCallbacks.GiftSendListener {
    public GiftPanelPresenter3(@qo4 GiftCallbacks.GiftPanelListener view) {
        super(view);
        ix2.OooOOOo(view, "view");
    }

    /**
     * Lets the send callbacks reach the view through runOnView when they hold only a presenter
     * reference.
     */
    public static final void postToView(GiftPanelPresenter3 presenter, BasePresenter.ViewAction<GiftCallbacks.GiftPanelListener> action) {
        presenter.runOnView(action);
    }

    @Override
    public void onGiftSent(@qo4 UserInfo receiver, @qo4 BaseGiftPanelBean packageInfo, @qo4 String confessionContent) {
        // The null checks run before any request is sent.
        ix2.OooOOOo(receiver, "receiver");
        ix2.OooOOOo(packageInfo, "packageInfo");
        ix2.OooOOOo(confessionContent, "confessionContent");
        // Single send. Its result reaches the view through ConfessionSendCallback and
        // onGiftSelected.
        GiftSender.sendUserConfessionGift(receiver, packageInfo.getGoodsId(), confessionContent, new ConfessionSendCallback(packageInfo, this, confessionContent, receiver));
    }

    @Override
    public void onGiftBatchSent(int i, int i2, @qo4 UserInfo receiver, @qo4 BaseGiftPanelBean packageInfo, @qo4 String confessionContent) {
        ix2.OooOOOo(receiver, "receiver");
        ix2.OooOOOo(packageInfo, "packageInfo");
        ix2.OooOOOo(confessionContent, "confessionContent");
        // Batch send. i and i2 pass through unchanged, and the result arrives through
        // ConfessionSendPrivateCallback and onGiftResult.
        GiftSender.sendVoiceConfessionGift(i, i2, receiver, packageInfo.getGoodsId(), confessionContent, new ConfessionSendPrivateCallback(packageInfo, this, confessionContent, receiver));
    }
}

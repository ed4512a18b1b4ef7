/*
 * Presenter for a gift panel view that sends confession gifts and routes the results back to that
 * view. Each send method checks its arguments and passes the gift's goods id to GiftSender. It
 * also passes a callback holding this presenter along with the content and receiver. When the
 * request finishes, the callback builds a view action and calls postToView, which hands it to
 * runOnView.
 */
package unnamed;

import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 礼物面板
 */
public final class GiftPanelPresenter3 extends BasePresenter<GiftCallbacks.GiftPanelListener> implements GiftCallbacks.GiftSendListener {
    /**
     * The null check runs after super(view), so a null view reaches the base constructor before
     * being rejected.
     */
    public GiftPanelPresenter3(@NotNull GiftCallbacks.GiftPanelListener view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Static so that the two confession callbacks can reach runOnView through the presenter
     * reference they hold.
     */
    public static final void postToView(GiftPanelPresenter3 presenter, BasePresenter.ViewAction<GiftCallbacks.GiftPanelListener> action) {
        presenter.runOnView(action);
    }

    @Override
    public void sendUserConfessionGift(@NotNull UserInfo receiver, @NotNull BaseGiftPanelBean packageInfo, @NotNull String confessionContent) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        Intrinsics.checkNotNullParameter(confessionContent, "confessionContent");
        // Direct send. Its result reaches the view through ConfessionSendCallback and
        // onGiftSelected.
        GiftSender.sendUserConfessionGift(receiver, packageInfo.getGoodsId(), confessionContent, new ConfessionSendCallback(packageInfo, this, confessionContent, receiver));
    }

    @Override
    public void sendVoiceConfessionGift(int roomId, int roomType, @NotNull UserInfo receiver, @NotNull BaseGiftPanelBean packageInfo, @NotNull String confessionContent) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        Intrinsics.checkNotNullParameter(confessionContent, "confessionContent");
        // Voice room send. roomId and roomType pass through unchanged, and the result arrives through
        // ConfessionSendPrivateCallback and onGiftResult.
        GiftSender.sendVoiceConfessionGift(roomId, roomType, receiver, packageInfo.getGoodsId(), confessionContent, new ConfessionSendPrivateCallback(packageInfo, this, confessionContent, receiver));
    }
}

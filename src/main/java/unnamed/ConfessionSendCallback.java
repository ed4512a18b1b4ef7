/*
 * Handles the server reply to a confession gift sent directly to a user. Either the reply or an
 * error is wrapped in a view action and handed to GiftPanelPresenter3.postToView. The view
 * receives either onGiftSelected with the remaining goods count or onPanelDismissed with the error
 * code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 表白礼物发送回调
 */
public final class ConfessionSendCallback extends BaseBeanCallback<GoodsNumInfoBean> {
    public final BaseGiftPanelBean packageInfo;
    public final GiftPanelPresenter3 presenter;
    public final String confessionContent;
    public final UserInfo receiver;

    public ConfessionSendCallback(BaseGiftPanelBean packageInfo, GiftPanelPresenter3 presenter, String confessionContent, UserInfo receiver) {
        this.packageInfo = packageInfo;
        this.presenter = presenter;
        this.confessionContent = confessionContent;
        this.receiver = receiver;
    }

    public static final void sendWithCount(String confessionContent, UserInfo receiver, BaseGiftPanelBean packageInfo, int goodsNum, GiftCallbacks.GiftPanelListener listener) {
        // Always reports a sent quantity of 1, together with the remaining count.
        listener.onGiftSelected(confessionContent, receiver, packageInfo, 1, goodsNum);
    }

    public static final void reportError(ApiException e, GiftCallbacks.GiftPanelListener listener) {
        // Only the error's code reaches the view.
        listener.onPanelDismissed(e.getCode());
    }

    @Override
    public void onError(final ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The listener is only reached through the presenter, which decides when and whether the
        // action runs on the view.
        GiftPanelPresenter3.postToView(this.presenter, (BasePresenter.ViewAction<GiftCallbacks.GiftPanelListener>) new BasePresenter.ViewAction<GiftCallbacks.GiftPanelListener>() {
            @Override
            public void invoke(GiftCallbacks.GiftPanelListener giftPanelListener) {
                reportError(e, giftPanelListener);
            }
        });
    }

    @Override
    public void onSuccess(GoodsNumInfoBean bean) {
        int goodsNum;
        // With no reply body, the count is estimated from the locally known package less one: a
        // stored count of 5 gives 4. A missing package gives 1 - 1 = 0.
        if (bean == null) {
            PackageInfoBean info = PackageManager2.getInstance().findPackage(this.packageInfo.getGoodsId());
            goodsNum = (info != null ? info.getGoodsNum() : 1) - 1;
        } else {
            // A reply body's count is used as sent, without subtracting.
            goodsNum = bean.getGoodsNum();
        }
        GiftPanelPresenter3.postToView(this.presenter, (BasePresenter.ViewAction<GiftCallbacks.GiftPanelListener>) new BasePresenter.ViewAction<GiftCallbacks.GiftPanelListener>() {
            @Override
            public void invoke(GiftCallbacks.GiftPanelListener giftPanelListener) {
                sendWithCount(confessionContent, receiver, packageInfo, goodsNum, giftPanelListener);
            }
        });
    }
}

/*
 * Callback for a confession gift sent in a voice room. It mirrors the direct-send callback, except
 * that a successful result goes to onGiftResult. Errors and successes are both turned into view
 * actions and passed through GiftPanelPresenter3.postToView, so the listener is only reached
 * through the presenter.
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
public final class ConfessionSendPrivateCallback extends BaseBeanCallback<GoodsNumInfoBean> {
    public final BaseGiftPanelBean packageInfo;
    public final GiftPanelPresenter3 presenter;
    public final String confessionContent;
    public final UserInfo receiver;

    public ConfessionSendPrivateCallback(BaseGiftPanelBean packageInfo, GiftPanelPresenter3 presenter, String confessionContent, UserInfo receiver) {
        this.packageInfo = packageInfo;
        this.presenter = presenter;
        this.confessionContent = confessionContent;
        this.receiver = receiver;
    }

    private static final void sendWithCount(String confessionContent, UserInfo receiver, BaseGiftPanelBean packageInfo, int goodsNum, GiftCallbacks.GiftPanelListener listener) {
        // The quantity passed is fixed at 1, followed by the remaining goods count worked out in
        // onSuccess.
        listener.onGiftResult(confessionContent, receiver, packageInfo, 1, goodsNum);
    }

    private static final void reportError(ApiException e, GiftCallbacks.GiftPanelListener listener) {
        // Passes only the ApiException code on, so the listener dismisses the panel with that
        // code.
        listener.onPanelDismissed(e.getCode());
    }

    @Override
    public void onError(final ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The ApiException is captured by the anonymous action and read only when the presenter
        // runs it.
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
        // A null bean falls back to the local package store: a package holding 3 yields 2, and an
        // unknown goods id yields 0.
        if (bean == null) {
            PackageInfoBean info = PackageManager2.getInstance().findPackage(this.packageInfo.getGoodsId());
            goodsNum = (info != null ? info.getGoodsNum() : 1) - 1;
        } else {
            // Taken directly from the server bean with no adjustment.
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

/*
 * Handles a gift pick from the panel by asking the goods-count fetcher for data keyed by the
 * gift's send id and the gift id, then relays the outcome to the panel view. The callback routes
 * success and failure to two different view methods, both through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GiftPanelPresenter extends BasePresenter<GiftPanelCallbacks.GiftPanelListener> implements GiftPanelCallbacks.GiftSelectListener {
    @NotNull
    public final GiftPanelCallbacks.GoodsNumListener model = new GoodsNumFetcher2();

    public GiftPanelPresenter(@NotNull GiftPanelCallbacks.GiftPanelListener view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onGiftSelected(@NotNull BaseGiftPanelBean giftBean, int giftId) {
        Intrinsics.checkNotNullParameter(giftBean, "giftBean");
        // request a number of gifts.
        model.fetchGoodsNum(giftBean.getGoodsSendId(), giftId, new ApiCallback<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean goodsNumInfoBean) {
                Intrinsics.checkNotNullParameter(goodsNumInfoBean, "result");
                // The view gets the original bean and id together with the result, so the response
                // stays paired with the selection that caused it.
                runOnView(view -> view.onGoodsSelected(giftBean, giftId, goodsNumInfoBean));
            }

            @Override
            public void onError(ApiException apiException) {
                Intrinsics.checkNotNullParameter(apiException, "");
                // Only the numeric error code reaches the view; the rest of the exception is
                // dropped.
                runOnView(view -> view.onGiftCountChanged(apiException.getCode()));
            }
        });
    }
}

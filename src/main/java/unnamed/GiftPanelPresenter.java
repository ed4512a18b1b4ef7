package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

public final class GiftPanelPresenter extends BasePresenter<GiftPanelCallbacks.GiftPanelListener> implements GiftPanelCallbacks.GiftSelectListener {
    @NonNull2
    public final GiftPanelCallbacks.GoodsNumListener model = new GoodsNumFetcher2();

    public GiftPanelPresenter(@NonNull2 GiftPanelCallbacks.GiftPanelListener view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onGiftSelected(@NonNull2 BaseGiftPanelBean giftBean, int giftId) {
        Intrinsics.checkNotNullParameter(giftBean, "giftBean");
        // request a number of gifts.
        model.fetchGoodsNum(giftBean.getGoodsSendId(), giftId, new ApiCallback<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean goodsNumInfoBean) {
                Intrinsics.checkNotNullParameter(goodsNumInfoBean, "result");
                withView(view -> view.onGoodsSelected(giftBean, giftId, goodsNumInfoBean));
            }

            @Override
            public void onError(ApiException apiException) {
                Intrinsics.checkNotNullParameter(apiException, "");
                withView(view -> view.onGiftCountChanged(apiException.getCode()));
            }
        });
    }
}

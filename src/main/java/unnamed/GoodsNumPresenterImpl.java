package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.shop.bean.ShopInfoBean;

import java.util.List;

/**
 * Loads the shop goods of one goods type (GoodsApi.requestShopInfo) and hands the list or the error
 * code to the attached ShopGoodsView.
 */
public final class GoodsNumPresenterImpl extends BasePresenter<GoodsNumContract.ShopGoodsView>
        implements GoodsNumContract.GoodsNumPresenter {

    public GoodsNumPresenterImpl(GoodsNumContract.ShopGoodsView view) {
        super(view);
    }

    @Override
    public void loadGoodsNums(int goodsType) {
        GoodsApi.requestShopInfo(goodsType, new ApiCallback<List<ShopInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onShopRefreshFailed(e.getCode()));
            }

            @Override
            public void onSuccess(List<ShopInfoBean> list) {
                runOnView(view -> view.onMoreShopLoaded(list));
            }
        });
    }
}

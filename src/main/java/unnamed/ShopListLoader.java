/*
 * Implements the shop model by handing the refresh flag, page and callback straight to
 * GoodsNumRequest.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.callerex.skwy.shop.bean.NewShopResultBean;

public final class ShopListLoader implements ShopViewContract.ShopModel {
    @Override
    public void loadShopList(boolean forRefresh, int page, @NonNull ApiCallback<NewShopResultBean> listener) {
        GoodsNumRequest.loadShopList(forRefresh, page, listener);
    }
}

/*
 * Supplies shop data to the contract by passing each callback straight to the matching
 * GoodsNumRequest call, which reports the collect list or the shop result through it.
 */
package unnamed;

import com.callerex.skwy.shop.bean.NewShopCollectBean;
import com.callerex.skwy.shop.bean.NewShopResultBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class ShopRepository implements ShopContract.ShopDataCallback {

    @Override
    public void onCollectListLoaded(@NotNull ApiCallback<List<NewShopCollectBean> > callback) {
        GoodsNumRequest.requestCollectList(callback);
    }

    @Override
    public void onResultLoaded(@NotNull  ApiCallback<NewShopResultBean> callback) {
        GoodsNumRequest.requestShopResult(callback);
    }
}

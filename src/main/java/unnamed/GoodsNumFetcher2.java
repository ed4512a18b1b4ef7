/*
 * Answers the gift panel's goods-count request by calling ApiClient2.buyGoods with the user and
 * goods ids; the result arrives only through the callback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;

public final class GoodsNumFetcher2 implements GiftPanelCallbacks.GoodsNumListener {
    @Override
    public void fetchGoodsNum(int userId, int goodsId, @NotNull ApiCallback<GoodsNumInfoBean> callback) {
        ApiClient2.buyGoods(userId, goodsId, callback);
    }
}

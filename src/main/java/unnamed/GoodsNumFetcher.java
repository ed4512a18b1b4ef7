package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * 商品数量获取器实现类
 *
 */
public final class GoodsNumFetcher implements GoodsNumService.GoodsNumCallback {
    @Override
    public void fetchGoodsNum(int consumeType, int offerId, int startTime, int num, @Nullable3 String tabName, @NonNull2 ApiCallback<List<GoodsNumInfoBean>> callback) {
        // Every argument is forwarded unchanged, including a null tabName. Results arrive only
        // through callback.
        GoodsNumRequest.requestGoodsNum(consumeType, offerId, startTime, num, tabName, callback);
    }
}

/*
 * Implements GoodsNumCallback by passing every argument unchanged to the static
 * GoodsNumRequest.requestGoodsNum, so results reach the caller only through the supplied callback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商品数量获取器实现类
 *
 */
public final class GoodsNumFetcher implements GoodsNumService.GoodsNumCallback {
    @Override
    public void requestGoodsNum(int consumeType, int offerId, int startTime, int num, @Nullable String tabName, @NotNull ApiCallback<List<GoodsNumInfoBean>> callback) {
        GoodsNumRequest.requestGoodsNum(consumeType, offerId, startTime, num, tabName, callback);
    }
}

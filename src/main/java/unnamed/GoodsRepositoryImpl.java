/*
 * A data source for goods requests that only forwards its arguments. Goods-number list requests go
 * to GiftSender.sendBatchGoods, single purchases to GiftSender.sendGoods, and batch purchases to
 * ApiClient2.buyGoodsBatch. It holds no state and does not look at results, and each callback is
 * handed on as received.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.BuyGoodsBatchBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsRepositoryImpl implements GoodsContract.GoodsDataSource {

    @Override
    public void requestGoodsNumList(@NotNull UserInfo receiveUserInfo
            , @NotNull String packageGoodsIds, @NotNull String panelSendIds
            , @NotNull BaseBeanCallback<List<GoodsNumInfoBean>> callback
    ) {
        // Any null argument throws at once through Intrinsics, before a request starts.
        Intrinsics.checkNotNullParameter(receiveUserInfo, "receiveUserInfo");
        Intrinsics.checkNotNullParameter(packageGoodsIds, "packageGoodsIds");
        Intrinsics.checkNotNullParameter(panelSendIds, "panelSendIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        GiftSender.sendBatchGoods(receiveUserInfo, packageGoodsIds, panelSendIds, callback);
    }

    @Override
    public void requestBuyGoods(
            int goodsId, int number, int senderId
            , int sourceType, int sourceId, int comboCount, @Nullable String extraInfo
            , @Nullable BaseBeanCallback<GoodsNumInfoBean> callback) {
        // Nothing is checked here: extraInfo and callback may be null and are passed through as
        // they are, while goodsId is converted to its decimal string.
        GiftSender.sendGoods(String.valueOf(goodsId), number, senderId, sourceType, sourceId, comboCount, extraInfo, callback);
    }

    @Override
    public void requestBatchBuy(@NotNull List<BuyGoodsBatchBean> dataList
            , @NotNull ApiCallback<List<GoodsNumInfoBean>> callback) {
        // Both arguments are null-checked in order, so a null dataList is reported before a null
        // callback.
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiClient2.buyGoodsBatch(dataList, callback);
    }
}

package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.BuyGoodsBatchBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * Forwards each request to a static sender after checking the non-null arguments.
 */
public final class GoodsRepositoryImpl implements GoodsContract.GoodsDataSource {

    @Override
    public void requestGoodsNumList(@NonNull2 UserInfo receiveUserInfo
            , @NonNull2 String packageGoodsIds, @NonNull2 String panelSendIds
            , @NonNull2 BaseBeanCallback<List<GoodsNumInfoBean>> callback
    ) {
        NullChecks.checkParam(receiveUserInfo, "receiveUserInfo");
        NullChecks.checkParam(packageGoodsIds, "packageGoodsIds");
        NullChecks.checkParam(panelSendIds, "panelSendIds");
        NullChecks.checkParam(callback, "callback");
        GiftSender.sendBatchGoods(receiveUserInfo, packageGoodsIds, panelSendIds, callback);
    }

    /**
     * Nothing is null-checked here; extraInfo and callback may be null, and goodsId is sent as a
     * string.
     */
    @Override
    public void requestBuyGoods(
            int goodsId, int number, int senderId
            , int sourceType, int sourceId, int comboCount, @Nullable3 String extraInfo
            , @Nullable3 BaseBeanCallback<GoodsNumInfoBean> callback) {
        GiftSender.sendGoods(String.valueOf(goodsId), number, senderId, sourceType, sourceId, comboCount, extraInfo, callback);
    }

    @Override
    public void requestBatchBuy(@NonNull2 List<BuyGoodsBatchBean> dataList
            , @NonNull2 ApiCallback<List<GoodsNumInfoBean>> callback) {
        NullChecks.checkParam(dataList, "dataList");
        NullChecks.checkParam(callback, "callback");
        // Batch purchases go through ContractRepository, unlike the other two requests.
        ContractRepository.buyGoodsBatch(dataList, callback);
    }
}

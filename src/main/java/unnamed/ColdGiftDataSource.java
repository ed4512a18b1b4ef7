package unnamed;

import com.callerex.skwy.userCenter.bean.ColdGiftBean;

import java.util.List;

public final class ColdGiftDataSource implements GiftWallController.DataSource {

    @Override
    public void fetchColdGiftList(@NonNull2 ApiCallback<List<ColdGiftBean>> callback) {
        NullChecks.checkNotNullParameter(callback, "callback");
        // The cold gift list comes from the recommended goods rank request, and results go
        // straight to the caller's callback.
        GiftRankApi.getRecommendGoodsRankList(callback);
    }
}

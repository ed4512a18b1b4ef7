package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;

public final class GiftRankRequester implements GiftRankContract2.GiftRankModelApi {
    @Override
    public void requestRankGoods(int sender, int tabCode, int curPage, @NonNull2 BaseBeanCallback<GiftRankGoodsRankBean> callback) {
        RuntimeChecks.checkNotNullParameter(callback, "callback");
        UserRequestApi.getGoodsRankList(sender, tabCode, curPage, callback);
    }
}

package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import org.jetbrains.annotations.NotNull;

public final class GiftRankRequester implements GiftRankContract2.GiftRankModelApi {
    @Override
    public void requestRankGoods(int sender, int tabCode, int curPage, @NotNull BaseBeanCallback<GiftRankGoodsRankBean> callback) {
        RuntimeChecks.checkNotNullParameter(callback, "callback");
        UserRequestApi.getGoodsRankList(sender, tabCode, curPage, callback);
    }
}

/*
 * Fetches one page of gift goods ranking by passing sender, tab code and page straight to
 * UserRequestApi, together with the caller's callback.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRankRequester implements GiftRankContract2.GiftRankModelApi {
    @Override
    public void requestRankGoods(int sender, int tabCode, int curPage, @NotNull BaseBeanCallback<GiftRankGoodsRankBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.getGoodsRankList(sender, tabCode, curPage, callback);
    }
}

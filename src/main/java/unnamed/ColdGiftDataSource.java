/*
 * Supplies the gift wall's cold gift list by rejecting a null callback and handing it unchanged to
 * UserRequestApi.getRecommendGoodsRankList.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.ColdGiftBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ColdGiftDataSource implements GiftWallController.DataSource {

    @Override
    public void fetchColdGiftList(@NotNull ApiCallback<List<ColdGiftBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.getRecommendGoodsRankList(callback);
    }
}

/*
 * Implements the goods-number load callback: it rejects a null callback, then passes the three
 * integers and the callback unchanged to GoodsNumRequest.requestGoodsNum, and returns nothing
 * directly.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsNumLoader implements GoodsNumContract.LoadCallback {

    @Override
    public void onGoodsNumLoaded(int first, int second, int third, @NotNull ApiCallback<List<GoodsNumInfoBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        GoodsNumRequest.requestGoodsNum(first, second, third, callback);
    }
}

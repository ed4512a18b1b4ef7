/*
 * Supplies the ban-verify and goods-number data requests by forwarding each caller's callback to
 * UserRequestApi with a fixed integer argument; results arrive through the callback, not a return
 * value.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.SingleBanVerifyBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCallDispatcher implements BanVerifyContract.BanVerifyCallback {
    @Override
    public void fetchBanVerify(@NotNull BaseBeanCallback<SingleBanVerifyBean> callback) {
        // Rejects a null callback before any request is made.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.getUserSingleBanInfo(6, callback);
    }

    @Override
    public void fetchGoodsNum(@NotNull BaseBeanCallback<GoodsNumInfoBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.reloadUserGoodsInfo(100, callback);
    }
}
